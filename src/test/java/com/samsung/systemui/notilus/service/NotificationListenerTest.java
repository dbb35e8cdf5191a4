/*
 * Tests the notification listener end to end under Robolectric. Each test posts
 * StatusBarNotifications through onNotificationPosted on its own thread, waits for every thread
 * that call starts, and then reads the rows the database helper stored. setUp must keep its order:
 * drain worker threads left by an earlier test, install launcher activities, clear the static
 * singletons, bind the DB helper, switch saving on, create the content provider, and only then
 * build the service. The static helpers are public and can be called from other test classes.
 */
package com.samsung.systemui.notilus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;


import com.samsung.systemui.notilus.NotiCenterContentProvider;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

/** A notification posted to the listener is saved to the history, unless a skip rule holds. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    /**
     * Authority the content provider is registered under in setUp, so resolver calls to that
     * authority reach this test's provider instance.
     */
    static final String AUTHORITY = "com.samsung.systemui.notilus.NotiCenterContentProvider";
    /**
     * CHAT and MAIL get launcher activities in setUp; any other package, such as
     * com.example.nolauncher, has none and is expected to be skipped.
     */
    static final String CHAT = "com.example.chat";
    static final String MAIL = "com.example.mail";

    private Context context;
    private NotificationListener listener;
    /**
     * Starts at 0 in each test, since JUnit builds a new instance per test, and is raised before
     * use, so the first post gets id 1 and post time 1_700_000_000_001.
     */
    private int nextId;

    /** Fresh singletons per test (each test has its own application and data dir). */
    public static void resetSingletons() throws Exception {
        // Each pair is a class and the name of its static instance field; clearing it drops the
        // instance cached by an earlier test.
        for (Object[] f : new Object[][]{{NotiCenterDBHelper.class, "sNotiCenterDBHelper"},
                {SALoggingHelper.class, "mInstance"}, {WidgetUIManger.class, "sInstance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            // Lets reflection write the field even when it is not public.
            field.setAccessible(true);
            // The receiver is null because the fields are static.
            field.set(null, null);
        }
    }

    /** Installs an app with a launcher activity, as the history keeps only such apps. */
    public static void installLauncherApp(Context context, String pkg) {
        // For CHAT this gives the component com.example.chat.Main.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        // The activity alone is not enough: only the MAIN action with the LAUNCHER category makes
        // it show up in a launcher query.
        IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
        filter.addCategory("android.intent.category.LAUNCHER");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** Waits for the worker threads (listener, then provider insert) to end. */
    public static void awaitWorkers() throws InterruptedException {
        // Up to ten scans, because joining one thread can let it start another (the listener's
        // thread, then the insert), which a single scan would miss; returns as soon as a scan
        // finds no such thread alive, and gives up silently after the tenth.
        for (int round = 0; round < 10; round++) {
            boolean any = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Matches only the default names of unnamed threads, such as Thread-7, so the
                // runner's and the system's named threads are never joined; each join waits at
                // most five seconds.
                if (t != Thread.currentThread() && t.isAlive() && t.getName().matches("Thread-\\d+")) {
                    t.join(5000);
                    any = true;
                }
            }
            if (!any) return;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        awaitWorkers(); // an earlier test's late insert would land in this test's database
        installLauncherApp(context, CHAT);
        installLauncherApp(context, MAIL);
        resetSingletons();
        // bound to this test's app at once, before a late thread of an earlier test can bind it to its own
        NotiCenterDBHelper.getInstance(context);
        // The main switch; nothingIsSavedWhileTheMainSwitchIsOff shows that with it off nothing is
        // stored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("use_switch", true).commit();
        // Created before the listener so that inserts routed through the provider have somewhere
        // to land.
        Robolectric.buildContentProvider(NotiCenterContentProvider.class).create(AUTHORITY);
        listener = Robolectric.buildService(NotificationListener.class).create().get();
    }

    /**
     * An 8×8 bitmap gives a non-empty small icon, which the first test checks is stored as a blob
     * longer than zero bytes.
     */
    private Notification.Builder builder(String title, String text) {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        return new Notification.Builder(context, "chan")
                .setSmallIcon(Icon.createWithBitmap(icon))
                .setContentTitle(title)
                .setContentText(text);
    }

    private void post(String pkg, Notification.Builder b) throws InterruptedException {
        int id = ++nextId;
        // The arguments are package, op package, id, a null tag, uid 10000 + id, pid 0, the
        // notification, the user, a null override group key and the post time; the id makes every
        // post distinct, so a repeat is caught by its content and not by its id.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10000 + id, 0,
                b.build(), Process.myUserHandle(), null, 1_700_000_000_000L + id);
        // Threads inherit their starter's group, so the group counts exactly the threads this post starts.
        ThreadGroup workers = new ThreadGroup("post-" + id);
        // The listener runs on a thread inside the group, so every thread it starts joins the same
        // group.
        Thread caller = new Thread(workers, () -> listener.onNotificationPosted(sbn, null));
        caller.start();
        caller.join();
        // Polls for up to 1000 × 10 ms, about ten seconds, until the group has no active thread;
        // on timeout it returns without failing and the assertions report what is missing.
        for (int i = 0; i < 1000 && workers.activeCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Reads every saved row through the same search call the app uses, with an empty query.
     */
    private Cursor history() {
        return NotiCenterDBHelper.getInstance(context).searchCursor("", null, false, 0, true);
    }

    @Test
    public void postedNotificationIsSavedWithTitleTextPackageIconAndTime() throws Exception {
        post(CHAT, builder("Anna", "See you at eight"));

        Cursor c = history();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Anna", c.getString(c.getColumnIndex("title")));
        assertEquals("See you at eight", c.getString(c.getColumnIndex("content_text")));
        assertEquals(CHAT, c.getString(c.getColumnIndex("package")));
        // The post time of the first post, 1_700_000_000_000 + 1.
        assertEquals(1_700_000_000_001L, c.getLong(c.getColumnIndex("time")));
        assertTrue(c.getBlob(c.getColumnIndex("smallIcon")).length > 0);
        c.close();
        // the FTS4 index (unicode61) finds it by a word prefix inside the text, as search does
        Cursor found = NotiCenterDBHelper.getInstance(context).searchCursor("eigh", null, false, 0, true);
        assertEquals(1, found.getCount());
        assertEquals(0, NotiCenterDBHelper.getInstance(context).searchCursor("nine", null, false, 0, true).getCount());
    }

    @Test
    public void ongoingSummaryBlockedRepeatedAndNonLauncherNotificationsAreSkipped() throws Exception {
        post(CHAT, builder("Anna", "hello"));
        post(CHAT, builder("Anna", "hello"));                          // exact repeat
        post(CHAT, builder("Music", "playing").setOngoing(true));
        post(CHAT, builder("3 new", "").setGroup("g").setGroupSummary(true));
        post("com.example.nolauncher", builder("Hidden", "no launcher activity"));
        post(MAIL, builder("Bob", "before the block"));
        // From here on, MAIL is in the blocked set.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("pref_application", Collections.singleton(MAIL)).commit();
        post(MAIL, builder("Bob", "after the block"));

        // only this test's posts: a late insert of an earlier test may land in the same database
        Cursor c = NotiCenterDBHelper.getInstance(context).getReadableDatabase().query("notification", null,
                "title IN ('Anna', 'Music', '3 new', 'Hidden', 'Bob')", null, null, null, "time DESC");
        // Of the seven posts, only the first "Anna" and "Bob / before the block" are kept.
        assertEquals(2, c.getCount());
        // Ordered by time DESC: Bob's post has id 6 and Anna's has id 1, so Bob's row comes first.
        c.moveToFirst();
        assertEquals("before the block", c.getString(c.getColumnIndex("content_text")));
        c.close();
    }

    @Test
    public void nothingIsSavedWhileTheMainSwitchIsOff() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("use_switch", false).commit();
        post(CHAT, builder("Anna", "while off"));
        assertEquals(0, history().getCount());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("use_switch", true).commit();
        post(CHAT, builder("Anna", "back on"));
        // Exactly one row, "back on"; the post made while the switch was off was never stored.
        assertEquals(1, history().getCount());
    }
}
