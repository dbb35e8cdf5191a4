/*
 * A singleton wrapper that calls getUserBadgeForDensityNoBackground by reflection on the
 * PackageManager passed in as obj.
 */
package com.samsung.systemui.notilus.utils.reflection;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public class RefPackageManager extends AbstractBaseReflection {
    private static RefPackageManager sInstance;
    @Override
    public String getBaseClassName() {
        return "android.content.pm.PackageManager";
    }

    public synchronized static RefPackageManager get() {
        if (sInstance == null) {
            sInstance = new RefPackageManager();
        }
        return sInstance;
    }

    public Drawable getUserBadgeForDensityNoBackground(Object obj, UserHandle userHandle, int density) {
        try {
            // The density is boxed for the argument array. Any exception, including a failed cast
            // to Drawable, yields null, so callers must handle a missing badge.
            return (Drawable) invokeMethod(obj, "getUserBadgeForDensityNoBackground",
            new Class[]{UserHandle.class, int.class}, new Object[]{userHandle, Integer.valueOf(density)});
        } catch (Exception ignored) {
            return null;
        }
    }
}
