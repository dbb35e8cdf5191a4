/*
 * Binds the app filter settings screen, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar and toolbar, an app picker and a loading progress bar. Callers inflate through the
 * static inflate methods, which inflate the layout, optionally add it to a parent and then call
 * bind. bind looks up each required child in a fixed order and returns a binding only when all of
 * them exist. Otherwise it throws with the resource name of the first one that is missing.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.picker.widget.SeslAppPickerSelectLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;

public final class NotiSettingsFilterAppBinding {
    public final AppBarLayout appBar;
    public final SeslAppPickerSelectLayout apppickerview;
    public final CollapsingToolbarLayout collapsingAppBar;
    public final SeslProgressBar loadProgressBar;
    /**
     * Private root, reached through getRoot or getRootLayout.
     */
    private final CoordinatorLayout rootView;
    /**
     * bind fills this with the same CoordinatorLayout as rootView.
     */
    public final CoordinatorLayout settingHome;
    public final Toolbar toolbar;

    public static NotiSettingsFilterAppBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation; the caller must add getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    public static NotiSettingsFilterAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, which still
        // receives the parent for layout params. A null viewGroup with attachToParent true fails
        // at addView.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_settings_filter_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private NotiSettingsFilterAppBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, SeslAppPickerSelectLayout seslAppPickerSelectLayout, CollapsingToolbarLayout collapsingToolbarLayout, SeslProgressBar seslProgressBar, CoordinatorLayout settingHome, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.apppickerview = seslAppPickerSelectLayout;
        this.collapsingAppBar = collapsingToolbarLayout;
        this.loadProgressBar = seslProgressBar;
        this.settingHome = settingHome;
        this.toolbar = toolbar;
    }

    public static NotiSettingsFilterAppBinding bind(View view) {
        int id = ResourceIds.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ResourceIds.id.apppickerview;
            SeslAppPickerSelectLayout seslAppPickerSelectLayout = (SeslAppPickerSelectLayout) ViewBindings.findChildViewById(view, id);
            if (seslAppPickerSelectLayout != null) {
                id = ResourceIds.id.collapsing_app_bar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                if (collapsingToolbarLayout != null) {
                    id = ResourceIds.id.load_progress_bar;
                    SeslProgressBar seslProgressBar = (SeslProgressBar) ViewBindings.findChildViewById(view, id);
                    if (seslProgressBar != null) {
                        // The root is cast only after four children were found. A root of another
                        // type that contains them throws ClassCastException, not the missing-view
                        // exception.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        id = ResourceIds.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // view is cast again, so rootView and settingHome are the same object.
                            return new NotiSettingsFilterAppBinding((CoordinatorLayout) view, appBarLayout, seslAppPickerSelectLayout, collapsingToolbarLayout, seslProgressBar, coordinatorLayout, toolbar);
                        }
                    }
                }
            }
        }
        // id is the first lookup that came back null. For example, a missing collapsing_app_bar
        // stops the chain before load_progress_bar and toolbar are searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
