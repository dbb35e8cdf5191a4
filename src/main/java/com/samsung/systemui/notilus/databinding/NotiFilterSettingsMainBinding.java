/*
 * Gives typed access to the notification filter settings screen: its app bar, collapsing bar,
 * toolbar, list, empty-list text, floating button and bottom bar views. Each inflate overload
 * builds the view tree from the noti_filter_settings_main layout and passes its root to bind. bind
 * can also be called on a view that was inflated elsewhere. bind looks up each required child by
 * id in a fixed order and gives all of them to the private constructor. If any child is missing,
 * bind throws a NullPointerException that names that id, so a returned instance has every field
 * set.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.samsung.systemui.notilus.ResourceIds;

public final class NotiFilterSettingsMainBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBarArea;

  @NonNull
  public final CollapsingToolbarLayout collapsingAppBar;

  @NonNull
  public final BottomNavigationView editBottomNavigation;

  @NonNull
  public final TextView emptyFilterList;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the root view itself, the same object that getRoot returns, because bind casts
   * rootView instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout settingHome;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout upperAreaBottomBar;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument.
   */
  private NotiFilterSettingsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomBarArea,
      @NonNull CollapsingToolbarLayout collapsingAppBar,
      @NonNull BottomNavigationView editBottomNavigation, @NonNull TextView emptyFilterList,
      @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout settingHome,
      @NonNull RecyclerView settingRecyclerView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout upperAreaBottomBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBarArea = bottomBarArea;
    this.collapsingAppBar = collapsingAppBar;
    this.editBottomNavigation = editBottomNavigation;
    this.emptyFilterList = emptyFilterList;
    this.fab = fab;
    this.settingHome = settingHome;
    this.settingRecyclerView = settingRecyclerView;
    this.toolbar = toolbar;
    this.upperAreaBottomBar = upperAreaBottomBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiFilterSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiFilterSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and inflate returns
    // the new view rather than the parent; attaching happens separately below.
    View root = inflater.inflate(ResourceIds.layout.noti_filter_settings_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiFilterSettingsMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // runs only when all nine lookups succeed.
    missingId: {
      id = ResourceIds.id.app_bar;
      // The cast throws a ClassCastException if the view with this id has another type; a null
      // result is handled by the check that follows.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_bar_area;
      LinearLayout bottomBarArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarArea == null) {
        break missingId;
      }

      id = ResourceIds.id.collapsing_app_bar;
      CollapsingToolbarLayout collapsingAppBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingAppBar == null) {
        break missingId;
      }

      id = ResourceIds.id.edit_bottom_navigation;
      BottomNavigationView editBottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (editBottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.id.empty_filter_list;
      TextView emptyFilterList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilterList == null) {
        break missingId;
      }

      id = ResourceIds.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused as settingHome, so id is left unchanged and
      // rootView must itself be a CoordinatorLayout or this cast throws.
      CoordinatorLayout settingHome = (CoordinatorLayout) rootView;

      id = ResourceIds.id.setting_recycler_view;
      RecyclerView settingRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.upper_area_bottom_bar;
      FrameLayout upperAreaBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (upperAreaBottomBar == null) {
        break missingId;
      }

      return new NotiFilterSettingsMainBinding((CoordinatorLayout) rootView, appBar, bottomBarArea,
          collapsingAppBar, editBottomNavigation, emptyFilterList, fab, settingHome,
          settingRecyclerView, toolbar, upperAreaBottomBar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
