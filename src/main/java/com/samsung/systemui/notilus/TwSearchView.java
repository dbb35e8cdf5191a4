/*
 * SearchView that adds an extra inflated layout into the framework's search plate, tints the close
 * button and makes the plate background translucent. Only the two-argument constructor, used by
 * XML inflation, runs init; the others leave mSearchPlateLayout null.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import java.util.Optional;

public class TwSearchView extends SearchView {
    LinearLayout mSearchPlateLayout;

    public TwSearchView(Context context) {
        super(context, null);
    }

    public TwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        // Looks up the framework's internal search plate by name, since no public id constant is
        // used here.
        mSearchPlateLayout = findViewById(getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null));
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a root, so default layout parameters apply when it is added.
        View more_button_layout = layoutInflater.inflate(ResourceIds.layout.more_button_layout, null);
        mSearchPlateLayout.addView(more_button_layout);
        // Tints only if the close button exists.
        Optional.ofNullable(mSearchPlateLayout.findViewById(getContext().getResources().getIdentifier("android:id/search_close_btn", null, null)))
                .ifPresent(closeButton -> applyIconTint(context, closeButton));
        // Alpha 100 out of 255.
        mSearchPlateLayout.getBackground().setAlpha(100);
    }

    private static void applyIconTint(Context context, Object target) {
        ((ImageView) target).setColorFilter(context.getColor(ResourceIds.color.noticard_time_body_color), PorterDuff.Mode.SRC_ATOP);
    }

    public LinearLayout getSearchPlateLayout() {
        return mSearchPlateLayout;
    }
}
