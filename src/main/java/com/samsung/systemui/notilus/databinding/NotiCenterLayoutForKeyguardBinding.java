/*
 * Inflates or binds the noti_center_layout_for_keyguard layout. It exposes typed references to
 * back and unlock keys, a clock text, a hide-content alert group and a bottom menu frame. It also
 * exposes the same list, tab, clear-all and grid-search children as the other notification center
 * bindings. Both inflate overloads hand the root to bind, which resolves twenty-two child ids in a
 * fixed order and casts the root to its custom view type. The binding is constructed only when
 * every lookup succeeds, and a missing child raises NullPointerException naming that id.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;

public final class NotiCenterLayoutForKeyguardBinding {
    /**
     * Private, and the same object as notiCenterLayoutForKeyguard. It is exposed through getRoot
     * with the root's custom type.
     */
    private final NotilusTriggeredView rootView;
    /**
     * First id checked by bind, so a layout missing it fails before any other lookup.
     */
    public final ImageView backKey;
    public final TextView clearAll;
    public final LinearLayout clearAllProgress;
    public final TextView clearAllProgressText;
    public final TextView clockView;
    public final TextView emptyNotificationText;
    public final Toolbar fullToolbarSearch;
    public final LinearLayout gridContainer;
    public final LinearLayout gridFirstSearch;
    public final ScrollView gridScroll;
    public final LinearLayout gridSecondSearch;
    public final TextView hideContentAlert;
    /**
     * Looked up separately from hideContentAlert and icHideContentAlert. bind requires all three,
     * whatever their nesting.
     */
    public final RelativeLayout hideContentAlertSet;
    public final ImageView icHideContentAlert;
    public final FrameLayout keyguardBottomMenuFrame;
    public final LinearLayout layoutContainer;
    /**
     * Unlike the other notification center bindings, navigation_bar is cast to LinearLayout here.
     * A different view class under that id throws ClassCastException in bind.
     */
    public final LinearLayout navigationBar;
    /**
     * Public name for the root, assigned by cast in bind rather than by id.
     */
    public final NotilusTriggeredView notiCenterLayoutForKeyguard;
    public final CanvasClipRecyclerView notiCenterListView;
    public final TextView runNotistar;
    public final TabLayout tabs;
    /**
     * Plain View, because bind assigns it without a cast, so top_layout may be any view class.
     */
    public final View topLayout;
    /**
     * Last id checked. Its absence is reported only after the other twenty-one lookups succeed.
     */
    public final ImageView unlockKey;

    /**
     * Passes a null parent and false, so the root comes back detached and without parent-derived
     * layout params.
     */
    public static NotiCenterLayoutForKeyguardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotiCenterLayoutForKeyguardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate is called with false so that it returns this layout's root, which bind casts. A
        // non-null viewGroup contributes layout params and receives the view via addView only when
        // attachToParent is true. A true flag with a null viewGroup throws NullPointerException at
        // addView.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_center_layout_for_keyguard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root under its custom view type, so callers can use that type's members without
     * casting.
     */
    public NotilusTriggeredView getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional and many share a type: six TextViews, six LinearLayouts and three
     * ImageViews. A swap in this list or in the bind call compiles yet binds the wrong views. The
     * root fills both the first and nineteenth slots.
     */
    private NotiCenterLayoutForKeyguardBinding(NotilusTriggeredView rootView, ImageView backKey, TextView clearAll, LinearLayout clearAllProgress, TextView clearAllProgressText, TextView clockView, TextView emptyNotificationText, Toolbar fullToolbarSearch, LinearLayout gridContainer, LinearLayout gridFirstSearch, ScrollView gridScroll, LinearLayout gridSecondSearch, TextView hideContentAlert, RelativeLayout hideContentAlertSet, ImageView icHideContentAlert, FrameLayout keyguardBottomMenuFrame, LinearLayout layoutContainer, LinearLayout navigationBar, NotilusTriggeredView notiCenterLayoutForKeyguard, CanvasClipRecyclerView notiCenterListView, TextView runNotistar, TabLayout tabs, View topLayout, ImageView unlockKey) {
        this.rootView = rootView;
        this.backKey = backKey;
        this.clearAll = clearAll;
        this.clearAllProgress = clearAllProgress;
        this.clearAllProgressText = clearAllProgressText;
        this.clockView = clockView;
        this.emptyNotificationText = emptyNotificationText;
        this.fullToolbarSearch = fullToolbarSearch;
        this.gridContainer = gridContainer;
        this.gridFirstSearch = gridFirstSearch;
        this.gridScroll = gridScroll;
        this.gridSecondSearch = gridSecondSearch;
        this.hideContentAlert = hideContentAlert;
        this.hideContentAlertSet = hideContentAlertSet;
        this.icHideContentAlert = icHideContentAlert;
        this.keyguardBottomMenuFrame = keyguardBottomMenuFrame;
        this.layoutContainer = layoutContainer;
        this.navigationBar = navigationBar;
        this.notiCenterLayoutForKeyguard = notiCenterLayoutForKeyguard;
        this.notiCenterListView = notiCenterListView;
        this.runNotistar = runNotistar;
        this.tabs = tabs;
        this.topLayout = topLayout;
        this.unlockKey = unlockKey;
    }

    /**
     * Lookups run in alphabetical order of field names and stop at the first null, so later ids
     * are never searched once one fails. A view found under the right id but of another class
     * fails at its cast, not with the NullPointerException below.
     */
    public static NotiCenterLayoutForKeyguardBinding bind(View view) {
        // id holds the last looked-up view id so the exception can name the missing view
        int id = ResourceIds.id.back_key;
        // Each findChildViewById call searches the direct children of view and their subtrees in
        // child order. It returns the first view carrying the id, or null, and the root's own id
        // is never matched.
        ImageView backKey = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backKey != null) {
            id = ResourceIds.id.clear_all;
            TextView clearAll = (TextView) ViewBindings.findChildViewById(view, id);
            if (clearAll != null) {
                id = ResourceIds.id.clear_all_progress;
                LinearLayout clearAllProgress = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (clearAllProgress != null) {
                    id = ResourceIds.id.clear_all_progress_text;
                    TextView clearAllProgressText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (clearAllProgressText != null) {
                        id = ResourceIds.id.clock_view;
                        TextView clockView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (clockView != null) {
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
                                                    id = ResourceIds.id.hide_content_alert;
                                                    TextView hideContentAlert = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (hideContentAlert != null) {
                                                        id = ResourceIds.id.hide_content_alert_set;
                                                        RelativeLayout hideContentAlertSet = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (hideContentAlertSet != null) {
                                                            id = ResourceIds.id.ic_hide_content_alert;
                                                            ImageView icHideContentAlert = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (icHideContentAlert != null) {
                                                                id = ResourceIds.id.keyguard_bottom_menu_frame;
                                                                FrameLayout keyguardBottomMenuFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (keyguardBottomMenuFrame != null) {
                                                                    id = ResourceIds.id.layout_container;
                                                                    LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (layoutContainer != null) {
                                                                        id = ResourceIds.id.navigation_bar;
                                                                        LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (navigationBar != null) {
                                                                            // The root is obtained by cast because the child
                                                                            // search skips view itself. If view is not the
                                                                            // custom root type, this throws ClassCastException
                                                                            // after seventeen lookups have already passed.
                                                                            NotilusTriggeredView notiCenterLayoutForKeyguard = (NotilusTriggeredView) view;
                                                                            id = ResourceIds.id.noti_center_list_view;
                                                                            CanvasClipRecyclerView notiCenterListView = (CanvasClipRecyclerView) ViewBindings.findChildViewById(view, id);
                                                                            if (notiCenterListView != null) {
                                                                                id = ResourceIds.id.run_notistar;
                                                                                TextView runNotistar = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (runNotistar != null) {
                                                                                    id = ResourceIds.id.tabs;
                                                                                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (tabs != null) {
                                                                                        id = ResourceIds.id.top_layout;
                                                                                        View topLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (topLayout != null) {
                                                                                            id = ResourceIds.id.unlock_key;
                                                                                            ImageView unlockKey = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (unlockKey != null) {
                                                                                                // Reached only after all twenty-two lookups return
                                                                                                // non-null, so every field of the new binding is
                                                                                                // set. The local toolbar here is the
                                                                                                // full_toolbar_search view and fills the
                                                                                                // fullToolbarSearch slot.
                                                                                                return new NotiCenterLayoutForKeyguardBinding(notiCenterLayoutForKeyguard, backKey, clearAll, clearAllProgress, clearAllProgressText, clockView, emptyNotificationText, toolbar, gridContainer, gridFirstSearch, gridScroll, gridSecondSearch, hideContentAlert, hideContentAlertSet, icHideContentAlert, keyguardBottomMenuFrame, layoutContainer, navigationBar, notiCenterLayoutForKeyguard, notiCenterListView, runNotistar, tabs, topLayout, unlockKey);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Suppose back_key through keyguard_bottom_menu_frame are present and layout_container is
        // absent. id was last set to layout_container, so the message names that id.
        // navigation_bar, the root cast and every later lookup are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
