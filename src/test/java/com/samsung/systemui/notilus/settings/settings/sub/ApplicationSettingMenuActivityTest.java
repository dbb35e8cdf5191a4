/*
 * Robolectric tests of the app-exclusion screen, ApplicationSettingMenuActivity. Before each test,
 * two launcher apps and one system app are installed in the shadow package manager. Each test
 * opens the activity, waits for its list to load on a worker thread, and reads the rows through
 * SettingsTestSupport. Switching an app off adds its package to a string set under PREF_NAME in
 * default shared preferences, and a reopened screen reads that set back. Other tests cover the
 * search field, the menu item that shows or hides system apps, and a launcher entry with no
 * installed package.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.installApp;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.labels;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.switchOf;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.Menu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingMenuActivityTest {
    /**
     * Sysapp gets FLAG_SYSTEM and no LAUNCHER category, so it stays out of the list until system
     * apps are shown.
     */
    @Before
    public void installApps() {
        installApp("com.alpha", "Alpha", false);
        installApp("com.beta", "Beta", false);
        installApp("com.sys", "Sysapp", true);
    }

    /**
     * Each call builds a new activity, which is how the tests reopen the screen. setup() runs
     * create, start and resume, and waitForList then blocks until rows exist and are laid out.
     */
    private ApplicationSettingMenuActivity open() throws InterruptedException {
        ActivityController<ApplicationSettingMenuActivity> controller =
                Robolectric.buildActivity(ApplicationSettingMenuActivity.class).setup();
        waitForList(controller.get());
        return controller.get();
    }

    /**
     * Rows are the direct children of the app picker's RecyclerView.
     */
    private RecyclerView list(ApplicationSettingMenuActivity activity) {
        return activity.mAppPickerView.getAppPickerStateView();
    }

    /** Switching an app off stores it in pref_application; reopened, it shows off and last. */
    @Test
    public void switchedOffAppIsSavedAndShownOnReopen() throws Exception {
        ApplicationSettingMenuActivity activity = open();
        assertTrue(switchOf(list(activity), "Alpha").isChecked());
        assertTrue(switchOf(list(activity), "Beta").isChecked());

        // Every app starts switched on, so this click turns Alpha off.
        switchOf(list(activity), "Alpha").performClick();

        // Only apps that are switched off are stored, so Beta is not in the set.
        assertEquals(Collections.singleton("com.alpha"), PreferenceManager.getDefaultSharedPreferences(activity)
                .getStringSet(ApplicationSettingMenuActivity.PREF_NAME, null));
        ApplicationSettingMenuActivity reopened = open();
        assertFalse(switchOf(list(reopened), "Alpha").isChecked());
        // The expected order puts the "All apps" header first, then apps that are on, then apps
        // that are off. That is why Alpha moves from first to last.
        assertEquals(Arrays.asList("All apps", "Beta", "NotiStar", "Alpha"), labels(list(reopened))); // the app itself is a launcher app too
    }

    /** "All apps" turns every switch off and stores every listed app. */
    @Test
    public void allAppsSwitchStoresEveryApp() throws Exception {
        ApplicationSettingMenuActivity activity = open();
        // A single click on the header switch.
        switchOf(list(activity), "All apps").performClick();
        // The expected set holds the three launcher packages, this app's own included. Sysapp is
        // hidden, so it is not stored.
        assertEquals(new HashSet<>(Arrays.asList("com.alpha", "com.beta", "com.samsung.systemui.notilus")),
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .getStringSet(ApplicationSettingMenuActivity.PREF_NAME, null));
    }

    /** The search narrows the list; the menu shows and hides system apps. */
    @Test
    public void searchAndSystemAppsMenu() throws Exception {
        ApplicationSettingMenuActivity activity = open();
        Menu menu = ((Toolbar) activity.findViewById(ResourceIds.id.toolbar)).getMenu();
        // System apps are hidden by default.
        assertFalse(labels(list(activity)).contains("Sysapp"));

        // The search item is expanded before the query is set. With submit false the list filters
        // as text is typed, and "bet" matches only Beta; the header row is not expected either.
        menu.findItem(ResourceIds.id.action_search).expandActionView();
        ((SearchView) menu.findItem(ResourceIds.id.action_search).getActionView()).setQuery("bet", false);
        assertEquals(Collections.singletonList("Beta"), labels(list(activity)));
        ((SearchView) menu.findItem(ResourceIds.id.action_search).getActionView()).setQuery("", false);

        // The menu action reloads the list on the worker thread, so the test waits again before
        // reading rows.
        menu.performIdentifierAction(ResourceIds.id.action_system_visible, 0);
        waitForList(activity);
        assertTrue(labels(list(activity)).containsAll(Arrays.asList("Sysapp", "System")));
        // Once system apps show, the item's title switches to the "hide" text.
        assertEquals(activity.getString(ResourceIds.string.settings_main_menu_system_hide),
                menu.findItem(ResourceIds.id.action_system_visible).getTitle().toString());
    }

    /** A launcher entry whose package cannot be looked up is skipped; the other apps are still listed. */
    @Test
    public void missingPackageDoesNotEmptyTheList() throws Exception {
        // Only a resolve entry is registered, with no installPackage call, so the launcher query
        // returns com.gone but looking up its package fails.
        ResolveInfo gone = new ResolveInfo();
        gone.activityInfo = new ActivityInfo();
        gone.activityInfo.packageName = "com.gone";
        gone.activityInfo.name = "com.gone.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), gone);
        // The list keeps the header and the three real apps in name order, and com.gone is left
        // out.
        assertEquals(Arrays.asList("All apps", "Alpha", "Beta", "NotiStar"), labels(list(open())));
    }
}
