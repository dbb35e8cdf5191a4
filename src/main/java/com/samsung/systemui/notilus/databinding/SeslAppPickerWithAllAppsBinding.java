/*
 * Wraps the sesl_app_picker_with_all_apps layout, whose root is a SeslAppPickerListView and which
 * has no child views to look up. The inflate overloads build the layout and pass its root to bind,
 * which only checks for null and casts.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.picker.widget.SeslAppPickerListView;

import com.samsung.systemui.notilus.ResourceIds;

public final class SeslAppPickerWithAllAppsBinding {
  @NonNull
  private final SeslAppPickerListView rootView;

  private SeslAppPickerWithAllAppsBinding(@NonNull SeslAppPickerListView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public SeslAppPickerListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeslAppPickerWithAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeslAppPickerWithAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the picker list view itself is returned; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.sesl_app_picker_with_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeslAppPickerWithAllAppsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new SeslAppPickerWithAllAppsBinding((SeslAppPickerListView) rootView);
  }
}
