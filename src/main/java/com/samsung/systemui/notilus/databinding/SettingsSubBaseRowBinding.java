/*
 * Binds the settings_sub_base_row layout, whose root is a SettingsSubBaseRow, to typed fields for
 * its icon, two titles, switch and title container. The inflate overloads build the layout and
 * pass its root to bind. bind looks the five children up by id in a fixed order. The first one
 * absent stops it with a NullPointerException that names that id, and no instance is built. Every
 * field is final, so each instance keeps the views it was built with.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.SettingsSubBaseRow;

public final class SettingsSubBaseRowBinding {
  @NonNull
  private final SettingsSubBaseRow rootView;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView rowMainTitle;

  @NonNull
  public final TextView rowSubTitle;

  @NonNull
  public final SwitchCompat rowSwitch;

  @NonNull
  public final LinearLayout rowTitleContainer;

  private SettingsSubBaseRowBinding(@NonNull SettingsSubBaseRow rootView,
      @NonNull ImageView rowIcon, @NonNull TextView rowMainTitle, @NonNull TextView rowSubTitle,
      @NonNull SwitchCompat rowSwitch, @NonNull LinearLayout rowTitleContainer) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowMainTitle = rowMainTitle;
    this.rowSubTitle = rowSubTitle;
    this.rowSwitch = rowSwitch;
    this.rowTitleContainer = rowTitleContainer;
  }

  @NonNull
  public SettingsSubBaseRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubBaseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSubBaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; with attachToParent true a null parent
    // makes the addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.settings_sub_base_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubBaseRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is row_icon, row_main_title, row_sub_title, row_switch, row_title_container, and id
    // always holds the one being looked up. For example, if both the sub title and the switch are
    // absent, the message names row_sub_title.
    missingId: {
      id = ResourceIds.id.row_icon;
      ImageView rowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.row_main_title;
      TextView rowMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowMainTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.row_sub_title;
      TextView rowSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.row_switch;
      // The found view must be a SwitchCompat or its subclass; any other type throws
      // ClassCastException, not the missing-view message.
      SwitchCompat rowSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (rowSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.row_title_container;
      LinearLayout rowTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTitleContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type is only reported after all five
      // children were found.
      return new SettingsSubBaseRowBinding((SettingsSubBaseRow) rootView, rowIcon, rowMainTitle,
          rowSubTitle, rowSwitch, rowTitleContainer);
    }
    // id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
