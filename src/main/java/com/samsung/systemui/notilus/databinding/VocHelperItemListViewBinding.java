/*
 * Binds the voc_helper_item_list_view layout into one object with a field per view: a FrameLayout
 * root with nested linear layouts, icons and text views. inflate creates the tree, and bind takes
 * the root as frameLayoutVocItem, then looks up nine children by id in order. bind returns the
 * binding when all are present and otherwise throws with the resource name of the first missing
 * id. getRoot and frameLayoutVocItem refer to the same object.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class VocHelperItemListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final FrameLayout frameLayoutVocItem;

  @NonNull
  public final LinearLayout linearLayoutVocContent;

  @NonNull
  public final LinearLayout linearLayoutVocPkgInfo;

  @NonNull
  public final TextView vocContent;

  @NonNull
  public final ImageView vocLargeIcon;

  @NonNull
  public final TextView vocPkgName;

  @NonNull
  public final ImageView vocPkgSmallIcon;

  @NonNull
  public final TextView vocTitle;

  @NonNull
  public final TextView vocType;

  @NonNull
  public final LinearLayout vocView;

  /**
   * Private; bind is the only caller, and only after all nine lookups have succeeded.
   */
  private VocHelperItemListViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutVocItem, @NonNull LinearLayout linearLayoutVocContent,
      @NonNull LinearLayout linearLayoutVocPkgInfo, @NonNull TextView vocContent,
      @NonNull ImageView vocLargeIcon, @NonNull TextView vocPkgName,
      @NonNull ImageView vocPkgSmallIcon, @NonNull TextView vocTitle, @NonNull TextView vocType,
      @NonNull LinearLayout vocView) {
    this.rootView = rootView;
    this.frameLayoutVocItem = frameLayoutVocItem;
    this.linearLayoutVocContent = linearLayoutVocContent;
    this.linearLayoutVocPkgInfo = linearLayoutVocPkgInfo;
    this.vocContent = vocContent;
    this.vocLargeIcon = vocLargeIcon;
    this.vocPkgName = vocPkgName;
    this.vocPkgSmallIcon = vocPkgSmallIcon;
    this.vocTitle = vocTitle;
    this.vocType = vocType;
    this.vocView = vocView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocHelperItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocHelperItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root, which bind casts;
    // attaching to the parent is handled separately.
    View root = inflater.inflate(R.layout.voc_helper_item_list_view, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocHelperItemListViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it, with id left
    // at the id that failed.
    missingId: {
      // Taken from the root with a cast instead of a lookup, so there is no null check; a root
      // that is not a FrameLayout throws ClassCastException here, before any lookup runs.
      FrameLayout frameLayoutVocItem = (FrameLayout) rootView;

      // The nine lookups run in this order, so when several views are missing only the first is
      // named; with both voc_title and voc_type absent, the message names voc_title.
      id = R.id.linear_layout_voc_content;
      LinearLayout linearLayoutVocContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVocContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_voc_pkg_info;
      LinearLayout linearLayoutVocPkgInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVocPkgInfo == null) {
        break missingId;
      }

      id = R.id.voc_content;
      TextView vocContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vocContent == null) {
        break missingId;
      }

      id = R.id.voc_large_icon;
      ImageView vocLargeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vocLargeIcon == null) {
        break missingId;
      }

      id = R.id.voc_pkg_name;
      TextView vocPkgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vocPkgName == null) {
        break missingId;
      }

      id = R.id.voc_pkg_small_icon;
      ImageView vocPkgSmallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vocPkgSmallIcon == null) {
        break missingId;
      }

      id = R.id.voc_title;
      TextView vocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vocTitle == null) {
        break missingId;
      }

      id = R.id.voc_type;
      TextView vocType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vocType == null) {
        break missingId;
      }

      id = R.id.voc_view;
      LinearLayout vocView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vocView == null) {
        break missingId;
      }

      // The second cast of the same root; it cannot fail once the cast into frameLayoutVocItem has
      // succeeded.
      return new VocHelperItemListViewBinding((FrameLayout) rootView, frameLayoutVocItem,
          linearLayoutVocContent, linearLayoutVocPkgInfo, vocContent, vocLargeIcon, vocPkgName,
          vocPkgSmallIcon, vocTitle, vocType, vocView);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the
    // missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
