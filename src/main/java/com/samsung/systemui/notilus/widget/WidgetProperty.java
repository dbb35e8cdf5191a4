/*
 * Holds one widget's display settings: how many notifications to show, title, package filter list,
 * dark-mode flags and background alpha. WidgetSettingsManager turns it into JSON with Gson and
 * reads it back, so the field names are the JSON keys of stored settings. Renaming a field would
 * leave old stored values unread.
 */
package com.samsung.systemui.notilus.widget;

import java.util.ArrayList;

public class WidgetProperty {

    /**
     * Kept as a string. WidgetRemoteViewsFactory parses it with Integer.parseInt, so it must hold
     * a decimal integer.
     */
    private String mNotificationCount;
    private String mWidgetTitle;
    /**
     * Passed whole to the database search for the widget's rows.
     */
    private ArrayList<String> mPkgList;
    private boolean mAutoDarkMode;
    private boolean mManualDarkMode;
    /**
     * Used by the UI manager as the setImageAlpha value for the background images.
     */
    private int mBackgroundAlpha;


    /**
     * The list is stored by reference, so later changes by the caller show through this property.
     */
    public WidgetProperty(String notificationCount, String widgetTitle, ArrayList<String> pkgList,
            boolean autoDarkMode, boolean manualDarkMode, int backgroundAlpha) {
        mNotificationCount = notificationCount;
        mWidgetTitle = widgetTitle;
        mPkgList = pkgList;
        this.mAutoDarkMode = autoDarkMode;
        this.mManualDarkMode = manualDarkMode;
        this.mBackgroundAlpha = backgroundAlpha;
    }

    public boolean getAutoDarkMode() {
        return this.mAutoDarkMode;
    }

    public int getBackgroundAlpha() {
        return this.mBackgroundAlpha;
    }

    public boolean getManualDarkMode() {
        return this.mManualDarkMode;
    }

    public String getNotificationCount() {
        return mNotificationCount;
    }

    public ArrayList<String> getPkgList() {
        return mPkgList;
    }

    public String getWidgetTitle() {
        return mWidgetTitle;
    }

    public void setAutoDarkMode(boolean autoDarkMode) {
        this.mAutoDarkMode = autoDarkMode;
    }

    public void setBackgroundAlpha(int alpha) {
        this.mBackgroundAlpha = alpha;
    }

    public void setManualDarkMode(boolean manualDarkMode) {
        this.mManualDarkMode = manualDarkMode;
    }

    public void setNotificationCount(String count) {
        mNotificationCount = count;
    }

    public void setPkgList(ArrayList<String> pkgList) {
        mPkgList = pkgList;
    }

    public void setWidgetTitle(String strWidgetTitle) {
        mWidgetTitle = strWidgetTitle;
    }
}
