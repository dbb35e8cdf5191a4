/*
 * Wraps the inflated notification list item layout so callers get typed references to its icons,
 * card, title, content, picture and seven inline text views instead of calling findViewById
 * themselves. The inflate overloads inflate the layout resource, optionally add it to a parent,
 * and then hand the root to bind. bind looks up each required child in a fixed order and either
 * builds the binding through the private constructor or throws as soon as one lookup comes back
 * null. Once built, the binding only holds references to views that live inside the root it was
 * given.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiListViewItemWidgetBinding {
    public final ImageView largeIcon;
    /**
     * The root FrameLayout, kept private and exposed through getRoot and getRootLayout.
     */
    private final FrameLayout rootView;
    public final FrameLayout notiCard;
    /**
     * Set by bind to the same FrameLayout as rootView, so changes made through either field affect
     * one view.
     */
    public final FrameLayout notiCardContainer;
    public final TextView notiContentView;
    /**
     * Seven inline text slots, 0 to 6. bind requires every one of them, so a layout variant with
     * fewer slots cannot be bound.
     */
    public final TextView notiInlineText0;
    public final TextView notiInlineText1;
    public final TextView notiInlineText2;
    public final TextView notiInlineText3;
    public final TextView notiInlineText4;
    public final TextView notiInlineText5;
    public final TextView notiInlineText6;
    public final ImageView notiPicture;
    public final TextView notiTitleView;
    public final LinearLayout notiView;
    public final LinearLayout notiViewContent;
    public final ImageView notiViewIcon;

    public static NotiListViewItemWidgetBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static NotiListViewItemWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed but attachment is forced to false, so the inflater can build layout
        // params from the parent while the view is added only below when attachToParent is true.
        // In that case viewGroup must not be null, or addView fails.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_list_view_item_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding happens after any attachment, so a missing child is reported only after the root
        // has already been added to the parent.
        return bind(root);
    }

    public View getRoot() {
        // getRoot and getRootLayout return the same object; getRootLayout only gives it the
        // narrower FrameLayout type.
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Private, so bind is the only path that creates an instance, and it supplies only non-null
     * views.
     */
    private NotiListViewItemWidgetBinding(FrameLayout rootView, ImageView largeIcon, FrameLayout notiCard, FrameLayout notiCardContainer, TextView notiContentView, TextView notiInlineText0, TextView notiInlineText1, TextView notiInlineText2, TextView notiInlineText3, TextView notiInlineText4, TextView notiInlineText5, TextView notiInlineText6, ImageView notiPicture, TextView notiTitleView, LinearLayout notiView, LinearLayout notiViewContent, ImageView notiViewIcon) {
        this.rootView = rootView;
        this.largeIcon = largeIcon;
        this.notiCard = notiCard;
        this.notiCardContainer = notiCardContainer;
        this.notiContentView = notiContentView;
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
    }

    public static NotiListViewItemWidgetBinding bind(View view) {
        // id always holds the most recent id that was looked up. On failure it therefore names the
        // first missing view.
        int id = ResourceIds.id.large_icon;
        // ViewBindings.findChildViewById searches beneath the given view, not the view itself, so
        // none of these ids may be the root's own id.
        ImageView largeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (largeIcon != null) {
            id = ResourceIds.id.noti_card;
            FrameLayout notiCard = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (notiCard != null) {
                // The root is cast only after large_icon and noti_card were found. A
                // non-FrameLayout root that has both children fails with ClassCastException
                // instead of the missing-view error.
                FrameLayout rootLayout = (FrameLayout) view;
                id = ResourceIds.id.noti_content_view;
                TextView notiContentView = (TextView) ViewBindings.findChildViewById(view, id);
                if (notiContentView != null) {
                    id = ResourceIds.id.noti_inline_text_0;
                    TextView notiInlineText0 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (notiInlineText0 != null) {
                        id = ResourceIds.id.noti_inline_text_1;
                        TextView notiInlineText1 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (notiInlineText1 != null) {
                            id = ResourceIds.id.noti_inline_text_2;
                            TextView notiInlineText2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (notiInlineText2 != null) {
                                id = ResourceIds.id.noti_inline_text_3;
                                TextView notiInlineText3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (notiInlineText3 != null) {
                                    id = ResourceIds.id.noti_inline_text_4;
                                    TextView notiInlineText4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (notiInlineText4 != null) {
                                        id = ResourceIds.id.noti_inline_text_5;
                                        TextView notiInlineText5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (notiInlineText5 != null) {
                                            id = ResourceIds.id.noti_inline_text_6;
                                            TextView notiInlineText6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (notiInlineText6 != null) {
                                                id = ResourceIds.id.noti_picture;
                                                ImageView notiPicture = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (notiPicture != null) {
                                                    id = ResourceIds.id.noti_title_view;
                                                    TextView notiTitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (notiTitleView != null) {
                                                        id = ResourceIds.id.noti_view;
                                                        LinearLayout notiView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (notiView != null) {
                                                            id = ResourceIds.id.noti_view_content;
                                                            LinearLayout notiViewContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (notiViewContent != null) {
                                                                id = ResourceIds.id.noti_view_icon;
                                                                ImageView notiViewIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (notiViewIcon != null) {
                                                                    // rootLayout is passed twice, as rootView and as
                                                                    // notiCardContainer.
                                                                    return new NotiListViewItemWidgetBinding(rootLayout, largeIcon, notiCard, rootLayout, notiContentView, notiInlineText0, notiInlineText1, notiInlineText2, notiInlineText3, notiInlineText4, notiInlineText5, notiInlineText6, notiPicture, notiTitleView, notiView, notiViewContent, notiViewIcon);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, because each later lookup runs only inside
        // the previous non-null check. For example, if noti_picture is absent, id equals
        // noti_picture here, and noti_title_view and the ids after it are never searched.
        String resourceName = view.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message carries the full
        // resource name rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
