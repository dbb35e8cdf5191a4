/*
 * Holds direct references to the views of the search_list_view_item layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind,
 * which finds each required child by id and builds the instance only if every lookup succeeds. The
 * root itself must be a LinearLayout; it is stored both as the private root and as
 * searchListViewItem, so both fields name one object. Every field is final, so an instance keeps
 * the same views for its whole life.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchListViewItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentsContainer;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout searchListViewItem;

  @NonNull
  public final TextView updateTime;

  private SearchListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentsContainer, @NonNull ImageView deleteButton,
      @NonNull TextView keyword, @NonNull LinearLayout searchListViewItem,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.deleteButton = deleteButton;
    this.keyword = keyword;
    this.searchListViewItem = searchListViewItem;
    this.updateTime = updateTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root element have no parent to
    // resolve against and are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; passing true would make inflate return the parent instead of the item root that bind
    // needs.
    View root = inflater.inflate(ResourceIds.layout.search_list_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id; the success path returns inside the block and never reaches the throw below.
    missingId: {
      id = ResourceIds.id.contents_container;
      RelativeLayout contentsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.delete_button;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ResourceIds.id.keyword;
      TextView keyword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup; a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view message.
      LinearLayout searchListViewItem = (LinearLayout) rootView;

      id = ResourceIds.id.update_time;
      TextView updateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new SearchListViewItemBinding((LinearLayout) rootView, contentsContainer, deleteButton,
          keyword, searchListViewItem, updateTime);
    }
    // For example, if contents_container is found but delete_button is not, id holds the
    // delete_button id here and the message names delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
