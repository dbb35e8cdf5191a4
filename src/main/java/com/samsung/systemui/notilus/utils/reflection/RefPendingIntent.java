/*
 * Wraps a reflective call to PendingIntent.getActivityAsUser through the inherited invokeMethod
 * helper, behind a lazily created shared instance. A null result and any thrown exception both
 * come back as null, so callers must check the returned PendingIntent for null before using it.
 */
package com.samsung.systemui.notilus.utils.reflection;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

public class RefPendingIntent extends AbstractBaseReflection {
    private static RefPendingIntent sInstance;

    /**
     * Synchronized so that racing first calls still create only one instance.
     */
    public static synchronized RefPendingIntent get() {
        	if (sInstance == null) sInstance = new RefPendingIntent();
            return sInstance;
    }
    
    @Override
    public String getBaseClassName() {
        return "android.app.PendingIntent";
    }
    
    public PendingIntent getActivityAsUser(Context context, int reqCode, Intent intent, int flag,
            Bundle bundle, UserHandle userHandle) {
        try {
            Object obj = invokeMethod(context, "getActivityAsUser",
                    new Class[] { Context.class, int.class, Intent.class, int.class, Bundle.class, UserHandle.class },
                    new Object[] { context, reqCode, intent, flag, bundle, userHandle });
            if (obj != null) {
                return (PendingIntent) obj;
            }
        } catch (Exception e) {
        }
        return null;
    }
}
