/*
 * Wraps the lock screen notification top margin layout, which has no child views to bind, so the
 * binding holds only its LinearLayout root. inflate inflates the layout and hands the root to
 * bind, which checks for null and casts.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class LockscreenNotificationTopMarginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LockscreenNotificationTopMarginLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenNotificationTopMarginLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenNotificationTopMarginLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by addView when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lockscreen_notification_top_margin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenNotificationTopMarginLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups there is no id to report, so a null root is named by the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is not a LinearLayout.
    return new LockscreenNotificationTopMarginLayoutBinding((LinearLayout) rootView);
  }
}
