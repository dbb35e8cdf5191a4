/*
 * Inflates or wraps the panel layout and exposes its root FrameLayout plus the required top image
 * view as typed fields. Both inflate overloads end in bind, which casts the root and looks up the
 * top view. A binding is therefore created only when that view is present.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiCenterPanelViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout notiCenterPanelView;

    @NonNull
    public final ImageView topView;

    private NotiCenterPanelViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout notiCenterPanelView, @NonNull ImageView topView) {
        this.rootView = rootView;
        this.notiCenterPanelView = notiCenterPanelView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotiCenterPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiCenterPanelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout params from it, but attaching is
        // left false so the new root, not the parent, comes back. Adding it by hand afterwards
        // keeps that root as what bind receives. With attachToParent true and a null parent,
        // addView fails.
        View root = inflater.inflate(ResourceIds.layout.noti_center_panel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiCenterPanelViewBinding bind(@NonNull View rootView) {
        // The root itself doubles as notiCenterPanelView, so both fields hold the same object. A
        // root that is not a FrameLayout throws ClassCastException here.
        FrameLayout notiCenterPanelView = (FrameLayout) rootView;

        int id = ResourceIds.id.top_view;
        ImageView topView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (topView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        return new NotiCenterPanelViewBinding((FrameLayout) rootView, notiCenterPanelView, topView);
    }
}
