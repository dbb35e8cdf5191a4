/*
 * Calls cover launcher methods on the service object, which is fetched again from
 * RefActivityTaskManager.getService on every call. Each method is named together with its
 * parameter types for the reflection base. The enabled check and the AsUser launch catch any
 * exception and log it. startActivityForCoverLauncher catches nothing, so anything thrown there
 * reaches the caller.
 */
package com.samsung.systemui.notilus.utils.reflection;

import android.content.Intent;

public class RefActivityTaskManagerService extends AbstractBaseReflection {
    private static RefActivityTaskManagerService sInstance;
    @Override
    public String getBaseClassName() {
        return "android.app.IActivityTaskManager";
    }

    public synchronized static RefActivityTaskManagerService get() {
        if (sInstance == null) {
            sInstance = new RefActivityTaskManagerService();
        }
        return sInstance;
    }

    public boolean isPackageEnabledForCoverLauncher(String pkgName, int userId) {
        try {
            Object atmsObject = invokeMethod(RefActivityTaskManager.get().getService(),
                    "isPackageEnabledForCoverLauncher", new Class[]{String.class, int.class}, new Object[]{pkgName, userId});
            // A null result reads as false, and a caught exception also ends in false, so false
            // cannot tell a disabled package from a failed lookup.
            return (atmsObject != null ? (boolean) atmsObject : false);
        } catch (Exception e) {
            android.util.Log.d("RefActivityTaskManagerService", "Reflection Fail: Can not get package enabled for cover launcher");
        }
        return false;
    }

    public void startActivityForCoverLauncher(Intent intent, String str) {
        invokeMethod(RefActivityTaskManager.get().getService(), "startActivityForCoverLauncher", new Class[]{Intent.class, String.class}, new Object[]{intent, str});
    }

    public void startActivityForCoverLauncherAsUser(Intent intent, String str, int i) {
        try {
            // Integer.TYPE is the same Class as the int.class used in the enabled check.
            invokeMethod(
                    RefActivityTaskManager.get().getService(), 
                    "startActivityForCoverLauncherAsUser",
                    new Class[]{Intent.class, String.class, Integer.TYPE},
                    new Object[]{intent, str, i}
            );
        } catch (Exception e) {
            android.util.Log.d("RefActivityTaskManagerService", "Reflection Fail: Can not start activity for cover launcher");
        }
    }
}
