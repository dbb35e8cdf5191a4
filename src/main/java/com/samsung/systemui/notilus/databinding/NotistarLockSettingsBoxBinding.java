/*
 * Inflates the lock settings box layout and keeps only its NotificationLockSettingBox root, with
 * no child views. Both inflate overloads pass the new view to bind, which null-checks and casts
 * it.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.main.NotificationLockSettingBox;

public final class NotistarLockSettingsBoxBinding {
    private final NotificationLockSettingBox rootView;

    public static NotistarLockSettingsBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static NotistarLockSettingsBoxBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so addView below adds the view exactly once;
        // attachToParent with a null parent throws.
        View root = inflater.inflate(ResourceIds.layout.notistar_lock_settings_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NotificationLockSettingBox getRootView() {
        return rootView;
    }

    private NotistarLockSettingsBoxBinding(NotificationLockSettingBox rootView) {
        this.rootView = rootView;
    }

    /**
     * No children are looked up, so a null root and a root of the wrong class are the only
     * failures.
     */
    public static NotistarLockSettingsBoxBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NotistarLockSettingsBoxBinding((NotificationLockSettingBox) rootView);
    }
}
