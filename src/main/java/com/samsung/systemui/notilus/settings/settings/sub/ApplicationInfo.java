/*
 * Holds an app's label, icon and package name, set once by the constructor and read through
 * getters. The fields are package-visible, so code in the same package can still reassign them.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.graphics.drawable.Drawable;

public class ApplicationInfo {

    String mAppLabel;
    Drawable mAppIcon;
    String mPkg;

    public ApplicationInfo(String appLabel, Drawable appIcon, String pkg) {
        mAppLabel = appLabel;
        mAppIcon = appIcon;
        mPkg = pkg;
    }

    public Drawable getAppIcon() {
        return mAppIcon;
    }

    public String getAppLabel() {
        return mAppLabel;
    }

    public String getPkg() {
        return mPkg;
    }
}
