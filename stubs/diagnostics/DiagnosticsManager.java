// Stand-in for the crash-report SDK's global state (the SDK can't be had): it keeps the
// configuration that the app installs and the handler it wraps.
package diagnostics;

import android.util.Log;

public final class DiagnosticsManager {
    public static volatile ConfigurationType configType = ConfigurationType.NONE;
    public static volatile DiagnosticsConfig config;
    public static volatile boolean exceptionLoggingEnabled;
    public static volatile Thread.UncaughtExceptionHandler previousHandler;

    private DiagnosticsManager() {}

    public static void onConfigured() {
        Log.i("DiagnosticsManager", "configured service " + config.serviceId + " as " + configType);
    }
}
