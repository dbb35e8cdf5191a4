/*
 * Binds the overflow button layout: a LinearLayout root, also exposed as overflowMenuContainer,
 * holding a divider View, the overflow menu ImageView and an update badge TextView. inflate
 * inflates and calls bind, which resolves the three children by id in order. It throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class MoreButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind does no cast for it and any view type under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView overflowMenu;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout overflowMenuContainer;

  @NonNull
  public final TextView updateBadge;

  private MoreButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView overflowMenu, @NonNull LinearLayout overflowMenuContainer,
      @NonNull TextView updateBadge) {
    this.rootView = rootView;
    this.divider = divider;
    this.overflowMenu = overflowMenu;
    this.overflowMenuContainer = overflowMenuContainer;
    this.updateBadge = updateBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.more_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageView overflowMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.overflow_menu);
      if (overflowMenu == null) {
        break missingId;
      }

      // Taken from the root between lookups, so it cannot take the break. id is not updated and
      // still names overflow_menu, which was already found.
      LinearLayout overflowMenuContainer = (LinearLayout) rootView;

      id = R.id.update_badge;
      TextView updateBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_badge);
      if (updateBadge == null) {
        break missingId;
      }

      return new MoreButtonLayoutBinding((LinearLayout) rootView, divider, overflowMenu,
          overflowMenuContainer, updateBadge);
    }
    // Reached only by a break; id names the divider, overflow menu or badge lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
