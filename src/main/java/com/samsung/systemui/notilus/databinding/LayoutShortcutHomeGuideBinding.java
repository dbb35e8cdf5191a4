/*
 * Gives typed access to the home shortcut guide layout: a LinearLayout root and one TextView found
 * under the platform id android.R.id.summary. The inflate overloads inflate the layout and call
 * bind, which builds the binding or throws a NullPointerException naming the missing summary view.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class LayoutShortcutHomeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  private LayoutShortcutHomeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the add under this method's control. parent still shapes
    // the layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shortcut_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutHomeGuideBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a miss reports the missing view.
    int id;
    missingId: {
      // A platform id, so the resource name in any error carries the android package.
      id = android.R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      // The cast is reached only after summary is found; a root of another type throws
      // ClassCastException here.
      return new LayoutShortcutHomeGuideBinding((LinearLayout) rootView, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
