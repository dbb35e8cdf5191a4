/*
 * Inflates one main settings row and keeps typed references to its MainSettingsRow root and nine
 * children, which cover the row's title text, help icon, switch and dividers. Both inflate
 * overloads end in bind. bind looks up the children by id in a fixed order and throws on the first
 * one missing, naming its id. Because the constructor is private, callers always receive a binding
 * whose fields are all non-null.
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
import com.samsung.systemui.notilus.settings.main.MainSettingSwitch;
import com.samsung.systemui.notilus.settings.main.MainSettingsRow;

public final class NotistarMainSettingsRowBinding {
    /**
     * Typed as MainSettingsRow, so bind fails with ClassCastException if the layout root is
     * another class.
     */
    private final MainSettingsRow rootView;

    public final View bottomDivider;

    public final View clickableDivider;

    public final LinearLayout helpIconImageContainer;

    public final ImageView helpIconImageview;

    public final TextView mainTitle;

    public final LinearLayout rowTitleContainer;

    /**
     * Declared as MainSettingSwitch, so the view with the settings_row_switch id must be that
     * class or bind fails its cast.
     */
    public final MainSettingSwitch settingsRowSwitch;

    public final LinearLayout settingsRowSwitchContainer;

    public final TextView subText;

    public static NotistarMainSettingsRowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static NotistarMainSettingsRowBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below adds the row once, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.notistar_main_settings_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MainSettingsRow getRootView() {
        return rootView;
    }

    private NotistarMainSettingsRowBinding(MainSettingsRow rootView, View bottomDivider,
            View clickableDivider, LinearLayout helpIconImageContainer, ImageView helpIconImageview,
            TextView mainTitle, LinearLayout rowTitleContainer, MainSettingSwitch settingsRowSwitch,
            LinearLayout settingsRowSwitchContainer, TextView subText) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.clickableDivider = clickableDivider;
        this.helpIconImageContainer = helpIconImageContainer;
        this.helpIconImageview = helpIconImageview;
        this.mainTitle = mainTitle;
        this.rowTitleContainer = rowTitleContainer;
        this.settingsRowSwitch = settingsRowSwitch;
        this.settingsRowSwitchContainer = settingsRowSwitchContainer;
        this.subText = subText;
    }

    /**
     * id is set before each lookup, so a break leaves it naming the missing view; e.g. if
     * help_icon_imageview is absent, the three views before it were found, the five after it are
     * never searched, and the message names help_icon_imageview.
     */
    public static NotistarMainSettingsRowBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ResourceIds.id.bottom_divider;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.clickable_divider;
            View clickableDivider = ViewBindings.findChildViewById(rootView, id);
            if (clickableDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.help_icon_image_container;
            LinearLayout helpIconImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (helpIconImageContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.help_icon_imageview;
            ImageView helpIconImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpIconImageview == null) {
                break missingId;
            }

            id = ResourceIds.id.main_title;
            TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.row_title_container;
            LinearLayout rowTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTitleContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.settings_row_switch;
            // A view with this id that is not a MainSettingSwitch raises ClassCastException here
            // instead of the missing-view exception.
            MainSettingSwitch settingsRowSwitch = (MainSettingSwitch) ViewBindings.findChildViewById(rootView, id);
            if (settingsRowSwitch == null) {
                break missingId;
            }

            id = ResourceIds.id.settings_row_switch_container;
            LinearLayout settingsRowSwitchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsRowSwitchContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.sub_text;
            TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast happens last, after
            // every child lookup.
            return new NotistarMainSettingsRowBinding((MainSettingsRow) rootView, bottomDivider,
                    clickableDivider, helpIconImageContainer, helpIconImageview, mainTitle,
                    rowTitleContainer, settingsRowSwitch, settingsRowSwitchContainer, subText);
        }
        // Turns the integer id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
