// Stand-in for Samsung's com.samsung.android.feature.SemFloatingFeature (the firmware's table of
// device features, which can't be had). A device without that firmware declares no feature, so
// every feature reads as 0.
package com.samsung.android.feature;

public class SemFloatingFeature {
    private static SemFloatingFeature sInstance;

    public static synchronized SemFloatingFeature getInstance() {
        if (sInstance == null) {
            sInstance = new SemFloatingFeature();
        }
        return sInstance;
    }

    public int getInt(String name) {
        return 0;
    }
}
