/*
 * Draws a date header above the first notification of each section in a vertical RecyclerView, or
 * the current divider drawable at each item's right edge in horizontal mode. The header is an
 * inflated layout that is measured, laid out and rasterised into a BitmapDrawable, which becomes
 * the drawable this decoration paints; drawVertical re-renders it with each section-leading item's
 * time text before drawing. getItemOffsets reserves room above the same items drawVertical
 * decorates, and drawVertical also hands every visible item to the roundness manager.
 */
package com.samsung.systemui.notilus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ContentViewHolder;
import com.samsung.systemui.notilus.ResourceIds;

public class DateDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The theme's listDivider is only the initial drawable; the constructor replaces it with the
     * rendered header bitmap.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};
    public static final int HORIZONTAL = 0;
    private static final String TAG = "DividerItem";
    public static final int VERTICAL = 1;
    private final Rect mBounds = new Rect();
    BitmapDrawable mConverDrawable;
    Context mContext;
    private Drawable mDivider;
    View mDividerLayout;
    /**
     * Measure specs for the header layout: the width follows the parent's width and is refreshed
     * after each parent layout, while the height comes from the header's own layout params.
     */
    int wSpec;
    int hSpec;
    NotificationSectionsManager mSectionsManager;
    NotificationRoundnessManager mRoundnessManager;
    private int mOrientation;

    public DateDividerItemDecoration(Context context, int orientation, ViewGroup parent, boolean showLines, boolean keyguard) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.mContext = context;
        this.mDivider = obtainStyledAttributes.getDrawable(0);
        if (this.mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        obtainStyledAttributes.recycle();
        // Throws IllegalArgumentException for anything but 0 or 1, so a bad orientation fails at
        // construction.
        setOrientation(orientation);

        // Order matters below: the header is inflated and its line visibility set before the specs
        // are built and the layout is measured and rasterised.
        if (keyguard) {
            // The parent is passed only for layout params, with attachToRoot false; the header is
            // never added to the view tree and is drawn by hand.
            this.mDividerLayout = LayoutInflater.from(context).inflate(ResourceIds.layout.typed_divider_keyguard, parent, false);
        } else {
            this.mDividerLayout = LayoutInflater.from(context).inflate(ResourceIds.layout.typed_divider, parent, false);
        }

        // 3 is View.LAYOUT_DIRECTION_LOCALE, so the header lays itself out right to left when the
        // locale's script needs it, independent of the parent.
        this.mDividerLayout.setLayoutDirection(3);

        updateLineView(showLines);

        ViewGroup.LayoutParams layoutParams = this.mDividerLayout.getLayoutParams();
        this.wSpec = measureSpecFromDimension(parent.getWidth());
        this.hSpec = measureSpecFromDimension(layoutParams.height);

        parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only the width spec is refreshed; hSpec keeps the value computed at
                // construction.
                wSpec = DateDividerItemDecoration.measureSpecForWidth(parent.getWidth());
            }
        });
        prepareDividerDrawable(parent);
        setDrawable(this.mConverDrawable);
        this.mSectionsManager = new NotificationSectionsManager();
        this.mRoundnessManager = new NotificationRoundnessManager(this.mContext);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int top;
        int bottom;
        canvas.save();
        int i = 0;
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            bottom = recyclerView.getHeight();
            top = 0;
        }
        int childCount = recyclerView.getChildCount();
        while (i < childCount) {
            View childAt = recyclerView.getChildAt(i);
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.mBounds);
            // The divider sits flush against the right edge of the decorated bounds, moved with
            // any horizontal translation; e.g. right 300, translationX 0 and a 2 px wide drawable
            // give bounds 298 to 300.
            int round = this.mBounds.right + Math.round(childAt.getTranslationX());
            int left = round - this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(left, top, round, bottom);
            this.mDivider.draw(canvas);
            i++;
        }
        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int right;
        int left;
        canvas.save();
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            right = recyclerView.getWidth();
            left = 0;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // Every child must hold a ContentViewHolder; any other holder type makes this cast
            // throw ClassCastException.
            ContentViewHolder contentViewHolder = (ContentViewHolder) recyclerView.getChildViewHolder(childAt);
            if (this.mSectionsManager.isFirstChildInSection(recyclerView, i)) {
                // The shared header layout and mDivider are rewritten for each section start, so
                // the header drawn here carries this child's own time text; the bitmap is rebuilt
                // on every draw pass.
                setDrawable(getTimeDivider(recyclerView, contentViewHolder.time.getText().toString()));
                recyclerView.getDecoratedBoundsWithMargins(childAt, this.mBounds);
                // The header's bottom edge is the child's top: e.g. decorated bottom 800,
                // translationY 0 and height 200 give 600, so a 60 px header spans 540 to 600, the
                // top inset reserved in getItemOffsets.
                int round = (this.mBounds.bottom + Math.round(childAt.getTranslationY())) - childAt.getHeight();
                int intrinsicHeight = round - this.mDivider.getIntrinsicHeight();
                this.mDivider.setBounds(left, intrinsicHeight, right, round);
                this.mDivider.draw(canvas);
            }
            this.mRoundnessManager.updateRoundedViewHolder(recyclerView, i, contentViewHolder);
        }
        canvas.restore();
    }

    public static int measureSpecForWidth(int dimension) {
        return measureSpecFromDimension(dimension);
    }

    private Drawable getTimeDivider(RecyclerView recyclerView, String str) {
        ((TextView) this.mDividerLayout.findViewById(ResourceIds.id.divider_text)).setText(str);
        prepareDividerDrawable(recyclerView);
        return this.mConverDrawable;
    }

    private static int measureSpecFromDimension(int dimension) {
        // -2 is WRAP_CONTENT and gets AT_MOST (Integer.MIN_VALUE); every other value, MATCH_PARENT
        // (-1) and pixel sizes alike, gets EXACTLY (1073741824).
        return dimension != -2 ? dimension != -1 ? View.MeasureSpec.makeMeasureSpec(dimension, 1073741824) : View.MeasureSpec.makeMeasureSpec(dimension, 1073741824) : View.MeasureSpec.makeMeasureSpec(dimension, Integer.MIN_VALUE);
    }

    private void prepareDividerDrawable(View view) {
        this.mDividerLayout.measure(this.wSpec, this.hSpec);
        // Bitmap width is the view's width minus the header's end padding, e.g. 1080 minus 24
        // gives 1056; a result of zero or less, as before the view is laid out, falls back to 100.
        int width = view.getWidth() - this.mDividerLayout.getPaddingEnd();
        if (width <= 0) {
            width = 100;
        }
        this.mDividerLayout.layout(0, 0, width, this.mDividerLayout.getMeasuredHeight());
        // A measured height of 0 would make createBitmap throw IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(width, this.mDividerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        this.mDividerLayout.draw(new Canvas(createBitmap));
        this.mConverDrawable = new BitmapDrawable(this.mContext.getResources(), createBitmap);
    }

    private void updateLineView(boolean showLines) {
        View findViewById = this.mDividerLayout.findViewById(ResourceIds.id.divider_line1);
        View findViewById2 = this.mDividerLayout.findViewById(ResourceIds.id.divider_line2);
        // Hidden lines use GONE, so they take no space when the header is measured.
        if (showLines) {
            findViewById.setVisibility(View.VISIBLE);
            findViewById2.setVisibility(View.VISIBLE);
            return;
        }
        findViewById.setVisibility(View.GONE);
        findViewById2.setVisibility(View.GONE);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.mDivider == null) {
            rect.set(0, 0, 0, 0);
        } else if (this.mOrientation == VERTICAL) {
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            if (((ContentViewHolder) recyclerView.getChildViewHolder(view)) == null) {
                return;
            }
            // A position of -1 means the view has no adapter position, as with an item being
            // removed, and it still gets the header inset.
            if (-1 >= childAdapterPosition) {
                rect.set(0, this.mDivider.getIntrinsicHeight(), 0, 0);
            } else if (this.mSectionsManager.isFirstChildInSection(recyclerView, recyclerView.indexOfChild(view))) {
                rect.set(0, this.mDivider.getIntrinsicHeight(), 0, 0);
            } else {
                rect.setEmpty();
            }
        } else {
            // Horizontal mode reserves the drawable's width to the right of every item, matching
            // drawHorizontal.
            rect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Draws beneath the items; without a layout manager there are no laid-out children, so
        // nothing is drawn.
        if (recyclerView.getLayoutManager() != null && this.mDivider != null) {
            if (this.mOrientation == VERTICAL) {
                drawVertical(canvas, recyclerView);
            } else {
                drawHorizontal(canvas, recyclerView);
            }
        }
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        this.mDivider = drawable;
    }

    public void setOrientation(int orientation) {
        if (orientation == 0 || orientation == VERTICAL) {
            this.mOrientation = orientation;
            return;
        }
        throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
    }
}
