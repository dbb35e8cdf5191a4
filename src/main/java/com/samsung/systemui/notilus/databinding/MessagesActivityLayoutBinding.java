/*
 * Binds the messages activity layout: a FrameLayout root holding an app jump Button, a platform
 * Toolbar, a FrameLayout container and a RecyclerView list. Each inflate overload inflates the
 * layout and calls bind. bind looks the four children up in order and stops at the first miss,
 * throwing a NullPointerException named after that id. Fields are final and set only by the
 * private constructor, so a binding never has a null view field.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.R;

public final class MessagesActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button appJumpButton;

  /**
   * android.widget.Toolbar from the platform, not the AndroidX one; the cast in bind requires the
   * view under this id to be that class.
   */
  @NonNull
  public final Toolbar messagesActivityToolbar;

  /**
   * A child looked up by id, separate from the root, which is reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout messagesContainer;

  @NonNull
  public final RecyclerView messagesList;

  private MessagesActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button appJumpButton, @NonNull Toolbar messagesActivityToolbar,
      @NonNull FrameLayout messagesContainer, @NonNull RecyclerView messagesList) {
    this.rootView = rootView;
    this.appJumpButton = appJumpButton;
    this.messagesActivityToolbar = messagesActivityToolbar;
    this.messagesContainer = messagesContainer;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params; the add happens below only if requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.messages_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a miss reports the missing view.
    int id;
    // Order is button, toolbar, container, list; with several missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.app_jump_button;
      Button appJumpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.app_jump_button);
      if (appJumpButton == null) {
        break missingId;
      }

      id = R.id.messages_activity_toolbar;
      Toolbar messagesActivityToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.messages_activity_toolbar);
      if (messagesActivityToolbar == null) {
        break missingId;
      }

      id = R.id.messages_container;
      FrameLayout messagesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.messages_container);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.messages_list);
      if (messagesList == null) {
        break missingId;
      }

      return new MessagesActivityLayoutBinding((FrameLayout) rootView, appJumpButton,
          messagesActivityToolbar, messagesContainer, messagesList);
    }
    // getResourceName yields package:type/entry, so the message names messages_list, for instance,
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
