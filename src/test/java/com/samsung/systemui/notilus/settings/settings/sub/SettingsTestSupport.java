/*
 * Static helpers shared by the settings tests. installApp registers packages and their MAIN
 * activity with Robolectric's ShadowPackageManager. waitForList polls until an activity's app
 * picker is loaded, and labels and switchOf read the picker's RecyclerView after forcing a layout.
 * Reading rows depends on a fixed row shape: child 1 is the label TextView and child 2 the switch.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs apps into Robolectric's package manager and reads the settings lists back. */
final class SettingsTestSupport {
    /**
     * Only static helpers; no instances are made.
     */
    private SettingsTestSupport() {
    }

    /** An app with a MAIN activity; with LAUNCHER unless it is a system app. */
    static void installApp(String pkg, String label, boolean system) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager spm = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // FLAG_SYSTEM is what marks Sysapp-style packages as system apps, which the pickers hide
        // by default.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        spm.installPackage(info);
        // Each package gets one activity named pkg + ".Main".
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // System apps get only MAIN, so a MAIN+LAUNCHER query does not find them.
        if (!system) {
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        spm.addActivityIfNotPresent(main);
        spm.addIntentFilterForActivity(main, filter);
    }

    /** Lets the app list load on its worker thread and the main thread show it. */
    static void waitForList(SettingsBaseSubMenuActivity activity) throws InterruptedException {
        // Up to 1000 rounds of 20 ms, about 20 seconds, idling the main looper so the worker's
        // posted result can run. A timeout does not fail here.
        for (int i = 0; i < 1000 && !activity.mIsAppPickerInitialized; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Also runs UI tasks posted with a delay before the list is measured.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        layOut(activity.mAppPickerView.getAppPickerStateView());
    }

    /**
     * Forces a 1080 by 4000 px measure and layout so the RecyclerView attaches child rows; without
     * it getChildCount is 0. Only rows that fit in that height are readable.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The label of each row shown, in order. */
    static java.util.List<String> labels(RecyclerView list) {
        layOut(list);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(row(list.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    /** The switch of the row with this label. */
    static CompoundButton switchOf(RecyclerView list, String label) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (label.equals(row(row).getText().toString())) {
                // The switch is child 2 of the row; another row shape would throw
                // ClassCastException here.
                return (CompoundButton) row.getChildAt(2);
            }
        }
        // Fails the test with the label that was not found.
        throw new AssertionError("no row " + label);
    }

    /**
     * The label is child 1 of a row.
     */
    private static TextView row(View row) {
        return (TextView) ((ViewGroup) row).getChildAt(1);
    }
}
