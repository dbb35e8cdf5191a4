/*
 * Inflates or binds the divider settings layout and keeps typed references to its coordinator
 * root, app bar, collapsing toolbar and toolbar. Both inflate overloads end in bind. bind looks up
 * each child by id, then either returns an object whose fields are all non-null or throws.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;

public final class NotiCenterDividerSettingsBinding {
    /**
     * This is the same object as settingHome, because bind casts the root once and passes it to
     * both parameters.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingAppBar;
    public final CoordinatorLayout settingHome;
    public final Toolbar toolbar;

    public static NotiCenterDividerSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotiCenterDividerSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the call returns the layout
        // root rather than the parent. A non-null viewGroup still supplies layout params. Passing
        // true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_center_divider_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private NotiCenterDividerSettingsBinding(CoordinatorLayout rootView, AppBarLayout appBar, CollapsingToolbarLayout collapsingAppBar, CoordinatorLayout settingHome, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingAppBar = collapsingAppBar;
        this.settingHome = settingHome;
        this.toolbar = toolbar;
    }

    public static NotiCenterDividerSettingsBinding bind(View view) {
        // id holds the last looked-up view id so the exception can name the missing view
        int id = ResourceIds.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ResourceIds.id.collapsing_app_bar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbarLayout != null) {
                // The root is cast rather than looked up because findChildViewById searches only
                // the children of view. A root of another type throws ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                id = ResourceIds.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new NotiCenterDividerSettingsBinding(coordinatorLayout, appBarLayout, collapsingToolbarLayout, coordinatorLayout, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
