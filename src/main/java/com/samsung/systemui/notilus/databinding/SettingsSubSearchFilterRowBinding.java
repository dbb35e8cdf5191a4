/*
 * Binds the settings_sub_search_filter_row layout, whose root must be a
 * SettingsSubSearchFilterRow, to one object holding its icon, check box and name views. inflate
 * builds the view tree and passes its root to bind. bind finds the three children by id in turn
 * and either builds the binding or throws naming the first id it could not find.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.settings.settings.sub.SettingsSubSearchFilterRow;

public final class SettingsSubSearchFilterRowBinding implements ViewBinding {
  @NonNull
  private final SettingsSubSearchFilterRow rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final AppCompatCheckBox rowCheckBox;

  @NonNull
  public final TextView rowFilterItemName;

  private SettingsSubSearchFilterRowBinding(@NonNull SettingsSubSearchFilterRow rootView,
      @NonNull ImageView filterIcon, @NonNull AppCompatCheckBox rowCheckBox,
      @NonNull TextView rowFilterItemName) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.rowCheckBox = rowCheckBox;
    this.rowFilterItemName = rowFilterItemName;
  }

  @Override
  @NonNull
  public SettingsSubSearchFilterRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubSearchFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSubSearchFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the next step, so
    // bind receives the row itself.
    View root = inflater.inflate(R.layout.settings_sub_search_filter_row, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubSearchFilterRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left on the missing view.
    missingId: {
      id = R.id.filter_icon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.row_check_box;
      AppCompatCheckBox rowCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rowCheckBox == null) {
        break missingId;
      }

      id = R.id.row_filter_item_name;
      TextView rowFilterItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowFilterItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // SettingsSubSearchFilterRow.
      return new SettingsSubSearchFilterRowBinding((SettingsSubSearchFilterRow) rootView,
          filterIcon, rowCheckBox, rowFilterItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
