/*
 * Static helpers shared by the history screen tests. setUp clears the DB helper singleton and the
 * static state of NotiInfoPositionalDataSource, installs two apps that have launcher activities,
 * sets the preferences and registers NotiCenterContentProvider. Rows are saved through the
 * provider's insertNotification. Pages opened through launch are recorded, so tearDown can destroy
 * them, shut down their load pools and wait for the worker threads. waitFor and idle run the main
 * looper and give up after 20 seconds.
 */
package com.samsung.systemui.notilus;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test data for the history screen: apps with a launcher entry, rows saved through the provider. */
final class HistoryFixture {
    static final String APP_A = "com.example.chat";
    static final String APP_B = "com.example.mail";
    static final long DAY = 24L * 60 * 60 * 1000;

    private static NotiCenterContentProvider sProvider;
    private static int sNextId;

    private HistoryFixture() {}

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fresh singletons and static list state, two launchable apps, first run done, switch on. */
    static void setUp() throws Exception {
        // Clearing the private static field through reflection makes getInstance build a fresh
        // helper for this test.
        Field db = NotiCenterDBHelper.class.getDeclaredField("sNotiCenterDBHelper");
        db.setAccessible(true);
        db.set(null, null);
        NotiInfoPositionalDataSource.sFilterName = null;
        // The snapshot is reset first and then replaced with an empty one, so that no rows from a
        // previous test remain in the list.
        NotiInfoPositionalDataSource.checkResetSnapShot();
        NotiInfoPositionalDataSource.setSnapShot(new java.util.ArrayList<>(), false);
        installApp(APP_A, "Chat");
        installApp(APP_B, "Mail");
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putBoolean("permission_activity", false).putBoolean("use_switch", true).commit();
        sProvider = Robolectric.setupContentProvider(NotiCenterContentProvider.class,
                "com.samsung.systemui.notilus.NotiCenterContentProvider");
        // Ids start again at 1 in each test; the first row for APP_A gets the key
        // "0|com.example.chat|1".
        sNextId = 1;
    }

    static void installApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context().getPackageManager()).installPackage(info);
        // The activity with a MAIN/LAUNCHER filter lets a lookup of the package's launch intent
        // succeed.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Saves one notification through the provider's insert path; returns its time. */
    static long insert(String pkg, String title, String text, long time, byte[] picture) {
        return insert(pkg, title, text, time, picture, new ContentValues());
    }

    /** As above, with extra columns (such as inbox0) saved in the same row. */
    static long insert(String pkg, String title, String text, long time, byte[] picture, ContentValues extra) {
        // The extra columns are copied first, so the fixed columns put below replace any extra of
        // the same name.
        ContentValues cv = new ContentValues(extra);
        int id = sNextId++;
        cv.put("notificationId", id);
        cv.put("key", "0|" + pkg + "|" + id);
        cv.put("package", pkg);
        cv.put("isOngoing", false);
        cv.put("remoteInput", false);
        cv.put("time", time);
        cv.put("title", title);
        cv.put("content_text", text);
        cv.put("color", 0xFF3E91FF);
        // Without a picture the column is left out of the row altogether, not set to null.
        if (picture != null) cv.put("picture", picture);
        NotiCenterContentProvider.insertNotification(sProvider, cv);
        // Returns the time that was passed in, not a value read back from the database.
        return time;
    }

    static long insert(String pkg, String title, String text, long time) {
        return insert(pkg, title, text, time, null);
    }

    static int rowCount() {
        // Counts the rows in the notification table through the same helper singleton the app
        // uses.
        return (int) android.database.DatabaseUtils.queryNumEntries(
                NotiCenterDBHelper.getInstance(context()).getReadableDatabase(), "notification");
    }

    private static final java.util.List<ActivityController<?>> sLaunched = new java.util.ArrayList<>();

    static ActivityController<NotiCenterPage> launch() {
        // setup() takes the activity through create, start and resume, so the page is visible
        // before the wait.
        ActivityController<NotiCenterPage> c = Robolectric.buildActivity(NotiCenterPage.class).setup();
        sLaunched.add(c);
        // Only waits for the adapter to hold a list; the list can still be empty at this point.
        waitFor(() -> list(c.get()) != null);
        return c;
    }

    static RecyclerView listView(NotiCenterPage page) {
        return page.findViewById(ResourceIds.id.noti_center_list_view);
    }

    @SuppressWarnings("unchecked")
    static PagedList<NotiInfo> list(NotiCenterPage page) {
        RecyclerAdapter adapter = (RecyclerAdapter) listView(page).getAdapter();
        // Null until the page has set an adapter on the list view.
        return adapter == null ? null : (PagedList<NotiInfo>) adapter.getCurrentList();
    }

    /** Lets the list lay out and bind its cards (tests run on a tall screen, see their @Config). */
    static void layout(NotiCenterPage page) {
        // Idles once, requests a new layout, then idles again so that the layout pass actually
        // runs.
        idle();
        page.getWindow().getDecorView().requestLayout();
        idle();
    }

    /**
     * Closes the pages this test opened and waits until the list's background loads have ended,
     * so that none of them reopens the DB helper singleton after the next test has reset it.
     */
    static void tearDown() {
        for (ActivityController<?> c : sLaunched) {
            // The list is read before the page is destroyed, and its pool is shut down after that.
            PagedList<NotiInfo> list = list((NotiCenterPage) c.get());
            c.pause().stop().destroy();
            if (list != null) shutDownLoads(list);
        }
        sLaunched.clear();
        // Waits at most 20 seconds; unlike waitFor, a timeout here ends quietly with no error.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && workersBusy()) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Ends the page's load threads (the app makes a pool per page and keeps it). */
    private static void shutDownLoads(PagedList<NotiInfo> list) {
        try {
            // Reads the private executor field of PagedList; shutdown lets running tasks finish
            // but accepts no new ones.
            Field f = PagedList.class.getDeclaredField("mBackgroundThreadExecutor");
            f.setAccessible(true);
            ((java.util.concurrent.ExecutorService) f.get(list)).shutdown();
        } catch (ReflectiveOperationException | ClassCastException ignored) {
            // another executor: nothing to end
        }
    }

    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            // Only threads that are RUNNABLE or BLOCKED count as busy, so an idle pool thread
            // waiting for work does not hold up tearDown.
            if ((name.startsWith("pool-") || name.startsWith("arch_disk_io") || name.startsWith("AsyncTask"))
                    && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background loads finish, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked after each idle pass, so a condition that already holds returns
        // after a single pass.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
