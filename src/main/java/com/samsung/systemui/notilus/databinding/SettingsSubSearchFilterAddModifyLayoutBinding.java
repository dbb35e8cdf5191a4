/*
 * Wraps the views of the settings_sub_search_filter_add_modify_layout resource in one object with
 * a typed field per child view. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each child by id, stops at the first one it cannot find and throws with that
 * id's resource name. Only when every view is found does bind call the private constructor, after
 * which callers reach children through the public final fields and the root through getRoot.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.samsung.systemui.notilus.R;

public final class SettingsSubSearchFilterAddModifyLayoutBinding implements ViewBinding {
  /**
   * Root of the binding; bind passes the same FrameLayout object for settingHome too, so the two
   * fields refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appFilterButton;

  @NonNull
  public final TextView applicationNumberIndicator;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final BottomNavigationView editBottomNavigation;

  @NonNull
  public final TextView itemPlusButton;

  @NonNull
  public final ProgressBar progressIcon;

  @NonNull
  public final EditText searchAddEdit;

  @NonNull
  public final TextView searchAddFilterName;

  @NonNull
  public final LinearLayout settingFilterIconLayout;

  @NonNull
  public final FrameLayout settingHome;

  @NonNull
  public final LinearLayout settingsItemContainer;

  @NonNull
  public final Toolbar toolbarApplicationSetting;

  /**
   * Private, so bind is the only way to get an instance; every field is set once here and never
   * changes.
   */
  private SettingsSubSearchFilterAddModifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appFilterButton, @NonNull TextView applicationNumberIndicator,
      @NonNull ImageView chooseIcon, @NonNull BottomNavigationView editBottomNavigation,
      @NonNull TextView itemPlusButton, @NonNull ProgressBar progressIcon,
      @NonNull EditText searchAddEdit, @NonNull TextView searchAddFilterName,
      @NonNull LinearLayout settingFilterIconLayout, @NonNull FrameLayout settingHome,
      @NonNull LinearLayout settingsItemContainer, @NonNull Toolbar toolbarApplicationSetting) {
    this.rootView = rootView;
    this.appFilterButton = appFilterButton;
    this.applicationNumberIndicator = applicationNumberIndicator;
    this.chooseIcon = chooseIcon;
    this.editBottomNavigation = editBottomNavigation;
    this.itemPlusButton = itemPlusButton;
    this.progressIcon = progressIcon;
    this.searchAddEdit = searchAddEdit;
    this.searchAddFilterName = searchAddFilterName;
    this.settingFilterIconLayout = settingFilterIconLayout;
    this.settingHome = settingHome;
    this.settingsItemContainer = settingsItemContainer;
    this.toolbarApplicationSetting = toolbarApplicationSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubSearchFilterAddModifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no parent-derived layout
    // params and stands alone until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSubSearchFilterAddModifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params for the root, and
    // attaching is done by hand below so that inflate returns the layout root, not the parent, for
    // bind to cast and search.
    View root = inflater.inflate(R.layout.settings_sub_search_filter_add_modify_layout, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubSearchFilterAddModifyLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both app_filter_button and choose_icon absent, the message names
      // app_filter_button.
      id = R.id.app_filter_button;
      TextView appFilterButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appFilterButton == null) {
        break missingId;
      }

      id = R.id.application_number_indicator;
      TextView applicationNumberIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationNumberIndicator == null) {
        break missingId;
      }

      id = R.id.choose_icon;
      ImageView chooseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.edit_bottom_navigation;
      BottomNavigationView editBottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (editBottomNavigation == null) {
        break missingId;
      }

      id = R.id.item_plus_button;
      TextView itemPlusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPlusButton == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ProgressBar progressIcon = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.search_add_edit;
      EditText searchAddEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchAddEdit == null) {
        break missingId;
      }

      id = R.id.search_add_filter_name;
      TextView searchAddFilterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchAddFilterName == null) {
        break missingId;
      }

      id = R.id.setting_filter_icon_layout;
      LinearLayout settingFilterIconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingFilterIconLayout == null) {
        break missingId;
      }

      // settingHome is the root itself, cast rather than looked up, so it needs no null check; the
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout settingHome = (FrameLayout) rootView;

      id = R.id.settings_item_container;
      LinearLayout settingsItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_application_setting;
      Toolbar toolbarApplicationSetting = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarApplicationSetting == null) {
        break missingId;
      }

      return new SettingsSubSearchFilterAddModifyLayoutBinding((FrameLayout) rootView,
          appFilterButton, applicationNumberIndicator, chooseIcon, editBottomNavigation,
          itemPlusButton, progressIcon, searchAddEdit, searchAddFilterName,
          settingFilterIconLayout, settingHome, settingsItemContainer, toolbarApplicationSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
