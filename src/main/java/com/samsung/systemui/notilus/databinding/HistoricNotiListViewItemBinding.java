/*
 * Gives typed access to the historic notification list item: a FrameLayout root holding two
 * ImageViews and two TextViews, so callers use fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind, and bind can also be called directly on
 * a view inflated elsewhere. bind resolves each child by id and builds the instance through the
 * private constructor, so an instance exists only when every required view was found.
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

public final class HistoricNotiListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView historicNotiIcon;

  @NonNull
  public final ImageView historicNotiPicture;

  @NonNull
  public final TextView historicNotiText;

  @NonNull
  public final TextView historicNotiTitle;

  /**
   * The root view itself, not a child: bind casts rootView to fill both this field and rootView,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout historicNotiView;

  private HistoricNotiListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView historicNotiIcon, @NonNull ImageView historicNotiPicture,
      @NonNull TextView historicNotiText, @NonNull TextView historicNotiTitle,
      @NonNull FrameLayout historicNotiView) {
    this.rootView = rootView;
    this.historicNotiIcon = historicNotiIcon;
    this.historicNotiPicture = historicNotiPicture;
    this.historicNotiText = historicNotiText;
    this.historicNotiTitle = historicNotiTitle;
    this.historicNotiView = historicNotiView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricNotiListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricNotiListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.historic_noti_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricNotiListViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    // A labelled block: the return inside it is the success path, and any break falls through to
    // the error below with id holding the last id tried.
    missingId: {
      id = R.id.historic_noti_icon;
      ImageView historicNotiIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.historic_noti_icon);
      if (historicNotiIcon == null) {
        break missingId;
      }

      id = R.id.historic_noti_picture;
      ImageView historicNotiPicture = (ImageView) ViewBindings.findChildViewById(rootView, R.id.historic_noti_picture);
      if (historicNotiPicture == null) {
        break missingId;
      }

      id = R.id.historic_noti_text;
      TextView historicNotiText = (TextView) ViewBindings.findChildViewById(rootView, R.id.historic_noti_text);
      if (historicNotiText == null) {
        break missingId;
      }

      id = R.id.historic_noti_title;
      TextView historicNotiTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.historic_noti_title);
      if (historicNotiTitle == null) {
        break missingId;
      }

      FrameLayout historicNotiView = (FrameLayout) rootView;

      return new HistoricNotiListViewItemBinding((FrameLayout) rootView, historicNotiIcon,
          historicNotiPicture, historicNotiText, historicNotiTitle, historicNotiView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // names the view; a missing historic_noti_title, for example, ends the message with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
