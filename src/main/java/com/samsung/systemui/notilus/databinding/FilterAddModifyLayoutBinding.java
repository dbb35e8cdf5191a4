/*
 * Binds a LinearLayout form layout to typed fields: an edit text, a progress bar, a nested
 * LinearLayout container and four text views. inflate creates the tree and calls bind, which
 * checks the seven children one at a time in the order the fields are declared. bind stops at the
 * first absent id and throws a NullPointerException with that id's resource name. The binding is
 * built only when all seven are found, so every public field of an instance is non-null. The root
 * is cast to LinearLayout last, after the lookups.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class FilterAddModifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appFilterButton;

  @NonNull
  public final TextView applicationNumberIndicator;

  @NonNull
  public final TextView itemPlusButton;

  /**
   * The view under progress_icon must be a ProgressBar or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progressIcon;

  @NonNull
  public final EditText searchAddEdit;

  @NonNull
  public final TextView searchAddFilterName;

  /**
   * A LinearLayout nested below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout settingsItemContainer;

  private FilterAddModifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appFilterButton, @NonNull TextView applicationNumberIndicator,
      @NonNull TextView itemPlusButton, @NonNull ProgressBar progressIcon,
      @NonNull EditText searchAddEdit, @NonNull TextView searchAddFilterName,
      @NonNull LinearLayout settingsItemContainer) {
    this.rootView = rootView;
    this.appFilterButton = appFilterButton;
    this.applicationNumberIndicator = applicationNumberIndicator;
    this.itemPlusButton = itemPlusButton;
    this.progressIcon = progressIcon;
    this.searchAddEdit = searchAddEdit;
    this.searchAddFilterName = searchAddFilterName;
    this.settingsItemContainer = settingsItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAddModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAddModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.filter_add_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAddModifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only search_add_edit is missing, the first four lookups succeed and id becomes
      // search_add_edit at the fifth step. The break then leaves with that id, and
      // search_add_filter_name and settings_item_container are never looked up.
      id = ResourceIds.id.app_filter_button;
      TextView appFilterButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appFilterButton == null) {
        break missingId;
      }

      id = ResourceIds.id.application_number_indicator;
      TextView applicationNumberIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationNumberIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.item_plus_button;
      TextView itemPlusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPlusButton == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_icon;
      // A view found under progress_icon that is not a ProgressBar makes this cast throw
      // ClassCastException before the null check runs.
      ProgressBar progressIcon = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.search_add_edit;
      EditText searchAddEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchAddEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.search_add_filter_name;
      TextView searchAddFilterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchAddFilterName == null) {
        break missingId;
      }

      id = ResourceIds.id.settings_item_container;
      LinearLayout settingsItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemContainer == null) {
        break missingId;
      }

      // All seven children passed their null checks; the constructor stores them as final fields
      // in declaration order.
      return new FilterAddModifyLayoutBinding((LinearLayout) rootView, appFilterButton,
          applicationNumberIndicator, itemPlusButton, progressIcon, searchAddEdit, searchAddFilterName,
          settingsItemContainer);
    }
    // Failure path shared by all seven lookups; it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
