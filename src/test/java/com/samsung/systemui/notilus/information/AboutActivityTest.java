/*
 * Tests the About screen and DeviceUtil. The first test checks the version texts, the developer
 * rows, the footer order, the licence dialog and the permission link under the default locale. The
 * second switches the default locale to Korea, which makes the terms link visible. The third feeds
 * SIM operator strings to DeviceUtil. The locale is captured per instance and restored after each
 * test, so a change does not reach later tests.
 */
package com.samsung.systemui.notilus.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.samsung.systemui.notilus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

/** The About screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * Captured when the test instance is built, before any test body changes it.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsVersionDevelopersLicenceAndPermissionsLink() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version name comes from package info, so the expectation follows whatever the build
        // sets.
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(versionName, text(activity.findViewById(R.id.version)));
        assertEquals(versionName, text(activity.findViewById(R.id.version_bottom)));

        ViewGroup frame = activity.findViewById(R.id.dev_members_frame);
        // The developer rows are expected as the frame's first children, in the order 3, 1, 2.
        int[] names = {R.string.developer3_name, R.string.developer1_name, R.string.developer2_name};
        for (int i = 0; i < names.length; i++) {
            assertEquals(activity.getString(names[i]), text(frame.getChildAt(i).findViewById(R.id.dev_name)));
        }
        // the footer follows the rows, the bottom version last
        assertSame(activity.findViewById(R.id.version_bottom), frame.getChildAt(frame.getChildCount() - 1));
        // Under the default locale the terms link is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.terms).getVisibility());

        activity.findViewById(R.id.osl).performClick();
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(licence.isShowing());
        // The licence dialog's message names Glide among the listed libraries.
        assertTrue(shadowOf(licence).getMessage().toString().contains("Glide"));

        activity.findViewById(R.id.permission).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        // The permission screen is started with the extra about set to true.
        assertTrue(started.getBooleanExtra("about", false));
    }

    @Test
    public void koreanUseShowsTheTermsLink() {
        Locale.setDefault(Locale.KOREA);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View terms = activity.findViewById(R.id.terms);
        assertEquals(View.VISIBLE, terms.getVisibility());
        terms.performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Terms"));
    }

    @Test
    public void simOperatorGivesCountryAndNetworkCodes() {
        DeviceUtil deviceUtil = new DeviceUtil(RuntimeEnvironment.getApplication());
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperator("45005");
        // "45005" splits into the three-digit country code 450 and the rest, 05. A country code of
        // 450 counts as Korean use.
        assertEquals("450", deviceUtil.getSimInfo().MCC);
        assertEquals("05", deviceUtil.getSimInfo().MNC);
        assertTrue(deviceUtil.isKoreanUse());

        // A three-character operator gives an empty country code, and the CSC then reads NONE.
        shadowOf(telephony).setSimOperator("460");
        assertEquals("", deviceUtil.getSimInfo().MCC);
        assertEquals("NONE", deviceUtil.getCSC());
    }
}
