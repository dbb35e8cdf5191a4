/*
 * Binds the settings_main_row layout, whose root is a SettingsMainRow, to typed fields for its
 * badge, icon, title, summary, text container and divider. The inflate overloads build the layout
 * and pass its root to bind. bind looks up the six children in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names its resource id.
 * settingsFirstRowLayout and the private root hold the same object, the cast root. No field is
 * ever reassigned, so the views stay fixed for the life of the instance.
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
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.SettingsMainRow;

public final class SettingsMainRowBinding {
  @NonNull
  private final SettingsMainRow rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView mainSummary;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final SettingsMainRow settingsFirstRowLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final View tileDivider;

  private SettingsMainRowBinding(@NonNull SettingsMainRow rootView, @NonNull TextView badge,
      @NonNull ImageView mainIcon, @NonNull TextView mainSummary, @NonNull TextView mainTitle,
      @NonNull SettingsMainRow settingsFirstRowLayout, @NonNull LinearLayout textContainer,
      @NonNull View tileDivider) {
    this.rootView = rootView;
    this.badge = badge;
    this.mainIcon = mainIcon;
    this.mainSummary = mainSummary;
    this.mainTitle = mainTitle;
    this.settingsFirstRowLayout = settingsFirstRowLayout;
    this.textContainer = textContainer;
    this.tileDivider = tileDivider;
  }

  @NonNull
  public SettingsMainRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the row root; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.settings_main_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMainRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order badge, main_icon, main_summary, main_title, text_container,
    // tile_divider. For example, if only main_summary and tile_divider are absent, the break at
    // main_summary wins and the message names it.
    missingId: {
      id = ResourceIds.id.badge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.id.main_icon;
      ImageView mainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.main_summary;
      TextView mainSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainSummary == null) {
        break missingId;
      }

      id = ResourceIds.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Comes from the root with no lookup; a root that is not a SettingsMainRow throws
      // ClassCastException rather than the missing-view message.
      SettingsMainRow settingsFirstRowLayout = (SettingsMainRow) rootView;

      id = ResourceIds.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.tile_divider;
      // Kept as a plain View with no cast, so the divider may be any view type in the layout.
      View tileDivider = ViewBindings.findChildViewById(rootView, id);
      if (tileDivider == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it and settingsFirstRowLayout hold one
      // reference.
      return new SettingsMainRowBinding((SettingsMainRow) rootView, badge, mainIcon, mainSummary,
          mainTitle, settingsFirstRowLayout, textContainer, tileDivider);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
