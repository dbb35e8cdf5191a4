/*
 * Binds an app bar layout with a RelativeLayout root that holds a back image, a delete text and a
 * select-all check box. inflate creates the tree, optionally adds it to parent and calls bind.
 * bind looks up the three children by id in that order and builds the binding only when each one
 * is present. The first missing one is named in a NullPointerException.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class FilterListSettingMenuAppBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcBack;

  @NonNull
  public final TextView deleteSelected;

  /**
   * Declared as CheckBox, so the checked state can be read and set on the field directly. The cast
   * in bind fails if the layout puts another view type under select_all_check.
   */
  @NonNull
  public final CheckBox selectAllCheck;

  private FilterListSettingMenuAppBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcBack, @NonNull TextView deleteSelected,
      @NonNull CheckBox selectAllCheck) {
    this.rootView = rootView;
    this.appIcBack = appIcBack;
    this.deleteSelected = deleteSelected;
    this.selectAllCheck = selectAllCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListSettingMenuAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListSettingMenuAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets LayoutParams only; attaching is left to the addView step.
    View root = inflater.inflate(ResourceIds.layout.filter_list_setting_menu_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListSettingMenuAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after break missingId.
      id = ResourceIds.id.app_ic_back;
      ImageView appIcBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcBack == null) {
        break missingId;
      }

      id = ResourceIds.id.delete_selected;
      TextView deleteSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = ResourceIds.id.select_all_check;
      CheckBox selectAllCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the three lookups, so a wrongly typed root is reported
      // only once all the children are found.
      return new FilterListSettingMenuAppBarBinding((RelativeLayout) rootView, appIcBack,
          deleteSelected, selectAllCheck);
    }
    // For example, with delete_selected absent, id holds that id here and select_all_check was not
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
