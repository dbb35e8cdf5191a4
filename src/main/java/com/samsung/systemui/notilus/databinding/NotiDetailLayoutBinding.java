/*
 * Binds the detail layout, exposing its root FrameLayout and the fragment_for_noti FrameLayout
 * found below it. Inflation attaches to the parent only on request and then goes through bind,
 * which requires that child view.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentForNoti;

    private NotiDetailLayoutBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout fragmentForNoti
    ) {
        this.rootView = rootView;
        this.fragmentForNoti = fragmentForNoti;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiDetailLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with the parent but attaching separately keeps the returned root as the view
        // that gets bound. With attachToParent true and a null parent, addView fails.
        View root = inflater.inflate(ResourceIds.layout.noti_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiDetailLayoutBinding bind(@NonNull View rootView) {
        int viewId = ResourceIds.id.fragment_for_noti;
        // Here id holds the found view and viewId the resource id. The search looks below
        // rootView, and a missing view ends in a NullPointerException carrying that id's resource
        // name.
        FrameLayout id = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (id == null) {
            String resName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException(
                "Missing required view with ID: " + resName);
        }
        return new NotiDetailLayoutBinding((FrameLayout) rootView, id);
    }
}
