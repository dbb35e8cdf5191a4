/*
 * Binds a permission screen layout, whose top view is a ScrollView, to typed references for its
 * two buttons and two LinearLayout containers. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by resource id in a fixed order and builds the instance only when all
 * four are found. The first missing id is turned into its resource name and reported in a
 * NullPointerException. All fields are final, so a binding keeps pointing at the views of the tree
 * it was built from.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView activityPermission;

  @NonNull
  public final Button batteryOptimizeButton;

  @NonNull
  public final LinearLayout batteryOptimizeContainer;

  @NonNull
  public final LinearLayout permissionItemContainer;

  @NonNull
  public final Button start;

  private ActivityPermissionBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityPermission, @NonNull Button batteryOptimizeButton,
      @NonNull LinearLayout batteryOptimizeContainer,
      @NonNull LinearLayout permissionItemContainer, @NonNull Button start) {
    this.rootView = rootView;
    this.activityPermission = activityPermission;
    this.batteryOptimizeButton = batteryOptimizeButton;
    this.batteryOptimizeContainer = batteryOptimizeContainer;
    this.permissionItemContainer = permissionItemContainer;
    this.start = start;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting inflate attach lets parent shape the root's LayoutParams.
    // Attaching happens only through the explicit addView below, and only when it is asked for.
    View root = inflater.inflate(ResourceIds.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ScrollView activityPermission = (ScrollView) rootView;

      // Each step writes id before the lookup, so when a lookup returns null and the block is
      // left, id still names the absent view. Lookups run in this order, so only the first absent
      // view is reported.
      id = ResourceIds.id.battery_optimize_button;
      Button batteryOptimizeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.battery_optimize_container;
      LinearLayout batteryOptimizeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizeContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.permission_item_container;
      LinearLayout permissionItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionItemContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.start;
      Button start = (Button) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ScrollView) rootView, activityPermission,
          batteryOptimizeButton, batteryOptimizeContainer, permissionItemContainer, start);
    }
    // Reached only through break missingId. For example, if start is the only absent view, id
    // equals ResourceIds.id.start here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
