/*
 * Binds a single permission row, a LinearLayout holding an icon, a title and a content text, to
 * typed fields. The inflate overloads build the view tree and pass it to bind. bind finds the
 * three children by id in the order content, icon, title. It then either returns a binding holding
 * them with the root, or throws a NullPointerException naming the first id it could not find. The
 * root is cast only after the children are found, so a root that is not a LinearLayout fails with
 * ClassCastException at that point.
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

import com.samsung.systemui.notilus.ResourceIds;

public final class ActivityPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionTitle;

  private ActivityPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionContent, @NonNull ImageView permissionIcon,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionContent = permissionContent;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.permission_content;
      // The cast relies on the layout: a view with this id but of another class raises
      // ClassCastException, not the missing-view error.
      TextView permissionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = ResourceIds.id.permission_icon;
      ImageView permissionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.permission_title;
      TextView permissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new ActivityPermissionItemBinding((LinearLayout) rootView, permissionContent,
          permissionIcon, permissionTitle);
    }
    // id still holds the last id tried, which is the one that came back null. If
    // permission_content is missing, icon and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
