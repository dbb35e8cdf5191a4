/*
 * Binds the no-clear app setting screen: a CoordinatorLayout root, also exposed as settingHome,
 * holding an AppBarLayout, a CollapsingToolbarLayout, an AndroidX Toolbar, a
 * SeslAppPickerSelectLayout and a SeslProgressBar. inflate inflates the layout and passes the root
 * to bind, which looks up the five children in a fixed order. bind either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id not found.
 * Every field is final and non-null once construction succeeds.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.picker.widget.SeslAppPickerSelectLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.R;

public final class NoclearAppSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SeslAppPickerSelectLayout apppickerview;

  @NonNull
  public final CollapsingToolbarLayout collapsingAppBar;

  @NonNull
  public final SeslProgressBar loadProgressBar;

  /**
   * The root itself, cast from rootView in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout settingHome;

  /**
   * The AndroidX Toolbar, unlike the platform one used by the messages layout; the view under this
   * id must be that class for the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private NoclearAppSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SeslAppPickerSelectLayout apppickerview,
      @NonNull CollapsingToolbarLayout collapsingAppBar,
      @NonNull SeslProgressBar loadProgressBar, @NonNull CoordinatorLayout settingHome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.apppickerview = apppickerview;
    this.collapsingAppBar = collapsingAppBar;
    this.loadProgressBar = loadProgressBar;
    this.settingHome = settingHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoclearAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoclearAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; addView below attaches on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.noclear_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoclearAppSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    // Lookups run app bar, app picker, collapsing app bar, progress bar, then toolbar, and the
    // first null among them decides the reported id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apppickerview;
      SeslAppPickerSelectLayout apppickerview =
          (SeslAppPickerSelectLayout) ViewBindings.findChildViewById(rootView, R.id.apppickerview);
      if (apppickerview == null) {
        break missingId;
      }

      id = R.id.collapsing_app_bar;
      CollapsingToolbarLayout collapsingAppBar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_app_bar);
      if (collapsingAppBar == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      SeslProgressBar loadProgressBar = (SeslProgressBar) ViewBindings.findChildViewById(rootView, R.id.load_progress_bar);
      if (loadProgressBar == null) {
        break missingId;
      }

      // No lookup and no id update: the root fills settingHome, and a root of another type fails
      // here with ClassCastException.
      CoordinatorLayout settingHome = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new NoclearAppSettingBinding((CoordinatorLayout) rootView, appBar, apppickerview,
          collapsingAppBar, loadProgressBar, settingHome, toolbar);
    }
    // Only reachable by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
