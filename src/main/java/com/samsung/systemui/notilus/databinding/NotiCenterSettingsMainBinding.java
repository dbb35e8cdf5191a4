/*
 * Binds the settings screen layout rooted at a CoordinatorLayout, exposing the app bar, collapsing
 * bar, toolbar and fragment container as typed fields. Both inflate overloads funnel into bind,
 * which looks up the four children one after another. It builds the binding only if each child is
 * found, and otherwise throws naming the first id it could not find.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;

public final class NotiCenterSettingsMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FragmentContainerView appbarRecyclerview;

    @NonNull
    public final CollapsingToolbarLayout collapsingAppBar;

    @NonNull
    public final CoordinatorLayout settingHome;

    @NonNull
    public final Toolbar toolbar;

    private NotiCenterSettingsMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull FragmentContainerView appbarRecyclerview,
            @NonNull CollapsingToolbarLayout collapsingAppBar,
            @NonNull CoordinatorLayout settingHome, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appbarRecyclerview = appbarRecyclerview;
        this.collapsingAppBar = collapsingAppBar;
        this.settingHome = settingHome;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotiCenterSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiCenterSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent for layout params but without attaching, then adding by hand,
        // keeps the returned root as the view passed to bind. With attachToParent true and a null
        // parent, addView fails.
        View root = inflater.inflate(ResourceIds.layout.noti_center_settings_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiCenterSettingsMainBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails and the block is left, id
        // still holds that view's id for the exception message. For example, if app_bar and
        // appbar_recyclerview are found but collapsing_app_bar is not, the message gives
        // collapsing_app_bar's resource name and toolbar is never searched.
        int id = ResourceIds.id.app_bar;
        missingId: {
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.id.appbar_recyclerview;
            FragmentContainerView appbarRecyclerview =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (appbarRecyclerview == null) {
                break missingId;
            }

            id = ResourceIds.id.collapsing_app_bar;
            CollapsingToolbarLayout collapsingAppBar =
                    (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingAppBar == null) {
                break missingId;
            }

            // settingHome is the root cast again, so it and rootView refer to the same
            // CoordinatorLayout.
            CoordinatorLayout settingHome = (CoordinatorLayout) rootView;

            id = ResourceIds.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new NotiCenterSettingsMainBinding((CoordinatorLayout) rootView, appBar,
                    appbarRecyclerview, collapsingAppBar, settingHome, toolbar);
        }

        // Reached only through a break out of the labeled block, since the successful path returns
        // inside it.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
