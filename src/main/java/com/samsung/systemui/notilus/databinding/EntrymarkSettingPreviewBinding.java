/*
 * Binds a RelativeLayout preview layout that contains one wallpaper image view. inflate inflates
 * the layout and hands its root to bind, which requires the wallpaper child. If the child is
 * present, the binding wraps the root and the image; if it is absent, a NullPointerException names
 * the missing id.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class EntrymarkSettingPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView found under the wallpaper id; it is final, so it stays tied to the tree given to
   * bind.
   */
  @NonNull
  public final ImageView wallpaper;

  private EntrymarkSettingPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrymarkSettingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrymarkSettingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes LayoutParams only; it receives the root through addView just when
    // attachToParent is set.
    View root = inflater.inflate(ResourceIds.layout.entrymark_setting_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrymarkSettingPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.wallpaper;
      ImageView wallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast only after the lookup has succeeded, so a root that is not a
      // RelativeLayout but has a wallpaper child fails here with ClassCastException.
      return new EntrymarkSettingPreviewBinding((RelativeLayout) rootView, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
