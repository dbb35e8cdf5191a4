package com.samsung.systemui.notilus.utils.reflection;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the Ref* helpers: calls hidden framework methods of the class named by
 * getBaseClassName() by reflection. A class or method that can't be found is logged and gives
 * null; an exception thrown by the called method reaches the caller.
 */
public abstract class AbstractBaseReflection {
    private static final String TAG = "AbstractBaseReflection";
    private Class<?> mBaseClass;

    public abstract String getBaseClassName();

    protected synchronized Class<?> getBaseClass() {
        if (mBaseClass == null) {
            try {
                mBaseClass = Class.forName(getBaseClassName());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No class " + getBaseClassName());
            }
        }
        return mBaseClass;
    }

    /** Calls a static method without arguments. */
    protected Object invokeMethod(String name) {
        return invokeMethod(null, name, new Class[0], new Object[0]);
    }

    /** Calls the named method on target (null for a static method). */
    protected Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        Class<?> baseClass = getBaseClass();
        if (baseClass == null) {
            return null;
        }
        Method method = findMethod(baseClass, name, parameterTypes);
        if (method == null) {
            Log.w(TAG, "No method " + getBaseClassName() + "." + name);
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            Log.w(TAG, "Cannot call " + getBaseClassName() + "." + name);
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
