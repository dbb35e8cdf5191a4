/*
 * Tests the main settings screen: each test opens NotiCenterSettingsActivity with open(), acts on
 * preferences by key, and checks the default SharedPreferences, the visibility and state of the
 * preferences, and the activities that were started. The static plug-in version in
 * NotiCenterDBHelper is reset before and after each test. A package the main switch depends on is
 * installed before each test. Every screen opened is recorded, so that closeScreens can destroy
 * it.
 */
package com.samsung.systemui.notilus.settings.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.UserInfo;
import android.graphics.Color;
import android.os.Looper;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.picker3.app.SeslColorPickerDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.service.NotificationListener;
import com.samsung.systemui.notilus.settings.NotiCenterSettingsActivity;
import com.samsung.systemui.notilus.settings.settings.sub.NoclearApplicationMenuActivity;
import com.samsung.systemui.notilus.settings.settings.sub.TriggeredViewSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingPreferenceFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Filled by open() and emptied only by destroying each controller in closeScreens.
     */
    private final List<ActivityController<NotiCenterSettingsActivity>> opened = new ArrayList<>();

    @Before
    public void goodLockInstalled() {
        // Makes the package visible to package-manager lookups; mainSwitchFollowsAccessAndGoodLock
        // removes it again to test its absence.
        PackageInfo goodLock = new PackageInfo();
        goodLock.packageName = "com.samsung.android.goodlock";
        shadowOf(app.getPackageManager()).installPackage(goodLock);
        NotiCenterDBHelper.setPluginVersion(NotiCenterDBHelper.DEFAULT_PLUGIN_VERSION);
    }

    /** Destroyed screens leave the DB helper's static plug-in listener list. */
    @After
    public void closeScreens() {
        opened.forEach(ActivityController::destroy);
        NotiCenterDBHelper.setPluginVersion(NotiCenterDBHelper.DEFAULT_PLUGIN_VERSION);
    }

    private void grantNotificationAccess() {
        // The secure setting holds flattened component names, package/class; listing this
        // listener's component is what counts as notification access here.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
    }

    /**
     * setup runs create, start and resume, the idle runs any pending fragment work, and the
     * fragment is then found by its container id.
     */
    private SettingPreferenceFragment open() {
        ActivityController<NotiCenterSettingsActivity> controller =
                Robolectric.buildActivity(NotiCenterSettingsActivity.class).setup();
        opened.add(controller);
        NotiCenterSettingsActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingPreferenceFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.id.appbar_recyclerview);
    }

    /**
     * The cast to T is unchecked, so a wrong type fails with ClassCastException only where the
     * result is used.
     */
    private static <T extends Preference> T pref(SettingPreferenceFragment fragment, String key) {
        return fragment.findPreference(key);
    }

    /** The bound row of a preference, laid out by the preference list. */
    private static View row(SettingPreferenceFragment fragment, String key) {
        RecyclerView list = fragment.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        // The 8000-pixel height lets every row be laid out; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.layout(0, 0, 1080, 8000);
        int position = ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(key);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each setting writes its preference and shows it again when the screen reopens. */
    @Test
    public void settingsAreWrittenAndShownOnReopen() {
        grantNotificationAccess();
        // Set to 6002 here instead of the default version.
        NotiCenterDBHelper.setPluginVersion(6002);
        // The no-clear list is stored as a JSON array with one package.
        prefs.edit().putString(NoclearApplicationMenuActivity.PREF_NAME, "[\"com.beta\"]").commit();
        // A managed work profile is what makes save_work_profile_notification visible; without
        // one, the second test shows it hidden.
        shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 10, "work", UserInfo.FLAG_MANAGED_PROFILE);
        SettingPreferenceFragment fragment = open();

        assertTrue(pref(fragment, "use_switch").isEnabled());
        // Each click flips its switch, as the assertions below confirm: use_switch to on,
        // show_on_lockscreen and triggered_view_lock to off, and the work profile switch to on.
        pref(fragment, "use_switch").performClick();
        pref(fragment, "show_on_lockscreen").performClick();
        pref(fragment, "triggered_view_lock").performClick();
        pref(fragment, "save_work_profile_notification").performClick();

        pref(fragment, "pref_key_database_period").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment periodDialog = (DialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ((AlertDialog) periodDialog.getDialog()).getListView().performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();

        pref(fragment, "contentview_background_color").performClick();
        SeslColorPickerDialog colorDialog = (SeslColorPickerDialog) ShadowDialog.getLatestDialog();
        // Half-transparent blue is stored as its int only after the positive button is pressed.
        colorDialog.getColorPicker().pick(Color.argb(128, 0, 0, 255));
        colorDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pref(fragment, "noti_noclearall").isVisible());
        ((CompoundButton) row(fragment, "noti_noclearall").findViewById(androidx.preference.R.id.switchWidget)).performClick();
        pref(fragment, "noti_noclearall").performClick();
        assertEquals(new ComponentName(app, NoclearApplicationMenuActivity.class),
                shadowOf(app).getNextStartedActivity().getComponent());

        assertTrue(prefs.getBoolean("use_switch", false));
        assertFalse(prefs.getBoolean("show_on_lockscreen", true));
        assertFalse(prefs.getBoolean("triggered_view_lock", true));
        assertTrue(prefs.getBoolean("save_work_profile_notification", false));
        assertEquals("4", prefs.getString("pref_key_database_period", null));
        assertEquals(Color.argb(128, 0, 0, 255), prefs.getInt("contentview_background_color", 0));
        assertTrue(prefs.getBoolean("noti_noclearall", false));

        // A second screen opens while the first is still alive; both are destroyed after the test.
        SettingPreferenceFragment reopened = open();
        assertTrue(((TwoStatePreference) pref(reopened, "use_switch")).isChecked());
        assertFalse(((TwoStatePreference) pref(reopened, "show_on_lockscreen")).isChecked());
        assertFalse(((TwoStatePreference) pref(reopened, "triggered_view_lock")).isChecked());
        assertTrue(pref(reopened, "save_work_profile_notification").isVisible());
        assertTrue(((TwoStatePreference) pref(reopened, "save_work_profile_notification")).isChecked());
        assertEquals(app.getResources().getStringArray(ResourceIds.array.database_period)[4],
                pref(reopened, "pref_key_database_period").getSummary().toString());
        assertTrue(((TwoStatePreference) pref(reopened, "noti_noclearall")).isChecked());
    }

    /** Without notification access the main switch is forced off; without Good Lock it is disabled. */
    @Test
    public void mainSwitchFollowsAccessAndGoodLock() {
        prefs.edit().putBoolean("use_switch", true).commit();
        SettingPreferenceFragment fragment = open();
        // Without notification access, the stored true is overwritten with false as the screen
        // opens.
        assertFalse(((TwoStatePreference) pref(fragment, "use_switch")).isChecked());
        assertFalse(prefs.getBoolean("use_switch", true));
        assertFalse(pref(fragment, "labs").isVisible());
        // Hidden here because no work profile was added.
        assertFalse(pref(fragment, "save_work_profile_notification").isVisible());

        // With that package removed, the next screen shows the switch disabled, with the
        // not-installed summary.
        shadowOf(app.getPackageManager()).removePackage("com.samsung.android.goodlock");
        fragment = open();
        assertFalse(pref(fragment, "use_switch").isEnabled());
        assertEquals(app.getString(ResourceIds.string.goodlock_not_installed),
                pref(fragment, "use_switch").getSummary().toString());
    }

    /** The triggered-view row opens its editor once the media permissions are held. */
    @Test
    public void triggeredViewRowOpensEditor() {
        // Both media permissions are granted up front, so clicking the row starts the editor
        // activity.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        SettingPreferenceFragment fragment = open();
        pref(fragment, "triggeredview_setting_screen").performClick();
        assertEquals(new ComponentName(app, TriggeredViewSettingsActivity.class),
                shadowOf(app).getNextStartedActivity().getComponent());
    }
}
