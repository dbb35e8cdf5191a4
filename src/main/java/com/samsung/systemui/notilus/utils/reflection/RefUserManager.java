/*
 * Reflectively calls UserManager.isManagedProfile(int) on the given object through the inherited
 * invokeMethod helper, behind a lazily created shared instance.
 */
package com.samsung.systemui.notilus.utils.reflection;

public class RefUserManager extends AbstractBaseReflection {

    private static RefUserManager sInstance;

    public static synchronized RefUserManager get() {
        	if (sInstance == null) sInstance = new RefUserManager();
            return sInstance;
    }

    @Override
    public String getBaseClassName() {
        return "android.os.UserManager";
    }

    public boolean isManagedProfile(
    		Object in, int p) {
    	try {
    		// A null result fails the Boolean unboxing with a NullPointerException, which the
    		// catch turns into false, as it does any reflection failure.
    		return (Boolean) invokeMethod(in, "isManagedProfile",
				new Class[] { int.class }, new Object[] { p });
    	} catch (Exception e) {
    		return false;
    	}
    }
}
