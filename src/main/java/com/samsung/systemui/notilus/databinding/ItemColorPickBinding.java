/*
 * Gives typed access to the color pick item layout: a LinearLayout root, also exposed as
 * containerItemColorPick, holding a circle ImageView and an inner FrameLayout. The inflate
 * overloads inflate the layout and call bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing. bind also works alone on an already inflated
 * view.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class ItemColorPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circlePick;

  /**
   * Same object as rootView; bind casts the root to fill both.
   */
  @NonNull
  public final LinearLayout containerItemColorPick;

  @NonNull
  public final FrameLayout itemColorPick;

  private ItemColorPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView circlePick,
      @NonNull LinearLayout containerItemColorPick, @NonNull FrameLayout itemColorPick) {
    this.rootView = rootView;
    this.circlePick = circlePick;
    this.containerItemColorPick = containerItemColorPick;
    this.itemColorPick = itemColorPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    missingId: {
      id = R.id.circle_pick;
      ImageView circlePick = (ImageView) ViewBindings.findChildViewById(rootView, R.id.circle_pick);
      if (circlePick == null) {
        break missingId;
      }

      // Set from the root without a lookup, so id is not updated here and this step cannot take
      // the break. A root that is not a LinearLayout fails this cast with ClassCastException
      // instead.
      LinearLayout containerItemColorPick = (LinearLayout) rootView;

      id = R.id.item_color_pick;
      FrameLayout itemColorPick = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.item_color_pick);
      if (itemColorPick == null) {
        break missingId;
      }

      return new ItemColorPickBinding((LinearLayout) rootView, circlePick,
          containerItemColorPick, itemColorPick);
    }
    // Reached only by a break, with id naming the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
