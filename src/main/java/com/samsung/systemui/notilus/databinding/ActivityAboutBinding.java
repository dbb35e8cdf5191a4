/*
 * Holds typed references to the views of the about screen's layout, so callers can use them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by resource ID in a fixed order and throws on the first one that is
 * missing, so any binding it returns has every field non-null. The root must be a
 * CoordinatorLayout, because it is cast to that type for both rootView and mainView.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Auto generated binding Activity class
 */
public final class ActivityAboutBinding {
    /**
     * Root of the bound layout; getRoot and getRootLayout both return it, and mainView holds this
     * same object.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public view field is set once by the constructor from bind's lookups and is never null
     * in an instance that bind returns.
     */
    public final ImageView appIcon;
    public final AppBarLayout appbar;
    public final ImageView collapsedAppIcon;
    public final TextView collapsedTitle;
    public final LinearLayout collapsedTitleFrame;
    public final CollapsingToolbarLayout collapsingAppBar;
    public final LinearLayout devMembersFrame;
    /**
     * Unlike the other fields, this one is not a child found by ID: bind stores the root itself
     * here.
     */
    public final CoordinatorLayout mainView;
    public final TextView osl;
    public final TextView permission;
    public final TextView terms;
    public final TextView thanksTo;
    public final TextView title;
    public final LinearLayout titleFrame;
    public final Toolbar toolbar;
    public final TextView version;
    public final TextView versionBottom;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ActivityAboutBinding(CoordinatorLayout rootView, ImageView appIcon, AppBarLayout appbar,
                                 ImageView collapsedAppIcon, TextView collapsedTitle, LinearLayout collapsedTitleFrame,
                                 CollapsingToolbarLayout collapsingAppBar, LinearLayout devMembersFrame, CoordinatorLayout mainView,
                                 TextView osl, TextView permission, TextView terms, TextView thanksTo,
                                 TextView title, LinearLayout titleFrame, Toolbar toolbar, TextView version,
                                 TextView versionBottom) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appbar = appbar;
        this.collapsedAppIcon = collapsedAppIcon;
        this.collapsedTitle = collapsedTitle;
        this.collapsedTitleFrame = collapsedTitleFrame;
        this.collapsingAppBar = collapsingAppBar;
        this.devMembersFrame = devMembersFrame;
        this.mainView = mainView;
        this.osl = osl;
        this.permission = permission;
        this.terms = terms;
        this.thanksTo = thanksTo;
        this.title = title;
        this.titleFrame = titleFrame;
        this.toolbar = toolbar;
        this.version = version;
        this.versionBottom = versionBottom;
    }


    /**
     * Get root view
     *
     * @return Root view
     */
    public View getRoot() {
        // Delegates so that both getters return the same rootView object, typed here as a plain
        // View.
        return getRootLayout();
    }

    /**
     * Get root view as CoordinatorLayout
     *
     * @return Root view as CoordinatorLayout
     */
    public CoordinatorLayout getRootLayout() {
        return rootView;
    }


    /**
     * Inflate the about activity layout
     * @param inflater Inflater to use
     * @return Binding of the inflated layout
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout root's params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the about activity layout
     * @param inflater Inflater to use
     * @param root Parent view group
     * @param attachToRoot Whether the inflated view is added to root
     * @return Binding of the inflated layout
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind needs; when attaching is requested, the next lines do
        // it by hand.
        View rootView = inflater.inflate(com.samsung.systemui.notilus.ResourceIds.layout.activity_about, root, false);
        if (attachToRoot)
            root.addView(rootView);
        // bind runs on the inflated root in both cases, whether or not it was added to the parent.
        return bind(rootView);
    }

    /**
     * Binds the child views of the given root view
     * @param rootView Root view of the about activity layout
     * @return Binding of the given view
     */
    public static ActivityAboutBinding bind(View rootView) {
        // Holds the ID being looked up; when a lookup fails, the break leaves it set to that ID so
        // the error path can name it.
        int id;
        // Labelled block: any break jumps past the return to the error path, and reaching the
        // return means every lookup succeeded.
        missingId: {
            id = com.samsung.systemui.notilus.ResourceIds.id.app_icon;
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first absent view; for example, if app_icon is found but appbar
            // is not, id stays at appbar and the later views are never searched.
            if (appIcon == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.collapsed_app_icon;
            ImageView collapsedAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collapsedAppIcon == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.collapsed_title;
            TextView collapsedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.collapsed_title_frame;
            LinearLayout collapsedTitleFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitleFrame == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.collapsing_app_bar;
            CollapsingToolbarLayout collapsingAppBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingAppBar == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.dev_members_frame;
            LinearLayout devMembersFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (devMembersFrame == null) break missingId;

            // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout,
            // before any further lookups run.
            CoordinatorLayout mainView = (CoordinatorLayout) rootView;

            id = com.samsung.systemui.notilus.ResourceIds.id.osl;
            TextView osl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (osl == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.permission;
            TextView permission = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permission == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.terms;
            TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (terms == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.thanks_to;
            TextView thanksTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thanksTo == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.title_frame;
            LinearLayout titleFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleFrame == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.version;
            TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (version == null) break missingId;

            id = com.samsung.systemui.notilus.ResourceIds.id.version_bottom;
            TextView versionBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionBottom == null) break missingId;

            // Every local is non-null here, so the new instance has complete fields; the root is
            // passed as rootView and again as mainView.
            return new ActivityAboutBinding((CoordinatorLayout) rootView, appIcon, appbar,
                    collapsedAppIcon, collapsedTitle, collapsedTitleFrame, collapsingAppBar,
                    devMembersFrame, mainView, osl, permission,
                    terms, thanksTo, title, titleFrame,
                    toolbar, version, versionBottom);
        }
        // getResourceName turns the failed numeric ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The first missing view is reported as a NullPointerException rather than returning a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
