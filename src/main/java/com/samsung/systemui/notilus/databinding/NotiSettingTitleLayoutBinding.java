/*
 * Gives typed access to the settings title row layout: a large icon and a title text view inside a
 * LinearLayout root. inflate inflates the layout and then calls bind, which checks both children
 * and builds the binding or throws, naming the first missing id.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class NotiSettingTitleLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind stores the root LinearLayout here as well as in rootView.
     */
    public final LinearLayout notiGridViewItem;

    public final ImageView notiLargeIcon;

    public final TextView notiTitleView;

    public static NotiSettingTitleLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment, so the caller places getRoot() in the hierarchy.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static NotiSettingTitleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is forced off during inflation and done by hand below, so viewGroup must not
        // be null when attachToParent is true.
        View root = layoutInflater.inflate(ResourceIds.layout.noti_setting_title_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private NotiSettingTitleLayoutBinding(LinearLayout rootView, LinearLayout notiGridViewItem, ImageView notiLargeIcon, TextView notiTitleView) {
        this.rootView = rootView;
        this.notiGridViewItem = notiGridViewItem;
        this.notiLargeIcon = notiLargeIcon;
        this.notiTitleView = notiTitleView;
    }

    public static NotiSettingTitleLayoutBinding bind(View view) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // before either child is checked.
        LinearLayout rootLayout = (LinearLayout) view;
        int id = ResourceIds.id.noti_large_icon;
        ImageView notiLargeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (notiLargeIcon != null) {
            id = ResourceIds.id.noti_title_view;
            TextView notiTitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (notiTitleView != null) {
                return new NotiSettingTitleLayoutBinding(rootLayout, rootLayout, notiLargeIcon, notiTitleView);
            }
        }
        // id is the id that failed. If noti_large_icon is missing, noti_title_view is never looked
        // up and the message names noti_large_icon.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
