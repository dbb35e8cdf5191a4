/*
 * Holds direct references to the developer profile layout's comment text, image and name text
 * under a FrameLayout root. inflate inflates the layout and delegates to bind, which looks up the
 * three children in order. bind either builds the binding or throws a NullPointerException naming
 * the first id not found. Since the constructor is private, inflate and bind are the only ways to
 * obtain an instance.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class LayoutDeveloperProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView devComment;

  @NonNull
  public final ImageView devImage;

  @NonNull
  public final TextView devName;

  private LayoutDeveloperProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView devComment, @NonNull ImageView devImage, @NonNull TextView devName) {
    this.rootView = rootView;
    this.devComment = devComment;
    this.devImage = devImage;
    this.devName = devName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeveloperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeveloperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. attachToParent decides the addView below,
    // and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_developer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeveloperProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    // Lookup order is comment, image, name; if several are missing, the message names only the
    // first in this order.
    missingId: {
      id = R.id.dev_comment;
      TextView devComment = (TextView) ViewBindings.findChildViewById(rootView, R.id.dev_comment);
      if (devComment == null) {
        break missingId;
      }

      id = R.id.dev_image;
      ImageView devImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dev_image);
      if (devImage == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = (TextView) ViewBindings.findChildViewById(rootView, R.id.dev_name);
      if (devName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // shows up as a ClassCastException once every child was found.
      return new LayoutDeveloperProfileBinding((FrameLayout) rootView, devComment, devImage,
          devName);
    }
    // Builds the error text from the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
