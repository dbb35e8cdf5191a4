// Stand-in for the crash-report SDK's utility class (the SDK can't be had).
package sdkutil;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public final class SdkUtils {
    private static final String TAG = "CrashReportStandIn";

    private SdkUtils() {}

    public static void checkServiceArguments(Context context, String serviceId) {
        if (context == null) throw new IllegalArgumentException("context is null");
        if (serviceId == null || serviceId.isEmpty()) throw new IllegalArgumentException("serviceId is empty");
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void logInfo(String msg) { Log.i(TAG, msg); }

    public static void logWarning(String msg) { Log.w(TAG, msg); }

    public static void logError(String msg) { Log.e(TAG, msg); }
}
