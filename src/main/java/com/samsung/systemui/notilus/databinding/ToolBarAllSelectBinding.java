/*
 * Binds the tool_bar_all_select layout, whose root is a ToolbarAllSelectLayout, and exposes its
 * single check box as allCheckBox. inflate creates the view and bind makes one lookup, throwing
 * with the all_check_box resource name when that view is absent.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.settings.settings.sub.ToolbarAllSelectLayout;

public final class ToolBarAllSelectBinding implements ViewBinding {
  @NonNull
  private final ToolbarAllSelectLayout rootView;

  @NonNull
  public final AppCompatCheckBox allCheckBox;

  private ToolBarAllSelectBinding(@NonNull ToolbarAllSelectLayout rootView,
      @NonNull AppCompatCheckBox allCheckBox) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
  }

  @Override
  @NonNull
  public ToolbarAllSelectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAllSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAllSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_all_select, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarAllSelectBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_check_box;
      AppCompatCheckBox allCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      // Casting to ToolbarAllSelectLayout throws ClassCastException if the layout root is of
      // another type.
      return new ToolBarAllSelectBinding((ToolbarAllSelectLayout) rootView, allCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
