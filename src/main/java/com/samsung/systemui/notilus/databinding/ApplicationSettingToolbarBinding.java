/*
 * Binds a toolbar layout with a LinearLayout root and one switch_all text view to typed fields.
 * The inflate overloads create the tree, optionally add it to a parent and call bind. bind
 * requires switch_all to be present and throws a NullPointerException carrying that id's resource
 * name if it is not.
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

public final class ApplicationSettingToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under switch_all must be a TextView or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TextView switchAll;

  private ApplicationSettingToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView switchAll) {
    this.rootView = rootView;
    this.switchAll = switchAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationSettingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and adding to parent happens in the next step. Unless
    // attaching is asked for, parent is used only for LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.application_setting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationSettingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.switch_all;
      TextView switchAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      return new ApplicationSettingToolbarBinding((LinearLayout) rootView, switchAll);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
