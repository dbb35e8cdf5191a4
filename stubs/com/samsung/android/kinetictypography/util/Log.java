// Stand-in for the kinetic typography library's Log helper (Samsung, not published): writes to
// android.util.Log under one tag.
package com.samsung.android.kinetictypography.util;

public class Log {
    private static final String TAG = "KineticTypography";

    public static void debug(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void info(String msg) {
        android.util.Log.i(TAG, msg);
    }
}
