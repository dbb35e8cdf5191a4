/*
 * Drives NotilusUIService through the IRemoteService binder returned by its onBind, with the
 * keyguard reported as locked. It checks the windows the service adds through the shadowed
 * WindowManager: the handle, the help overlay and the history panel. The preferences written
 * before the service is created decide what appears. Rows are written straight into the database
 * helper. Because the panel fills its list asynchronously, tests poll while running the main
 * looper. Views are looked up by class or by id among attached windows, and a null result is how a
 * test asserts that something is absent.
 */
package com.samsung.systemui.notilus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;
import com.samsung.systemui.notilus.service.ui.OverlayHelpLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The lock-screen handle and history panel, driven through IRemoteService. */
@RunWith(RobolectricTestRunner.class)
public class NotilusUIServiceTest {
    /**
     * Set when each test's instance is built, so every test gets the current test application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("use_switch", true).commit();
        // Each test starts with the keyguard reported as locked.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    }

    private static void idle() {
        // Runs every main-looper task that falls due within the next 500 ms of simulated time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private List<View> windows() {
        // The shadow lists the views added through the window manager; window and handle also
        // check isAttachedToWindow, so a view the service has detached is not counted.
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private <T extends View> T window(Class<T> type) {
        for (View v : windows()) {
            if (type.isInstance(v) && v.isAttachedToWindow()) return type.cast(v);
        }
        return null;
    }

    /**
     * The handle is found by its id rather than by its class.
     */
    private View handle() {
        for (View v : windows()) {
            if (v.getId() == R.id.noti_center_trigger_view && v.isAttachedToWindow()) return v;
        }
        return null;
    }

    /**
     * onBind is called directly; asInterface on a local binder returns the Stub itself, so every
     * remote call runs synchronously on the test thread.
     */
    private IRemoteService bind(ServiceController<NotilusUIService> service) {
        return IRemoteService.Stub.asInterface(
                service.get().onBind(new Intent(context, NotilusUIService.class)));
    }

    /**
     * The id is title.hashCode() and the post time is the current time, so "Report", saved after
     * "Lunch", is the newer row, hence the expected order "Report", "Lunch".
     */
    private void save(String title, String text) {
        Notification n = new Notification.Builder(context, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).build();
        NotiCenterDBHelper.getInstance(context).insert(new StatusBarNotification(
                "com.example.mail", "com.example.mail", title.hashCode(), null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /**
     * Each round sleeps 10 ms and then idles 500 ms of simulated time, for up to 2000 rounds; it
     * returns the list even if fewer rows arrived, so the caller's assertion reports the real
     * count.
     */
    private RecyclerView waitForRows(NotilusTriggeredView panel, int rows) throws InterruptedException {
        RecyclerView list = panel.findViewById(R.id.noti_center_list_view);
        for (int i = 0; i < 2000 && list.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(10);
            idle();
        }
        return list;
    }

    @Test
    public void handleFollowsTheEditorPrefsAndOpensThePanelWithTabsAndClearAll() throws Exception {
        // help_guide false keeps the help overlay away, as checked below; the scaled x and y are
        // fractions that getPosition turns into window coordinates.
        prefs.edit().putBoolean("help_guide", false)
                .putFloat("triggered_view_scaled_x", 0.25f).putFloat("triggered_view_scaled_y", 0.5f)
                .putInt("triggered_view_color", 0xFF2979FF).putFloat("triggered_view_alpha", 0.7f)
                .putStringSet("pref_search_filter_list", new HashSet<>(Collections.singleton("Work")))
                .commit();
        save("Lunch", "At noon");
        save("Report", "Due today");
        ServiceController<NotilusUIService> service = Robolectric.buildService(NotilusUIService.class).create();
        IRemoteService remote = bind(service);

        remote.enterKeyguard();
        idle();
        View handle = handle();
        assertNotNull(handle);
        assertEquals(View.VISIBLE, handle.getVisibility());
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) handle.getLayoutParams();
        // The expected pixels come from the service's own getPosition, so the check does not
        // depend on the screen size.
        int[] expected = service.get().getPosition(0.25f, 0.5f);
        assertEquals(expected[0], lp.x);
        assertEquals(expected[1], lp.y);
        ImageView mark = (ImageView) ((ViewGroup) handle).getChildAt(0);
        // PorterDuffColorFilter equality compares its color and its mode.
        assertEquals(new PorterDuffColorFilter(0xFF2979FF, PorterDuff.Mode.SRC_ATOP), mark.getColorFilter());
        assertEquals(0.7f, mark.getAlpha(), 1e-6);
        assertNull(window(OverlayHelpLayout.class));

        // Touching the handle pulls the panel up.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        handle.dispatchTouchEvent(down);
        idle();
        NotilusTriggeredView panel = window(NotilusTriggeredView.class);
        assertNotNull(panel);
        TabLayout tabs = panel.findViewById(R.id.tabs);
        // Two tabs: the first one plus the single filter "Work" at index 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Work", tabs.getTabAt(1).getText().toString());
        RecyclerView list = waitForRows(panel, 2);
        // Only the rows the list has laid out are read, in child order.
        assertEquals(List.of("Report", "Lunch"), titles(list));

        // Clear all opens a confirmation dialog; only its positive button deletes the rows, and
        // the loop below polls until the table is empty.
        panel.findViewById(R.id.clear_all).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 2000 && countRows() > 0; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(0, countRows());
    }

    /**
     * Counts the rows straight from the table, independent of the panel; the cursor is closed by
     * try-with-resources.
     */
    private int countRows() {
        try (android.database.Cursor c = NotiCenterDBHelper.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM notification", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Rows without a title view are skipped.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView title = list.getChildAt(i).findViewById(R.id.noti_title_view);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void helpOverlayShowsOnceUntilOk() throws Exception {
        IRemoteService remote = bind(Robolectric.buildService(NotilusUIService.class).create());
        remote.enterKeyguard();
        idle();
        OverlayHelpLayout help = window(OverlayHelpLayout.class);
        assertNotNull(help);
        help.findViewById(R.id.ok).performClick();
        idle();
        assertNull(window(OverlayHelpLayout.class));
        // Pressing OK also persists help_guide as false, which is what keeps the overlay from
        // showing again.
        assertFalse(prefs.getBoolean("help_guide", true));

        // A full unlock and relock cycle then shows the handle alone.
        remote.onUnlock();
        remote.enterKeyguard();
        idle();
        assertNotNull(handle());
        assertNull(window(OverlayHelpLayout.class));
    }

    @Test
    public void hideSensitiveShowsTheAlertAndHidesRowText() throws Exception {
        prefs.edit().putBoolean("help_guide", false).commit();
        save("Secret", "Do not show");
        IRemoteService remote = bind(Robolectric.buildService(NotilusUIService.class).create());
        // Set before the keyguard is entered and before the panel is opened with showContentView,
        // with no touch needed.
        remote.setHideSensitive(true);
        remote.enterKeyguard();
        remote.showContentView(true, true);
        idle();
        NotilusTriggeredView panel = window(NotilusTriggeredView.class);
        assertEquals(View.VISIBLE, panel.findViewById(R.id.hide_content_alert_set).getVisibility());
        RecyclerView list = waitForRows(panel, 1);
        View title = null;
        for (int i = 0; i < list.getChildCount() && title == null; i++) {
            title = list.getChildAt(i).findViewById(R.id.noti_title_view);
        }
        // The title text is still bound; only the view is hidden.
        assertEquals("Secret", ((android.widget.TextView) title).getText().toString());
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void nothingShowsWhenTheSwitchOrShowOnLockIsOff() throws Exception {
        prefs.edit().putBoolean("help_guide", false).putBoolean("show_on_lockscreen", false).commit();
        IRemoteService remote = bind(Robolectric.buildService(NotilusUIService.class).create());
        remote.enterKeyguard();
        idle();
        // With show_on_lockscreen off, no handle is added.
        assertNull(handle());

        // Now the main switch is off as well, so neither the handle nor the panel appears, even
        // when the panel is asked for directly.
        prefs.edit().putBoolean("show_on_lockscreen", true).putBoolean("use_switch", false).commit();
        remote.enterKeyguard();
        remote.showContentView(true, true);
        idle();
        assertNull(handle());
        assertNull(window(NotilusTriggeredView.class));
        // The keyguard state is still tracked while nothing is shown.
        assertTrue(remote.isKeyguard());
        remote.onUnlock();
        assertFalse(remote.isKeyguard());
    }
}
