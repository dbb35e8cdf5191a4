/*
 * Binds the settings_sub_search_filter_add_item_layout layout, whose root is a
 * SettingsSubSearchFilterAddItemLayout, to a minus button, a plus button and a text field. The
 * inflate overloads build the layout and hand the root to bind. bind looks up the three children
 * in a fixed order and stops at the first one absent, throwing a NullPointerException with its
 * resource name. Callers get the typed views as final fields and the cast root from getRoot.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.SettingsSubSearchFilterAddItemLayout;

public final class SettingsSubSearchFilterAddItemLayoutBinding {
  @NonNull
  private final SettingsSubSearchFilterAddItemLayout rootView;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final EditText searchSubAddEdit;

  private SettingsSubSearchFilterAddItemLayoutBinding(
      @NonNull SettingsSubSearchFilterAddItemLayout rootView,
      @NonNull ImageButton minusButton, @NonNull Button plusButton,
      @NonNull EditText searchSubAddEdit) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.searchSubAddEdit = searchSubAddEdit;
  }

  @NonNull
  public SettingsSubSearchFilterAddItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubSearchFilterAddItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSubSearchFilterAddItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.settings_sub_search_filter_add_item_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubSearchFilterAddItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order minus_button, plus_button, search_sub_add_edit; if, for example, both
    // buttons are absent, the message names minus_button.
    missingId: {
      id = ResourceIds.id.minus_button;
      ImageButton minusButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = ResourceIds.id.plus_button;
      // The plus view is cast to Button while the minus view is cast to ImageButton; a view of
      // another type throws ClassCastException.
      Button plusButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = ResourceIds.id.search_sub_add_edit;
      EditText searchSubAddEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchSubAddEdit == null) {
        break missingId;
      }

      // The root must be a SettingsSubSearchFilterAddItemLayout; any other type throws
      // ClassCastException after all three children were found.
      return new SettingsSubSearchFilterAddItemLayoutBinding(
          (SettingsSubSearchFilterAddItemLayout) rootView, minusButton, plusButton,
          searchSubAddEdit);
    }
    // Reached only by a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
