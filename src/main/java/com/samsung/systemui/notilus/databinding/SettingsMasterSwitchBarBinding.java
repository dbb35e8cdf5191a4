/*
 * Binds the settings_master_switch_bar layout, whose root is a SettingMasterSwitchBar, to its
 * switch, its text container and the text view inside it. Either inflate overload builds the
 * layout and hands the root to bind. bind finds the three children in a fixed order: switch, text
 * container, then text view. It builds the instance only when all three are present, and otherwise
 * throws a NullPointerException naming the first missing id. getRoot returns the cast root, so
 * callers reach the bar's own methods through it.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.SettingMasterSwitchBar;

public final class SettingsMasterSwitchBarBinding {
  @NonNull
  private final SettingMasterSwitchBar rootView;

  @NonNull
  public final SwitchCompat masterSwitchButton;

  @NonNull
  public final LinearLayout masterSwitchTextContainer;

  @NonNull
  public final TextView masterSwitchTextView;

  private SettingsMasterSwitchBarBinding(@NonNull SettingMasterSwitchBar rootView,
      @NonNull SwitchCompat masterSwitchButton,
      @NonNull LinearLayout masterSwitchTextContainer, @NonNull TextView masterSwitchTextView) {
    this.rootView = rootView;
    this.masterSwitchButton = masterSwitchButton;
    this.masterSwitchTextContainer = masterSwitchTextContainer;
    this.masterSwitchTextView = masterSwitchTextView;
  }

  @NonNull
  public SettingMasterSwitchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMasterSwitchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMasterSwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the bar itself is returned; when attachToParent is true, parent
    // must be non-null for the addView.
    View root = inflater.inflate(ResourceIds.layout.settings_master_switch_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMasterSwitchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, only master_switch_text_view is missing, the first two lookups succeed, id ends as
    // the text view's id, and the message names it.
    missingId: {
      id = ResourceIds.id.master_switch_button;
      SwitchCompat masterSwitchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (masterSwitchButton == null) {
        break missingId;
      }

      id = ResourceIds.id.master_switch_text_container;
      LinearLayout masterSwitchTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (masterSwitchTextContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.master_switch_text_view;
      TextView masterSwitchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (masterSwitchTextView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // SettingMasterSwitchBar throws ClassCastException here.
      return new SettingsMasterSwitchBarBinding((SettingMasterSwitchBar) rootView,
          masterSwitchButton, masterSwitchTextContainer, masterSwitchTextView);
    }
    // Runs only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
