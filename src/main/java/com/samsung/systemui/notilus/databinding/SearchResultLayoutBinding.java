/*
 * Holds the FrameLayout root of the search_result_layout layout together with a TextView for the
 * no-results message and a RecyclerView for the result list. The inflate overloads build the
 * layout and pass its root to bind. bind finds both children by id and fails with a
 * NullPointerException that names the first one absent. The RecyclerView's adapter and the choice
 * of which child is shown are left to callers.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchResultLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noSearchResult;

  @NonNull
  public final RecyclerView searchResultListView;

  private SearchResultLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView noSearchResult,
      @NonNull RecyclerView searchResultListView) {
    this.rootView = rootView;
    this.noSearchResult = noSearchResult;
    this.searchResultListView = searchResultListView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.layout.search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // no_search_result is checked before search_result_list_view, so if both are absent the
    // message names no_search_result.
    missingId: {
      id = ResourceIds.id.no_search_result;
      TextView noSearchResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }

      id = ResourceIds.id.search_result_list_view;
      RecyclerView searchResultListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new SearchResultLayoutBinding((FrameLayout) rootView, noSearchResult,
          searchResultListView);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
