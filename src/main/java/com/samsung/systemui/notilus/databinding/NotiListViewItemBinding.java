/*
 * Holds typed references to one notification list row. The row is a RelativeLayout with icons, a
 * load progress bar, a badge, header and time texts, title and content texts, a picture and seven
 * inline text slots. Each inflate overload builds the row from the noti_list_view_item layout and
 * passes its root to bind, which can also be called on an already inflated row. bind checks all
 * twenty-three required children in a fixed order. It throws a NullPointerException naming the
 * first missing id, so the constructor only ever receives non-null views.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SeslProgressBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiListViewItemBinding implements ViewBinding {
  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final SeslProgressBar loadProgressBar;

  /**
   * This field is typed as a plain View, so bind applies no cast, and a view of any type with the
   * new_badge id is accepted.
   */
  @NonNull
  public final View newBadge;

  @NonNull
  public final FrameLayout notiCard;

  /**
   * This is the same object as the root view, taken by casting rootView in bind rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout notiCardContainer;

  @NonNull
  public final TextView notiContentView;

  @NonNull
  public final LinearLayout notiDetail;

  @NonNull
  public final TextView notiHeaderText;

  @NonNull
  public final TextView notiHeaderTime;

  @NonNull
  public final TextView notiHourMin;

  @NonNull
  public final LinearLayout notiInlineContainer;

  /**
   * The seven inline text views, notiInlineText0 to notiInlineText6, are each separate required
   * fields. A layout that has only some of these slots fails bind at the first missing one.
   */
  @NonNull
  public final TextView notiInlineText0;

  @NonNull
  public final TextView notiInlineText1;

  @NonNull
  public final TextView notiInlineText2;

  @NonNull
  public final TextView notiInlineText3;

  @NonNull
  public final TextView notiInlineText4;

  @NonNull
  public final TextView notiInlineText5;

  @NonNull
  public final TextView notiInlineText6;

  @NonNull
  public final ImageView notiPicture;

  @NonNull
  public final TextView notiTitleView;

  @NonNull
  public final LinearLayout notiView;

  @NonNull
  public final LinearLayout notiViewContent;

  @NonNull
  public final ImageView notiViewIcon;

  @NonNull
  public final ImageView profileBadge;

  /**
   * getRoot returns this view. It is also the view stored in notiCardContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor is private, so the only way to get an instance is through bind after every
   * lookup has succeeded.
   */
  private NotiListViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView largeIcon,
      @NonNull SeslProgressBar loadProgressBar, @NonNull View newBadge,
      @NonNull FrameLayout notiCard, @NonNull RelativeLayout notiCardContainer,
      @NonNull TextView notiContentView, @NonNull LinearLayout notiDetail,
      @NonNull TextView notiHeaderText, @NonNull TextView notiHeaderTime,
      @NonNull TextView notiHourMin, @NonNull LinearLayout notiInlineContainer,
      @NonNull TextView notiInlineText0, @NonNull TextView notiInlineText1,
      @NonNull TextView notiInlineText2, @NonNull TextView notiInlineText3,
      @NonNull TextView notiInlineText4, @NonNull TextView notiInlineText5,
      @NonNull TextView notiInlineText6, @NonNull ImageView notiPicture,
      @NonNull TextView notiTitleView, @NonNull LinearLayout notiView,
      @NonNull LinearLayout notiViewContent, @NonNull ImageView notiViewIcon,
      @NonNull ImageView profileBadge) {
    this.rootView = rootView;
    this.largeIcon = largeIcon;
    this.loadProgressBar = loadProgressBar;
    this.newBadge = newBadge;
    this.notiCard = notiCard;
    this.notiCardContainer = notiCardContainer;
    this.notiContentView = notiContentView;
    this.notiDetail = notiDetail;
    this.notiHeaderText = notiHeaderText;
    this.notiHeaderTime = notiHeaderTime;
    this.notiHourMin = notiHourMin;
    this.notiInlineContainer = notiInlineContainer;
    this.notiInlineText0 = notiInlineText0;
    this.notiInlineText1 = notiInlineText1;
    this.notiInlineText2 = notiInlineText2;
    this.notiInlineText3 = notiInlineText3;
    this.notiInlineText4 = notiInlineText4;
    this.notiInlineText5 = notiInlineText5;
    this.notiInlineText6 = notiInlineText6;
    this.notiPicture = notiPicture;
    this.notiTitleView = notiTitleView;
    this.notiView = notiView;
    this.notiViewContent = notiViewContent;
    this.notiViewIcon = notiViewIcon;
    this.profileBadge = profileBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static NotiListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is returned unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while keeping
    // the row itself as the returned view, which bind needs as its root.
    View root = inflater.inflate(ResourceIds.layout.noti_list_view_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiListViewItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a check fails it still holds the id that was
    // missing for the message below.
    int id;
    // Any null lookup breaks to the code after this block. Falling out of the block any other way
    // is not possible, because the block ends in a return.
    missingId: {
      id = ResourceIds.id.large_icon;
      // If a view with this id exists but is not an ImageView, the cast throws a
      // ClassCastException instead of the missing-view error.
      ImageView largeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.load_progress_bar;
      // The progress bar must be exactly this progress bar class or a subclass of it, because a
      // plain ProgressBar would fail the cast.
      SeslProgressBar loadProgressBar = (SeslProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.new_badge;
      View newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_card;
      FrameLayout notiCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notiCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup, and id is not updated. A
      // non-RelativeLayout root throws a ClassCastException here, after the first four lookups
      // have passed.
      RelativeLayout notiCardContainer = (RelativeLayout) rootView;

      id = ResourceIds.id.noti_content_view;
      TextView notiContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiContentView == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_detail;
      LinearLayout notiDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notiDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_header_text;
      TextView notiHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiHeaderText == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_header_time;
      TextView notiHeaderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiHeaderTime == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_hour_min;
      TextView notiHourMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiHourMin == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_container;
      LinearLayout notiInlineContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineContainer == null) {
        break missingId;
      }

      // The inline slots are checked in index order, so if slots 3 and 5 are both missing, the
      // error names noti_inline_text_3.
      id = ResourceIds.id.noti_inline_text_0;
      TextView notiInlineText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText0 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_1;
      TextView notiInlineText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText1 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_2;
      TextView notiInlineText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText2 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_3;
      TextView notiInlineText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText3 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_4;
      TextView notiInlineText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText4 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_5;
      TextView notiInlineText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText5 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_inline_text_6;
      TextView notiInlineText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInlineText6 == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_picture;
      ImageView notiPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notiPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_title_view;
      TextView notiTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notiTitleView == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_view;
      LinearLayout notiView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notiView == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_view_content;
      LinearLayout notiViewContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notiViewContent == null) {
        break missingId;
      }

      id = ResourceIds.id.noti_view_icon;
      ImageView notiViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notiViewIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.profile_badge;
      ImageView profileBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileBadge == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and notiCardContainer refer to
      // one view.
      return new NotiListViewItemBinding((RelativeLayout) rootView, largeIcon, loadProgressBar,
          newBadge, notiCard, notiCardContainer, notiContentView, notiDetail, notiHeaderText,
          notiHeaderTime, notiHourMin, notiInlineContainer, notiInlineText0, notiInlineText1,
          notiInlineText2, notiInlineText3, notiInlineText4, notiInlineText5, notiInlineText6,
          notiPicture, notiTitleView, notiView, notiViewContent, notiViewIcon, profileBadge);
    }
    // Only a break reaches this line. The numeric id is turned into its full resource name, for
    // example a name ending in id/profile_badge, and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
