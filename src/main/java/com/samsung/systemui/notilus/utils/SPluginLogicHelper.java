/*
 * Guards SystemUI against plugins that keep crashing it. Called from a plugin's constructor with
 * its action, it finds the live SystemUI plugin manager through Dependency.get and field
 * reflection. It installs a Handler.Callback on the plugin handler whose action matches, and wraps
 * the process's default uncaught exception handler. Shared static state ties these together:
 * mCallingAction picks the handler to hook, and mContext is the SystemUI context the exception
 * handler later uses for its preferences and for a secure setting. Exception count and first
 * exception time are kept in the "splugin_prefs" file. Five exceptions inside a three-minute
 * window disable every plugin package outside the ignore list.
 */
package com.samsung.systemui.notilus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Hooks into the SystemUI plugin manager via reflection: intercepts plugin queries
 * and disables plugins after repeated uncaught exceptions.
 */
public class SPluginLogicHelper {
    private static final String PREFIX_UNCAUGHT_EXCEPTION_COUNT = "ExceptionCount";
    private static final String PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME = "FirstExceptionTime";
    /**
     * The fifth exception inside the window triggers disabling, because the check is count >= 5.
     */
    private static final int MAX_EXCEPTION_COUNT = 5;
    /**
     * Window length in milliseconds: 180000, compared against SystemClock.elapsedRealtime values.
     */
    private static final int MAX_EXCEPTION_TIME = 3 * 60 * 1000;
    /**
     * Packages that checkAndDisable never disconnects or disables.
     */
    private static final String[] IGNORE_EXCEPTION = {
            "com.samsung.systemui.bixby",
            "com.samsung.systemui.bixby2"
    };
    /**
     * Set in callMeInConstructor; the exception handler is installed only when this is non-null,
     * so its getContext() calls have a context.
     */
    private static Context mContext;
    /**
     * Plugin manager versions at or above this value make callMeInConstructor return before
     * hooking anything.
     */
    private static final int SPLUGINMANAGER_VERSION_OREO81 = 1002;
    private static String mCallingAction;
    private static final String TAG = "QsTuner_" + SPluginLogicHelper.class.getSimpleName();
    private static final String ALL_SPLUGIN_DISABLED = "all_splugin_disabled";
    public static final int VERSION = 1000;
    private static final String PREFS = "splugin_prefs";

    public static Context getContext() {
        return mContext;
    }

    /**
     * Also used by MessageInputInterceptor to re-run the query after it has emptied the plugin
     * list.
     */
    public static void queryPlugins(Handler handler) {
        callHandleQueryPlugins(handler);
    }

    public static void disableAllPlugins() {
        disableAll();
    }

    /**
     * getDeclaredMethod searches only the runtime class itself, not its superclasses; any failure
     * is printed and swallowed, so callers get no signal.
     */
    private static void callHandleQueryPlugins(Object pluginHandler)  {
        try {
            Method handleQueryPlugins = pluginHandler.getClass().getDeclaredMethod(
                    "handleQueryPlugins", String.class);
            handleQueryPlugins.setAccessible(true);
            handleQueryPlugins.invoke(pluginHandler, (String)null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two try blocks are independent, so a failed handler hook still lets the exception
     * handler be installed. The empty-action check runs only on older manager versions, because
     * the version test comes first.
     */
    public static void callMeInConstructor(String action) {
        if (getSPluginManagerVersion() >= SPLUGINMANAGER_VERSION_OREO81) return;

        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("SPlugin Action is null");
        }
        try {
            // Must be set before updatePluginHandler, which matches plugin managers against it.
            mCallingAction = action;
            updatePluginHandler();
        } catch (Exception ignored) {
        }
        try {
            mContext = getSystemUIContext();
            if (mContext != null) {
                updateExceptionHandler();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Disconnects and disables every plugin package known to one plugin manager except the ignored
     * ones. An empty list returns at once. The mPackage field is looked up on the first element's
     * class and then read from every element.
     */
    private static void checkAndDisable(Object pluginManagerImpl) {
        try {
            List<String> exceptPackage = new ArrayList(Arrays.asList(IGNORE_EXCEPTION));
            Handler mPluginHandler = getPluginHandler(pluginManagerImpl);
            Field mPluginsField = mPluginHandler.getClass().getDeclaredField("mPlugins");
            mPluginsField.setAccessible(true);
            ArrayList<?> mPluginList = (ArrayList<?>) mPluginsField.get(mPluginHandler);
            if (mPluginList.isEmpty()) return;

            Field mPackageField = mPluginList.get(0).getClass().getDeclaredField("mPackage");
            mPackageField.setAccessible(true);

            PackageManager pm = mContext.getPackageManager();
            Handler mMainHandler = getMainHandler(pluginManagerImpl);
            for (int i = 0; i < mPluginList.size(); i++) {
                Object obj = mPluginList.get(i);
                String mPackage = (String) mPackageField.get(obj);
                if (mPackage != null && !exceptPackage.contains(mPackage)) {
                    try {
                        // Message code 2 is the same value MessageInputInterceptor uses for
                        // PLUGIN_DISCONNECTED. obtainMessage only builds the message; the
                        // reflective handleMessage call processes it now, on the calling thread,
                        // without queueing it.
                        Message msg = mMainHandler.obtainMessage(2, obj);
                        Method handleMessage = mMainHandler.getClass().getDeclaredMethod("handleMessage", Message.class);
                        handleMessage.invoke(mMainHandler, msg);
                        Log.i(TAG, "Disabling plugin " + mPackage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even if the disconnect call above failed, because that failure is
                    // caught separately; DONT_KILL_APP leaves the package's running process alone.
                    pm.setApplicationEnabledSetting(mPackage,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A failure inside one checkAndDisable is caught there, so the remaining managers are still
     * processed. A failure reading the map stops the whole pass.
     */
    private static void disableAll() {
        try {
            ArrayMap<?, ?> mPluginMap = getPluginMap();
            Collection<?> plugins = mPluginMap.values();
            for (Object obj : plugins) {
                checkAndDisable(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static long getFirstExceptionTime(Context context) {
        return getFirstUncaughtExceptionTime(context);
    }

    public static int getExceptionCount(Context context) {
        return getUncaughtExceptionCount(context);
    }

    public static void setExceptionCount(Context context, int exceptionCount) {
        setUncaughtExceptionCount(context, exceptionCount);
    }

    public static void setFirstExceptionTime(Context context, long timeMillis) {
        setFirstUncaughtExceptionTime(context, timeMillis);
    }

    private static long getFirstUncaughtExceptionTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A time of 0 means no exception is recorded, which the exception handler treats as the
        // start of a new window.
        return sp.getLong(PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME, 0);

    }

    private static int getUncaughtExceptionCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return sp.getInt(PREFIX_UNCAUGHT_EXCEPTION_COUNT, 0);
    }

    private static void setFirstUncaughtExceptionTime(Context context, long timeMillis) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // commit writes before returning, so the value is stored before the wrapped handler runs.
        sp.edit().putLong(PREFIX_UNCAUGHT_EXCEPTION_FIRST_TIME, timeMillis).commit();
    }

    private static void setUncaughtExceptionCount(Context context, int count) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        sp.edit().putInt(PREFIX_UNCAUGHT_EXCEPTION_COUNT, count).commit();
    }

    private static Handler getMainHandler(Object pluginManagerImpl) throws
            IllegalAccessException, NoSuchFieldException {
        Field mMainHandlerField = pluginManagerImpl.getClass().getDeclaredField("mMainHandler");
        mMainHandlerField.setAccessible(true);
        Handler mMainHandler = (Handler) mMainHandlerField.get(pluginManagerImpl);
        return mMainHandler;
    }

    // Follows the chain of wrapped "mHandler" fields (at most 10 levels) to the innermost handler
    private static Thread.UncaughtExceptionHandler getOriginalDefaultHandler(
            Thread.UncaughtExceptionHandler currentHandler) {

        Thread.UncaughtExceptionHandler previousHandler = currentHandler, tempHandler;
        // Unwraps any handler whose class declares mHandler. For an ExceptionHandler wrapping X,
        // the first pass reads X. The next pass finds no such field on X, breaks and returns X, so
        // repeated installs never stack wrappers. A null read ends the loop and the starting
        // handler is returned.
        for (int i = 0; (tempHandler = previousHandler) != null && i < 10; i++) {
            try {
                Field fieldHandler = previousHandler.getClass().getDeclaredField("mHandler");
                fieldHandler.setAccessible(true);
                previousHandler = (Thread.UncaughtExceptionHandler) fieldHandler.get(tempHandler);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return previousHandler != null ? previousHandler : currentHandler;
    }

    private static String getPluginAction(Object pluginManagerImpl) {
        try {
            // Returns null on any reflection failure; updatePluginHandler then skips that manager,
            // because equals(null) is false.
            Field mPluginManagerField = pluginManagerImpl.getClass().getDeclaredField("mAction");
            mPluginManagerField.setAccessible(true);
            String mAction = (String) mPluginManagerField.get(pluginManagerImpl);
            return mAction;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Handler getPluginHandler(Object pluginManagerImpl) throws
            IllegalAccessException, NoSuchFieldException {
        Field mPluginHandlerField = pluginManagerImpl.getClass().getDeclaredField("mPluginHandler");
        mPluginHandlerField.setAccessible(true);
        Handler mPluginHandler = (Handler) mPluginHandlerField.get(pluginManagerImpl);
        return mPluginHandler;
    }

    private static ArrayMap<?, ?> getPluginMap() throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        Object spmImpl = getSPluginManagerImpl();
        Field mPluginMapField = spmImpl.getClass().getDeclaredField("mPluginMap");
        mPluginMapField.setAccessible(true);
        ArrayMap<?, ?> mPluginMap = (ArrayMap<?, ?>) mPluginMapField.get(spmImpl);
        return mPluginMap;
    }

    /**
     * Loads Dependency and SPluginManager from SystemUI's class loader and calls the static
     * Dependency.get with the manager class to obtain the live instance.
     */
    private static Object getSPluginManagerImpl()
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = getSystemUIClassLoader();
        Class<?> depClass = Class.forName("com.android.systemui.Dependency", true, classLoader);
        Class<?> spmClass = Class.forName("com.android.systemui.splugins.SPluginManager", true,
                classLoader);
        Method getDependencyMethod = depClass.getMethod("get", Class.class);
        Object spmImpl = getDependencyMethod.invoke(null, spmClass);
        return spmImpl;
    }

    /**
     * return 0 if version is not found
     * @return SPluginManager Version
     */
    private static int getSPluginManagerVersion() {
        // 0 is below the version threshold, so a missing version class leads callMeInConstructor
        // to go ahead with hooking.
        int spMgrVersion = 0;
        try {
            // The one-argument Class.forName resolves through this class's own loader, not through
            // the SystemUI loader.
            Class<?> sPluginVersionClass = Class.forName("com.samsung.systemui.splugins.SPluginVersions");
            Field mVersionField = sPluginVersionClass.getDeclaredField("PLATFORM_VERSION_SPLUGINMANAGER");
            spMgrVersion = (int) mVersionField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(TAG, "SPluginManager Version = " + spMgrVersion + "  SPluginLogicHelper Version = "
                + VERSION);
        return spMgrVersion;
    }

    /**
     * Takes the calling class loader, reads its parent field, and returns that parent's mBase
     * field; each step throws if the expected field is absent.
     */
    private static ClassLoader getSystemUIClassLoader() throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        Class<?> vmstackClass = Class.forName("dalvik.system.VMStack");
        Method getCallingClassLoaderMethod = vmstackClass.getDeclaredMethod(
                "getCallingClassLoader");
        ClassLoader pluginLoader = (ClassLoader) (getCallingClassLoaderMethod.invoke((Object) null));
        Field fieldParent = ClassLoader.class.getDeclaredField("parent");
        fieldParent.setAccessible(true);
        ClassLoader parent = (ClassLoader) (fieldParent.get(pluginLoader));
        Field fieldParentBase = parent.getClass().getDeclaredField("mBase");
        fieldParentBase.setAccessible(true);
        return (ClassLoader) (fieldParentBase.get(parent));
    }

    private static Context getSystemUIContext() throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object pluginManagerImpl = getSPluginManagerImpl();
        Field mContextField = pluginManagerImpl.getClass().getDeclaredField("mContext");
        mContextField.setAccessible(true);
        return (Context) mContextField.get(pluginManagerImpl);
    }

    /**
     * Installing over the unwrapped handler means each call replaces the previous ExceptionHandler
     * instead of wrapping it again.
     */
    private static void updateExceptionHandler() {
        Thread.UncaughtExceptionHandler currentDefaultHandler = Thread.
                getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler previousDefaultHandler =
                getOriginalDefaultHandler(currentDefaultHandler);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(previousDefaultHandler));
        Log.i(TAG, "Update UncaughtExceptionHandler " + mCallingAction);
    }

    /**
     * Hooks only the managers whose action equals mCallingAction; a failure on one is swallowed
     * and the loop continues.
     */
    private static void updatePluginHandler() throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        ArrayMap<?, ?> mPluginMap = getPluginMap();
        Collection<?> plugins = mPluginMap.values();
        for (Object pluginManagerImpl : plugins) {
            if (mCallingAction.equals(getPluginAction(pluginManagerImpl))) {
                try {
                    Handler mPluginHandler = getPluginHandler(pluginManagerImpl);
                    Handler mMainHandler = getMainHandler(pluginManagerImpl);
                    Field mPluginsField = mPluginHandler.getClass().getDeclaredField("mPlugins");
                    mPluginsField.setAccessible(true);
                    ArrayList<?> mPlugins = (ArrayList<?>) (mPluginsField.
                            get(mPluginHandler));
                    Handler.Callback callback = new MessageInputInterceptor(
                            mPluginHandler, mMainHandler, mPlugins);
                    // Handler.dispatchMessage consults mCallback first and skips handleMessage
                    // when it returns true. Setting the field routes every message through the
                    // interceptor, and any callback already there is replaced.
                    Field mCallbackField = Handler.class.getDeclaredField("mCallback");
                    mCallbackField.setAccessible(true);
                    mCallbackField.set(mPluginHandler, callback);
                    Log.i(TAG, "Update PluginHandler " + mCallingAction);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Replaces a full plugin query with an explicit disconnect of every current plugin followed by
     * a fresh query. mPlugins is the handler's own list object, so removals change the handler's
     * state directly.
     */
    public static class MessageInputInterceptor implements Handler.Callback {
        private Handler mOrgHandler;
        private Handler mMainHandler;
        private ArrayList<?> mPlugins;
        private static final int QUERY_ALL = 1;

        public MessageInputInterceptor(Handler handler, Handler mainHandler, ArrayList<?> plugins) {
            mOrgHandler = handler;
            mMainHandler = mainHandler;
            mPlugins = plugins;
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == QUERY_ALL) {
                Log.i(TAG, "Intercept QUERY_ALL. plugin size = " + mPlugins.size());
                // Walks from the end so that removing index i never shifts an unvisited element.
                // With three plugins, disconnect messages are queued for indices 2, 1 and 0 and
                // the list ends empty.
                for (int i = mPlugins.size() - 1; i >= 0; i--) {
                    Object plugin = mPlugins.get(i);
                    Message pluginDisconnectedMessage
                            = mMainHandler.obtainMessage(PLUGIN_DISCONNECTED, plugin);
                    pluginDisconnectedMessage.sendToTarget();
                    mPlugins.remove(i);
                }
                // Runs the query directly on the current thread, which bypasses this callback, so
                // it does not re-enter the interception.
                queryPlugins(mOrgHandler);
                // Returning true stops the original handleMessage from also processing QUERY_ALL;
                // every other message falls through.
                return true;
            }
            return false;
        }

        private static final int PLUGIN_CONNECTED = 1;
        /**
         * Same value as the message code that checkAndDisable passes straight to the main handler.
         */
        private static final int PLUGIN_DISCONNECTED = 2;
        private static final int PLUGIN_CONFIGURATION_CHANGED = 3;
        private static final int CONFIGURATION_CHANGED = 4;
        private static final int REMOVE_PKG = 3;
        private static final int QUERY_PKG = 2;
    }

    /**
     * Counts uncaught exceptions across restarts using the persisted count and first time, then
     * always hands off to the wrapped handler. Its constructor is private, so only
     * updateExceptionHandler creates one.
     */
    public static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mHandler;

        private ExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            mHandler = handler;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            long currentTime = SystemClock.elapsedRealtime();
            long firstExceptionTime = getFirstExceptionTime(getContext());
            // A new window starts when nothing is recorded, when the clock is below the stored
            // time (elapsedRealtime restarts at boot), or when more than 180000 ms have passed.
            // Exceptions at 1000, 2000, 3000 and 4000 ms give counts 1 to 4, and one at 5000 ms
            // reaches 5.
            if (firstExceptionTime == 0 || currentTime < firstExceptionTime || (currentTime -
                    firstExceptionTime) > MAX_EXCEPTION_TIME) {
                setExceptionCount(getContext(), 1);
                setFirstExceptionTime(getContext(), currentTime);
            } else {
                int exceptionCount = getExceptionCount(getContext()) + 1;
                if (exceptionCount >= MAX_EXCEPTION_COUNT) {
                    Log.i(TAG, "UncaughtException - "
                            + "currentTime = " + currentTime
                            + "   firstExceptionTime = " + firstExceptionTime);
                    // After disabling, count and time go back to 0 so the next exception starts a
                    // new window, and the all_splugin_disabled secure setting is set to 1.
                    disableAllPlugins();
                    setExceptionCount(getContext(), 0);
                    setFirstExceptionTime(getContext(), 0);
                    Settings.Secure.putInt(getContext().getContentResolver(),
                            ALL_SPLUGIN_DISABLED, 1);
                } else {
                    setExceptionCount(getContext(), exceptionCount);
                }
            }
            // The crash still reaches the original handler after the bookkeeping, whichever branch
            // ran.
            mHandler.uncaughtException(t, e);
        }
    }
}
