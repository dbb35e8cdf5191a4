// Stand-in for the crash-report SDK's agent helper (the SDK can't be had): the agent's status is
// read from whether the diagnostics agent package is installed.
package dma;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DmaUtils {
    public static final String TAG = "CrashReportStandIn";

    private DmaUtils() {}

    /** 1 when the diagnostics agent is installed, 0 otherwise. */
    public static int getDmaStatus(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sec.android.diagmonagent", 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
