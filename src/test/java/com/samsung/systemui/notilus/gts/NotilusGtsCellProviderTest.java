/*
 * Tests NotilusGtsCellProvider's call interface. Values are written to the app's default
 * preference file. The provider lists a title for each setting changed from its default, and a
 * reset call reverts them and reports through a callback. userConfigTitles issues a fresh list
 * call each time, so it reflects the preferences at that moment.
 */
package com.samsung.systemui.notilus.gts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.samsung.android.gtscell.RemoteCallback;
import com.samsung.android.gtscell.data.cell.UserConfigItem;
import com.samsung.android.gtscell.data.result.GtsItemResult;
import com.samsung.systemui.notilus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import gts.GtsProvider;

/** A settings-sharing host reads the changed settings and resets them through call(). */
@RunWith(RobolectricTestRunner.class)
public class NotilusGtsCellProviderTest {
    private static final Uri URI = Uri.parse("content://com.samsung.systemui.notilus.gtscell");
    private Context context;
    private ContentResolver resolver;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The package name plus _preferences, in private mode, is the file used by
        // PreferenceManager's default preferences, so these are the values the provider reads.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Robolectric.buildContentProvider(NotilusGtsCellProvider.class).create(URI.getAuthority());
        resolver = context.getContentResolver();
    }

    private List<String> userConfigTitles() {
        ArrayList<UserConfigItem> items = resolver.call(URI, GtsProvider.METHOD_GET_USER_CONFIG_ITEMS, null, null)
                .getParcelableArrayList(GtsProvider.KEY_USER_CONFIG_ITEMS);
        List<String> titles = new ArrayList<>();
        for (UserConfigItem item : items) titles.add(item.getTitle());
        return titles;
    }

    @Test
    public void hostListsChangedSettingsAndResetsThem() {
        // Three settings changed from their defaults give three titles, in this order.
        prefs.edit().putBoolean("use_switch", true).putBoolean("show_on_lockscreen", false)
                .putString("pref_key_database_period", "7").commit();
        assertEquals(List.of(context.getString(R.string.activate_notistar),
                context.getString(R.string.settings_main_show_on_lock_title),
                context.getString(R.string.settings_main_notification_period)), userConfigTitles());

        // the host's callback crosses the process boundary as a parcel
        List<Bundle> results = new ArrayList<>();
        // The callback is written to a parcel and read back, so the provider receives the
        // unparcelled form a host in another process would send.
        Parcel parcel = Parcel.obtain();
        new RemoteCallback(results::add).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = new Bundle();
        extras.putParcelable(GtsProvider.KEY_CALLBACK, RemoteCallback.CREATOR.createFromParcel(parcel));
        resolver.call(URI, GtsProvider.METHOD_RESET_USER_CONFIG_ITEMS, null, extras);

        // The first bundle sent to the callback holds the ResetPass singleton under
        // gts_cell_result. use_switch then reads false, whereas a missing key would read as the
        // fallback true.
        assertSame(GtsItemResult.ResetPass.INSTANCE, results.get(0).getParcelable("gts_cell_result"));
        assertFalse(prefs.getBoolean("use_switch", true));
        assertTrue(userConfigTitles().isEmpty());
    }

    @Test
    public void defaultsAreNotListedButEachChangeIs() {
        // Setting only use_switch to true gives exactly one title, so keys left unset are not
        // listed.
        prefs.edit().putBoolean("use_switch", true).commit();
        assertEquals(List.of(context.getString(R.string.activate_notistar)), userConfigTitles());
        // Three more changed keys bring the list to four, one title per change.
        prefs.edit().putInt("contentview_background_color", Color.argb(34, 0, 0, 0))
                .putBoolean("triggered_view_lock", false).putBoolean("noti_noclearall", true).commit();
        assertEquals(4, userConfigTitles().size());
    }
}
