/*
 * Holds the previous and next image buttons of the search_navigation_button_layout layout, along
 * with its LinearLayout root. The inflate overloads build the layout and pass its root to bind,
 * which looks up next and then prev by id. The first one that is absent ends the lookups with a
 * NullPointerException naming that id. searchNavigationLayout and the private root are one object,
 * the cast root.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchNavigationButtonLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final LinearLayout searchNavigationLayout;

  private SearchNavigationButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton next, @NonNull ImageButton prev,
      @NonNull LinearLayout searchNavigationLayout) {
    this.rootView = rootView;
    this.next = next;
    this.prev = prev;
    this.searchNavigationLayout = searchNavigationLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNavigationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNavigationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; when asked, the root is
    // added to parent below, which then must not be null.
    View root = inflater.inflate(ResourceIds.layout.search_navigation_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNavigationButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order next, then prev, and id tracks the current one. So when both
    // buttons are absent, the message names next.
    missingId: {
      id = ResourceIds.id.next;
      ImageButton next = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ResourceIds.id.prev;
      ImageButton prev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // The root doubles as searchNavigationLayout; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout searchNavigationLayout = (LinearLayout) rootView;

      return new SearchNavigationButtonLayoutBinding((LinearLayout) rootView, next, prev,
          searchNavigationLayout);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
