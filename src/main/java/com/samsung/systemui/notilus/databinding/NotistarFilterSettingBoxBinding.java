/*
 * Inflates the filter setting box layout, whose NotificationFilterSettingBox root is the only view
 * referenced. Both inflate overloads end in bind, which null-checks and casts that root.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.main.NotificationFilterSettingBox;

public final class NotistarFilterSettingBoxBinding {
    private final NotificationFilterSettingBox rootView;

    public static NotistarFilterSettingBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static NotistarFilterSettingBoxBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below so the view is added once; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.notistar_filter_setting_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NotificationFilterSettingBox getRootView() {
        return rootView;
    }

    private NotistarFilterSettingBoxBinding(NotificationFilterSettingBox rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root gives NullPointerException, while a root of another class fails the cast with
     * ClassCastException.
     */
    public static NotistarFilterSettingBoxBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NotistarFilterSettingBoxBinding((NotificationFilterSettingBox) rootView);
    }
}
