/*
 * Wraps the trigger layout, whose only bound view is its root FrameLayout, exposed both through
 * getRoot and as notiCenterTriggerView. inflate adds the new root to the parent only when asked,
 * then hands it to bind.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiCenterTriggerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout notiCenterTriggerView;

    private NotiCenterTriggerViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout notiCenterTriggerView) {
        this.rootView = rootView;
        this.notiCenterTriggerView = notiCenterTriggerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotiCenterTriggerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiCenterTriggerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attaching is done by addView, so the root, not
        // the parent, reaches bind. With attachToParent true and a null parent, addView fails.
        View root = inflater.inflate(ResourceIds.layout.noti_center_trigger_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiCenterTriggerViewBinding bind(@NonNull View rootView) {
        // A null root is reported with the message "rootView" here rather than surfacing at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout notiCenterTriggerView = (FrameLayout) rootView;

        return new NotiCenterTriggerViewBinding((FrameLayout) rootView, notiCenterTriggerView);
    }
}
