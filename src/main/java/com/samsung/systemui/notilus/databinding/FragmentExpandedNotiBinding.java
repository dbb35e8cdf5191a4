/*
 * Binds a FrameLayout-rooted layout to typed fields: a nested FrameLayout content area, two image
 * views and two text views. inflate creates the tree and passes its root to bind, which looks up
 * the five children in a fixed order: content, icon, picture, text, title. The binding exists only
 * when all five are found. Otherwise bind throws a NullPointerException with the resource name of
 * the first missing id. Fields are final, so each inflated tree needs its own binding.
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

import com.samsung.systemui.notilus.ResourceIds;

public final class FragmentExpandedNotiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout below the root, not the root itself, although both have the same type.
   */
  @NonNull
  public final FrameLayout expandedContent;

  @NonNull
  public final ImageView expandedNotiIcon;

  /**
   * The second ImageView; it is told apart from expandedNotiIcon only by its id, so swapping the
   * two ids in the layout would swap which field each image is assigned to.
   */
  @NonNull
  public final ImageView expandedNotiPicture;

  @NonNull
  public final TextView expandedNotiText;

  @NonNull
  public final TextView expandedNotiTitle;

  private FragmentExpandedNotiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expandedContent, @NonNull ImageView expandedNotiIcon,
      @NonNull ImageView expandedNotiPicture, @NonNull TextView expandedNotiText,
      @NonNull TextView expandedNotiTitle) {
    this.rootView = rootView;
    this.expandedContent = expandedContent;
    this.expandedNotiIcon = expandedNotiIcon;
    this.expandedNotiPicture = expandedNotiPicture;
    this.expandedNotiText = expandedNotiText;
    this.expandedNotiTitle = expandedNotiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpandedNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpandedNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false with a parent given: LayoutParams come from parent, while adding to it
    // waits for the check below.
    View root = inflater.inflate(ResourceIds.layout.fragment_expanded_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpandedNotiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for error reporting: when several children are missing, the one
      // checked first here is the one named.
      id = ResourceIds.id.expanded_content;
      FrameLayout expandedContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = ResourceIds.id.expanded_noti_icon;
      ImageView expandedNotiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandedNotiIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.expanded_noti_picture;
      ImageView expandedNotiPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandedNotiPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.expanded_noti_text;
      TextView expandedNotiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedNotiText == null) {
        break missingId;
      }

      id = ResourceIds.id.expanded_noti_title;
      TextView expandedNotiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedNotiTitle == null) {
        break missingId;
      }

      // Reached only after all five null checks have passed.
      return new FragmentExpandedNotiBinding((FrameLayout) rootView, expandedContent,
          expandedNotiIcon, expandedNotiPicture, expandedNotiText, expandedNotiTitle);
    }
    // id is the one whose lookup broke the block. For example, it is expanded_noti_text when only
    // that view is absent, and expanded_noti_title is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
