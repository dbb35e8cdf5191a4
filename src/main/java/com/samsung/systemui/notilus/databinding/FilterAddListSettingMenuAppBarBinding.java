/*
 * Binds an app bar layout with a cancel text and a save text under a LinearLayout root. The
 * inflate overloads produce the tree and call bind, which looks up the cancel view first and the
 * save view second. If either is absent, bind stops at that one and throws a NullPointerException
 * naming its id. Both views are kept as final public fields next to the root.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class FilterAddListSettingMenuAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCancelTextView;

  @NonNull
  public final TextView filterSaveTextView;

  private FilterAddListSettingMenuAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterCancelTextView, @NonNull TextView filterSaveTextView) {
    this.rootView = rootView;
    this.filterCancelTextView = filterCancelTextView;
    this.filterSaveTextView = filterSaveTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAddListSettingMenuAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its XML layout attributes are not converted
    // to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAddListSettingMenuAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that LayoutParams fit it; attaching is left to the addView step
    // below.
    View root = inflater.inflate(ResourceIds.layout.filter_add_list_setting_menu_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAddListSettingMenuAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the break happens here and the message names
      // filter_cancel_text_view; the save view is never checked.
      id = ResourceIds.id.filter_cancel_text_view;
      TextView filterCancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterCancelTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.filter_save_text_view;
      TextView filterSaveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterSaveTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new FilterAddListSettingMenuAppBarBinding((LinearLayout) rootView, filterCancelTextView,
          filterSaveTextView);
    }
    // id is the resource id whose lookup failed, kept from the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
