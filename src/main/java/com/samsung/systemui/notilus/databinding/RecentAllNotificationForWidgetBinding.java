/*
 * Inflates the recent notifications widget layout and keeps only its LinearLayout root, with no
 * child views. Both inflate overloads hand the new view to bind, which null-checks and casts it.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.samsung.systemui.notilus.ResourceIds;

public final class RecentAllNotificationForWidgetBinding {
    private final LinearLayout rootView;

    public static RecentAllNotificationForWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static RecentAllNotificationForWidgetBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so addView below adds the view once; attachToParent with a
        // null parent throws.
        View root = inflater.inflate(ResourceIds.layout.recent_all_notification_for_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private RecentAllNotificationForWidgetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Only the root is checked: null gives NullPointerException and a non-LinearLayout root fails
     * the cast.
     */
    public static RecentAllNotificationForWidgetBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecentAllNotificationForWidgetBinding((LinearLayout) rootView);
    }
}
