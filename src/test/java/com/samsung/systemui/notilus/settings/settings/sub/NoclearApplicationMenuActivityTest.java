/*
 * Tests NoclearApplicationMenuActivity, where every app starts switched off. Packages switched on
 * are stored as a JSON array string under PREF_NAME in default shared preferences and shown as on
 * when a new instance of the screen opens.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.installApp;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.switchOf;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoclearApplicationMenuActivityTest {
    /**
     * Builds a fresh activity on each call and waits for the worker thread to fill the app list.
     */
    private NoclearApplicationMenuActivity open() throws InterruptedException {
        NoclearApplicationMenuActivity activity =
                Robolectric.buildActivity(NoclearApplicationMenuActivity.class).setup().get();
        waitForList(activity);
        return activity;
    }

    /** Apps switched on are written as a JSON list and shown on when the screen reopens. */
    @Test
    public void switchedOnAppsAreWrittenAsJson() throws Exception {
        installApp("com.alpha", "Alpha", false);
        installApp("com.beta", "Beta", false);
        NoclearApplicationMenuActivity activity = open();
        // Apps are off by default on this screen.
        assertFalse(switchOf(activity.mAppPickerView.getAppPickerStateView(), "Beta").isChecked());

        switchOf(activity.mAppPickerView.getAppPickerStateView(), "Beta").performClick();

        // The stored value is compared as an exact string: a JSON array holding one quoted
        // package. The "" default makes a missing preference fail the assertion.
        assertEquals("[\"com.beta\"]", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(NoclearApplicationMenuActivity.PREF_NAME, ""));
        NoclearApplicationMenuActivity reopened = open();
        assertTrue(switchOf(reopened.mAppPickerView.getAppPickerStateView(), "Beta").isChecked());
        assertFalse(switchOf(reopened.mAppPickerView.getAppPickerStateView(), "Alpha").isChecked());
    }
}
