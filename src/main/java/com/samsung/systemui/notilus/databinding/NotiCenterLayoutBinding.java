/*
 * Inflates or binds the main notification center layout. It exposes typed references to the list,
 * tabs, clear-all controls, search toolbar, grid search containers and helper text views. Both
 * inflate overloads route to bind, which walks the required ids in a fixed order. bind either
 * builds the object with every reference resolved or throws, naming the first missing id. The
 * instance holds no other state, and rootView and notiCenterLayout are the same LinearLayout.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;

public final class NotiCenterLayoutBinding {
    /**
     * This field is private and reached only through getRoot. It refers to the same view as
     * notiCenterLayout.
     */
    private final LinearLayout rootView;
    public final TextView clearAll;
    public final LinearLayout clearAllProgress;
    public final TextView clearAllProgressText;
    public final TextView emptyNotificationText;
    /**
     * Bound from the full_toolbar_search id. bind holds it in a local called toolbar before
     * passing it here.
     */
    public final Toolbar fullToolbarSearch;
    public final LinearLayout gridContainer;
    public final LinearLayout gridFirstSearch;
    public final ScrollView gridScroll;
    public final LinearLayout gridSecondSearch;
    /**
     * Typed as plain View because bind assigns the lookup result without a cast, so any view class
     * under navigation_bar is accepted.
     */
    public final View navigationBar;
    public final LinearLayout notiCenterLayout;
    public final CanvasClipRecyclerView notiCenterListView;
    public final TabLayout tabs;
    public final TextView vocHelper;

    public static NotiCenterLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotiCenterLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind needs,
        // while a non-null viewGroup still supplies layout params. The root is then added by hand
        // when requested. Passing true with a null viewGroup throws at addView. The one-argument
        // overload avoids that by passing null and false.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_center_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional. bind passes the cast root in both the first and twelfth slots and
     * the full_toolbar_search view in the sixth. Reordering parameters here without changing the
     * call in bind silently swaps fields of the same type.
     */
    private NotiCenterLayoutBinding(LinearLayout rootView, TextView clearAll, LinearLayout clearAllProgress, TextView clearAllProgressText, TextView emptyNotificationText, Toolbar fullToolbarSearch, LinearLayout gridContainer, LinearLayout gridFirstSearch, ScrollView gridScroll, LinearLayout gridSecondSearch, View navigationBar, LinearLayout notiCenterLayout, CanvasClipRecyclerView notiCenterListView, TabLayout tabs, TextView vocHelper) {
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

    /**
     * Each step passes id to ViewBindings.findChildViewById and continues only on a non-null
     * result. The exception therefore names the first id that failed, and later ids go unchecked. A new field needs a
     * step in this chain and a constructor argument in the matching position.
     */
    public static NotiCenterLayoutBinding bind(View view) {
        // id holds the last looked-up view id so the exception can name the missing view
        int id = ResourceIds.id.clear_all;
        // findChildViewById searches the subtrees of view's direct children in order and returns
        // the first match. A duplicated id therefore resolves to the earliest child subtree. A
        // match of the wrong type throws ClassCastException at the cast rather than the
        // NullPointerException below.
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
                                                // The root is taken by cast, not by id, since the
                                                // child search never matches view itself. A root
                                                // that is not a LinearLayout throws
                                                // ClassCastException here, after ten lookups have
                                                // already succeeded.
                                                LinearLayout notiCenterLayout = (LinearLayout) view;
                                                id = ResourceIds.id.noti_center_list_view;
                                                CanvasClipRecyclerView notiCenterListView = (CanvasClipRecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (notiCenterListView != null) {
                                                    id = ResourceIds.id.tabs;
                                                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                    if (tabs != null) {
                                                        id = ResourceIds.id.voc_helper;
                                                        TextView vocHelper = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (vocHelper != null) {
                                                            return new NotiCenterLayoutBinding(notiCenterLayout, clearAll, clearAllProgress, clearAllProgressText, emptyNotificationText, toolbar, gridContainer, gridFirstSearch, gridScroll, gridSecondSearch, navigationBar, notiCenterLayout, notiCenterListView, tabs, vocHelper);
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
        // Suppose every view up to grid_second_search resolves but navigation_bar is absent. Then
        // id still holds navigation_bar, and the message ends with its resource name in the
        // package:type/entry form returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
