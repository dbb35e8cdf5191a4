/*
 * Checks that SALoggingHelper forwards setting values and usage events to a content provider
 * registered under the analytics authority, using a provider that records every call() it
 * receives. Before each test, the helper's static mInstance is cleared by reflection so
 * getInstance builds it against the current test's Application. A fresh recording provider is
 * registered at the same time. Assertions then read the recorded method names and extras bundles
 * in arrival order.
 */
package com.samsung.systemui.notilus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Usage events reach the launcher app's analytics provider. */
@RunWith(RobolectricTestRunner.class)
public class SALoggingHelperTest {
    /** The launcher app's analytics provider, as the host example registers it. */
    public static class AnalyticsProvider extends ContentProvider {
        /**
         * Method names passed to call(), in arrival order; index i here matches index i in extras.
         */
        final List<String> methods = new ArrayList<>();
        final List<Bundle> extras = new ArrayList<>();

        /**
         * The only entry point the tests inspect; it records the call and returns null, so the
         * helper never gets a reply bundle.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            methods.add(method);
            this.extras.add(extras);
            return null;
        }

        /**
         * Returning true reports a successful start; the remaining overrides are stubs that
         * satisfy ContentProvider's abstract methods.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private AnalyticsProvider provider;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the helper is a process singleton: drop the one an earlier test's application made
        Field instance = SALoggingHelper.class.getDeclaredField("mInstance");
        // mInstance is private, so access checks must be lifted before the field can be written.
        instance.setAccessible(true);
        // The target object is null because the field is static.
        instance.set(null, null);
        // A new provider per test means both recorded lists start empty under the authority the
        // helper calls.
        provider = Robolectric.buildContentProvider(AnalyticsProvider.class)
                .create("com.samsung.android.goodlock.analyticsprovider").get();
    }

    @Test
    public void loggedSettingAndEventReachTheProvider() {
        // commit writes synchronously, so the preference is stored before the helper reads it on
        // the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("save_work_profile_notification", true).commit();
        SALoggingHelper.getInstance(app).sendSaveWorkProfileNotificationLog();
        SALoggingHelper.getInstance(app).sendSwipeUpOnLockScreen();

        // The order shows exactly one call per send: the setting first, then the event.
        assertEquals(List.of("SA.SettingPrefBuilder", "SA.EventBuilder"), provider.methods);
        Bundle setting = provider.extras.get(0);
        assertEquals("NotilusSALoggingSettingID", setting.getString("SettingID"));
        assertEquals("NOTISTAR_SaveWorkProfileNotification", setting.getString("SettingName"));
        // SettingValueBoolean carries the true value stored in the preference above.
        assertTrue(setting.getBoolean("SettingValueBoolean"));
        Bundle event = provider.extras.get(1);
        assertEquals("NotilusSALoggingEventNAME", event.getString("EventName"));
        assertEquals("NOTISTAR_SwipeUpOnLockScreen", event.getString("EventDetail"));
    }

    @Test
    public void unaffectedAppCountIsSentOnlyOnceTheListIsStored() {
        SALoggingHelper.getInstance(app).sendUnaffectedAppListLog();
        // With no stored list, the helper sends nothing at all.
        assertTrue(provider.methods.isEmpty());

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("noti_noclearall_app_list", "[\"a.b\",\"c.d\"]").commit();
        SALoggingHelper.getInstance(app).sendUnaffectedAppListLog();
        // The stored JSON array holds two package names, so the value sent is the count 2 as a
        // long.
        assertEquals(2L, provider.extras.get(0).getLong("SettingValueLong"));
    }
}
