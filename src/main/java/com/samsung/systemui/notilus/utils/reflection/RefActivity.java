/*
 * A lazily created singleton that calls startActivityAsUser on a given Context through the
 * reflection base class; one overload also passes a launch options Bundle. Any exception from the
 * call is caught and logged at debug level, so the caller is never told that a launch failed.
 */
package com.samsung.systemui.notilus.utils.reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;

public class RefActivity extends AbstractBaseReflection {
    private static RefActivity sInstance;
    @Override
    public String getBaseClassName() {
        return "android.content.Context";
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static RefActivity get() {
        if (sInstance == null) {
            sInstance = new RefActivity();
        }
        return sInstance;
    }

    public void startActivityAsUser(Context context, Intent intent, UserHandle userHandle) {
        try {
            // The Class array selects the Intent and UserHandle overload; the log text type1 or
            // type2 shows which overload failed.
            invokeMethod(context, "startActivityAsUser", new Class[]{Intent.class, UserHandle.class}, new Object[]{intent, userHandle});
        } catch (Exception exception) {
            android.util.Log.d("RefActivity", "Reflection Fail: Can not start activity as user type1");
        }
    }

    public void startActivityAsUser(Context context, Intent intent, Bundle options, UserHandle userHandle) {
        try {
            invokeMethod(context, "startActivityAsUser", new Class[]{Intent.class, Bundle.class, UserHandle.class}, new Object[]{intent, options, userHandle});
        } catch (Exception exception) {
            Log.d("RefActivity", "Reflection Fail: Can not start activity as user type2");
        }
    }
}
