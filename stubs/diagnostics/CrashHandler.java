// Stand-in for the crash-report SDK's uncaught-exception handler (the SDK can't be had): it logs
// the crash with the configured service id, then hands it to the handler it wraps.
package diagnostics;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;
    private final DiagnosticsConfig config;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous, DiagnosticsConfig config) {
        this.context = context;
        this.previous = previous;
        this.config = config;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", context.getPackageName() + " [" + config.serviceId + "] crash in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
