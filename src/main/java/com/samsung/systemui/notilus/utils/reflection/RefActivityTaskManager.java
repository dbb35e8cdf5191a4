/*
 * A singleton reflection wrapper for the task manager class; the object returned by getService is
 * the target for every call in RefActivityTaskManagerService.
 */
package com.samsung.systemui.notilus.utils.reflection;

public class RefActivityTaskManager extends AbstractBaseReflection {
    private static RefActivityTaskManager sInstance;

    public synchronized static RefActivityTaskManager get() {
        if (sInstance == null) {
            sInstance = new RefActivityTaskManager();
        }
        return sInstance;
    }

    @Override
    public String getBaseClassName() {
        return "android.app.ActivityTaskManager";
    }

    public Object getService() {
        return invokeMethod("getService");
    }
}
