/*
 * Binds the typed_divider layout into one object with a field for each of its views: a
 * RelativeLayout root holding two divider lines, a text view and a ConstraintLayout. inflate
 * creates the views, and bind looks the four children up in a fixed order. bind builds the binding
 * when all of them exist and otherwise throws with the name of the first id it failed to find.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class TypedDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dividerLine1;

  @NonNull
  public final ImageView dividerLine2;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final ConstraintLayout typedDivider;

  private TypedDividerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dividerLine1,
      @NonNull ImageView dividerLine2, @NonNull TextView dividerText,
      @NonNull ConstraintLayout typedDivider) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerText = dividerText;
    this.typedDivider = typedDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root itself, which bind casts
    // and searches.
    View root = inflater.inflate(R.layout.typed_divider, parent, false);
    // A non-null parent is needed when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypedDividerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, carrying that view's id in id.
    missingId: {
      id = R.id.divider_line1;
      ImageView dividerLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line2;
      ImageView dividerLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView dividerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      // typed_divider is searched for among the root's children rather than taken from the root,
      // so typedDivider is a different view from getRoot.
      id = R.id.typed_divider;
      ConstraintLayout typedDivider = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typedDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if typed_divider's root is not a RelativeLayout.
      return new TypedDividerBinding((RelativeLayout) rootView, dividerLine1, dividerLine2,
          dividerText, typedDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
