/*
 * Wraps a RelativeLayout preview layout that exposes no child views by id, so the binding holds
 * only its root. inflate builds the tree, optionally adds it to parent, and passes it to bind,
 * which casts the given view to RelativeLayout.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class DividerSettingPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DividerSettingPreviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSettingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its XML layout attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerSettingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.divider_setting_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerSettingPreviewBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. The only check is this explicit
    // null test, whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    return new DividerSettingPreviewBinding((RelativeLayout) rootView);
  }
}
