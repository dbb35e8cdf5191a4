/*
 * Inflates or binds the cover variant of the notification center layout from the
 * noti_center_layout_cover resource. It makes the same thirteen child lookups, in the same order,
 * as NotiCenterLayoutBinding, but its root is a FrameLayout. bind resolves every child before
 * construction and throws on the first missing id, so callers get either a complete binding or an
 * exception. rootView and notiCenterLayout hold the one root FrameLayout, which getRoot returns.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;

public final class NotiCenterLayoutCoverBinding {
    /**
     * Private twin of notiCenterLayout, exposed under this name only through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView clearAll;
    public final LinearLayout clearAllProgress;
    public final TextView clearAllProgressText;
    public final TextView emptyNotificationText;
    public final Toolbar fullToolbarSearch;
    public final LinearLayout gridContainer;
    public final LinearLayout gridFirstSearch;
    public final ScrollView gridScroll;
    public final LinearLayout gridSecondSearch;
    /**
     * Plain View with no cast in bind, so the navigation_bar id may name any view class.
     */
    public final View navigationBar;
    /**
     * Public handle to the root itself, set from the cast in bind rather than from an id lookup.
     */
    public final FrameLayout notiCenterLayout;
    public final CanvasClipRecyclerView notiCenterListView;
    public final TabLayout tabs;
    public final TextView vocHelper;

    public static NotiCenterLayoutCoverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotiCenterLayoutCoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never passed to inflate, so the call returns the cover layout's root
        // instead of viewGroup. When viewGroup is non-null it only supplies layout params until
        // the explicit addView below. Calling with true and a null viewGroup fails with
        // NullPointerException at addView.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_center_layout_cover, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both FrameLayout parameters receive the same root object from bind. A new field needs a new
     * parameter here and a matching argument at the same position in the bind call.
     */
    private NotiCenterLayoutCoverBinding(FrameLayout rootView, TextView clearAll, LinearLayout clearAllProgress, TextView clearAllProgressText, TextView emptyNotificationText, Toolbar fullToolbarSearch, LinearLayout gridContainer, LinearLayout gridFirstSearch, ScrollView gridScroll, LinearLayout gridSecondSearch, View navigationBar, FrameLayout notiCenterLayout, CanvasClipRecyclerView notiCenterListView, TabLayout tabs, TextView vocHelper) {
        this.rootView = rootView;
        this.clearAll = clearAll;
        this.clearAllProgress = clearAllProgress;
        this.clearAllProgressText = clearAllProgressText;
        this.emptyNotificationText = emptyNotificationText;
        this.fullToolbarSearch = fullToolbarSearch;
        this.gridContainer = gridContainer;
        this.gridFirstSearch = gridFirstSearch;
        this.gridScroll = gridScroll;
        this.gridSecondSearch = gridSecondSearch;
        this.navigationBar = navigationBar;
        this.notiCenterLayout = notiCenterLayout;
        this.notiCenterListView = notiCenterListView;
        this.tabs = tabs;
        this.vocHelper = vocHelper;
    }

    public static NotiCenterLayoutCoverBinding bind(View view) {
        // id holds the last looked-up view id so the exception can name the missing view
        int id = ResourceIds.id.clear_all;
        // Lookups run in alphabetical order of the field names, and the first null ends the chain.
        // A view that is found but belongs to another class fails at its cast instead.
        TextView clearAll = (TextView) ViewBindings.findChildViewById(view, id);
        if (clearAll != null) {
            id = ResourceIds.id.clear_all_progress;
            LinearLayout clearAllProgress = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (clearAllProgress != null) {
                id = ResourceIds.id.clear_all_progress_text;
                TextView clearAllProgressText = (TextView) ViewBindings.findChildViewById(view, id);
                if (clearAllProgressText != null) {
                    id = ResourceIds.id.empty_notification_text;
                    TextView emptyNotificationText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (emptyNotificationText != null) {
                        id = ResourceIds.id.full_toolbar_search;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = ResourceIds.id.grid_container;
                            LinearLayout gridContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (gridContainer != null) {
                                id = ResourceIds.id.grid_first_search;
                                LinearLayout gridFirstSearch = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (gridFirstSearch != null) {
                                    id = ResourceIds.id.grid_scroll;
                                    ScrollView gridScroll = (ScrollView) ViewBindings.findChildViewById(view, id);
                                    if (gridScroll != null) {
                                        id = ResourceIds.id.grid_second_search;
                                        LinearLayout gridSecondSearch = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (gridSecondSearch != null) {
                                            id = ResourceIds.id.navigation_bar;
                                            View navigationBar = ViewBindings.findChildViewById(view, id);
                                            if (navigationBar != null) {
                                                // If view's root is a LinearLayout, as
                                                // NotiCenterLayoutBinding expects for its own
                                                // layout, the ten earlier lookups can all pass. This
                                                // cast then throws ClassCastException.
                                                FrameLayout notiCenterLayout = (FrameLayout) view;
                                                id = ResourceIds.id.noti_center_list_view;
                                                CanvasClipRecyclerView notiCenterListView = (CanvasClipRecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (notiCenterListView != null) {
                                                    id = ResourceIds.id.tabs;
                                                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                    if (tabs != null) {
                                                        id = ResourceIds.id.voc_helper;
                                                        TextView vocHelper = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (vocHelper != null) {
                                                            // Reaching this line means all thirteen lookups
                                                            // returned views, so the binding holds no null
                                                            // reference.
                                                            return new NotiCenterLayoutCoverBinding(notiCenterLayout, clearAll, clearAllProgress, clearAllProgressText, emptyNotificationText, toolbar, gridContainer, gridFirstSearch, gridScroll, gridSecondSearch, navigationBar, notiCenterLayout, notiCenterListView, tabs, vocHelper);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id names that lookup. For example, a
        // missing tabs view after eleven successful lookups yields a message ending in the
        // resource name for tabs, and voc_helper is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
