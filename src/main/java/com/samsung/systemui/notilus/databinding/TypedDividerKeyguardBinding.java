/*
 * Binds the typed_divider_keyguard layout into fields for its two divider lines, divider text and
 * inner ConstraintLayout, under a RelativeLayout root. It looks up the same ids in the same order
 * as the typed_divider binding, so this layout must also define divider_line1, divider_line2,
 * divider_text and typed_divider below its root. bind throws naming the first of these it does not
 * find.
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

public final class TypedDividerKeyguardBinding implements ViewBinding {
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

  private TypedDividerKeyguardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dividerLine1, @NonNull ImageView dividerLine2,
      @NonNull TextView dividerText, @NonNull ConstraintLayout typedDivider) {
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
  public static TypedDividerKeyguardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the caller to place getRoot in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypedDividerKeyguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below, so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.typed_divider_keyguard, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypedDividerKeyguardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so the code after it runs only when a
    // view is missing.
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

      id = R.id.typed_divider;
      ConstraintLayout typedDivider = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typedDivider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new TypedDividerKeyguardBinding((RelativeLayout) rootView, dividerLine1, dividerLine2,
          dividerText, typedDivider);
    }
    // The id becomes its package:type/entry name so the message names the missing view; a layout
    // without divider_text, for example, reports the divider_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
