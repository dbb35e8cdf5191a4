/*
 * Gives typed access to the main settings screen layout: a CoordinatorLayout root with an app bar,
 * a collapsing toolbar, a toolbar, an app picker and a loading progress bar. inflate inflates the
 * layout, attaches it if asked, and then calls bind. bind checks the required children one after
 * another and builds the binding through the private constructor only when none are missing.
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

public final class NotiSettingsMainBinding {

    public final AppBarLayout appBar;

    public final SeslAppPickerSelectLayout apppickerview;

    public final CollapsingToolbarLayout collapsingAppBar;

    public final SeslProgressBar loadProgressBar;

    /**
     * Private root, returned by getRootLayout and, as a plain View, by getRoot.
     */
    private final CoordinatorLayout rootView;

    /**
     * Refers to the same CoordinatorLayout as rootView, because bind passes the root for both.
     */
    public final CoordinatorLayout settingHome;

    public final Toolbar toolbar;

    public static NotiSettingsMainBinding inflate(LayoutInflater inflater) {
        // Nothing is attached; placing getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return this.rootView;
    }

    public static NotiSettingsMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is false here even when requested, so that addView below adds the root
        // exactly once. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.noti_settings_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private NotiSettingsMainBinding(CoordinatorLayout rootView, AppBarLayout appBar, SeslAppPickerSelectLayout apppickerview, CollapsingToolbarLayout collapsingAppBar, SeslProgressBar loadProgressBar, CoordinatorLayout settingHome, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.apppickerview = apppickerview;
        this.collapsingAppBar = collapsingAppBar;
        this.loadProgressBar = loadProgressBar;
        this.settingHome = settingHome;
        this.toolbar = toolbar;
    }

    /**
     * The lookups are nested, so each one runs only after the one before it succeeded. The first
     * null short-circuits straight to the throw at the end.
     */
    public static NotiSettingsMainBinding bind(View rootView) {
        int id = ResourceIds.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = ResourceIds.id.apppickerview;
            SeslAppPickerSelectLayout seslAppPickerSelectLayout = (SeslAppPickerSelectLayout) ViewBindings.findChildViewById(rootView, id);
            if (seslAppPickerSelectLayout != null) {
                id = ResourceIds.id.collapsing_app_bar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbarLayout != null) {
                    id = ResourceIds.id.load_progress_bar;
                    SeslProgressBar seslProgressBar = (SeslProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (seslProgressBar != null) {
                        // The root is cast after four lookups. A wrong root type is reported as
                        // ClassCastException only if those children exist.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                        id = ResourceIds.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // Both casts of rootView yield one object, stored as rootView and as
                            // settingHome.
                            return new NotiSettingsMainBinding((CoordinatorLayout) rootView, appBarLayout, seslAppPickerSelectLayout, collapsingToolbarLayout, seslProgressBar, coordinatorLayout, toolbar);
                        }
                    }
                }
            }
        }
        // For example, if toolbar is the only child absent, id equals toolbar here and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
