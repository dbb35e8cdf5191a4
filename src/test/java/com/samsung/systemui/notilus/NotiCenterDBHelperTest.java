/*
 * Tests NotiCenterDBHelper directly against its SQLite "notification" table. Rows go in raw
 * through row(), bypassing the app's save path, and titles() reads them back newest first.
 * cleanDatabaseRange and deleteCurrentList run as background tasks, so awaitTask() polls the
 * helper's isClearAlling flag while idling the main looper. setUp resets the singletons before
 * each test so getInstance builds a helper over the current Robolectric application.
 */
package com.samsung.systemui.notilus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.samsung.systemui.notilus.service.NotificationListenerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The history DB rules the history rests on: retention purge, delete one, delete the listed rows, filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class NotiCenterDBHelperTest {
    /**
     * Milliseconds per day: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context context;
    private NotiCenterDBHelper helper;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        NotificationListenerTest.resetSingletons();
        helper = NotiCenterDBHelper.getInstance(context);
    }

    /**
     * Fills only the columns these tests need; the picture path goes into the notification_when
     * column. The delete test finds its file through that column. The returned value is the
     * inserted row id used by delete(long).
     */
    private long row(String pkg, String title, long time, String picturePath) {
        ContentValues cv = new ContentValues();
        cv.put("package", pkg);
        cv.put("title", title);
        cv.put("time", time);
        cv.put("smallIcon", new byte[]{1});
        cv.put("notification_when", picturePath);
        cv.put("suffix", title);
        return helper.getWritableDatabase().insert("notification", null, cv);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Sorting by time DESC makes every expected list read newest first.
        Cursor c = helper.getReadableDatabase().query("notification", null, null, null, null, null, "time DESC");
        while (c.moveToNext()) titles.add(c.getString(c.getColumnIndex("title")));
        c.close();
        return titles;
    }

    /** Runs the helper's AsyncTask to its end, main-thread callbacks included. */
    private void awaitTask() throws InterruptedException {
        // Up to 2000 passes of 10 ms, about 20 seconds. Each pass idles the main looper so the
        // task's main-thread callbacks can run.
        for (int i = 0; i < 2000 && helper.isClearAlling(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the task is still marked running after the polling budget.
        assertFalse(helper.isClearAlling());
    }

    @Test
    public void retentionPurgeDropsRowsOlderThanThePeriod() throws Exception {
        long now = System.currentTimeMillis();
        row("p", "3 days", now - 3 * DAY, null);
        row("p", "10 days", now - 10 * DAY, null);
        row("p", "40 days", now - 40 * DAY, null);

        // Periods are applied from the longest retention to the shortest. Each call therefore
        // removes exactly one more row: the 40-day row at 2, then the 10-day row at 1.
        helper.cleanDatabaseRange(0);              // "keep forever"
        awaitTask();
        assertEquals(3, titles().size());

        helper.cleanDatabaseRange(2);              // 30 days
        awaitTask();
        assertEquals(List.of("3 days", "10 days"), titles());

        helper.cleanDatabaseRange(1);              // 7 days
        awaitTask();
        assertEquals(List.of("3 days"), titles());
    }

    @Test
    public void deleteOneRowRemovesItsPictureFileAndDeleteByPackage() throws Exception {
        File picture = new File(context.getFilesDir(), "pic.png");
        assertTrue(picture.createNewFile());
        long id = row("a", "with picture", 1000, picture.getPath());
        row("a", "other", 2000, null);
        row("b", "b1", 3000, null);
        row("b", "b2", 4000, null);

        // Deleting by id removes that row and the file named in it. The remaining titles come out
        // by time: b2 (4000), b1 (3000), other (2000).
        helper.delete(id);
        assertEquals(List.of("b2", "b1", "other"), titles());
        assertFalse(picture.exists());

        // The String overload deletes by package, so both "b" rows go and only "other" is left.
        helper.delete("b");
        assertEquals(List.of("other"), titles());
    }

    @Test
    public void clearAllDeletesOnlyTheRowsOfTheCurrentList() throws Exception {
        row("shown", "s1", 1000, null);
        row("hidden", "h1", 2000, null);
        row("shown", "s2", 3000, null);
        // Putting "hidden" into pref_application keeps that package out of the search, which is
        // why the cursor below counts 2 of the 3 rows.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("pref_application", Collections.singleton("hidden")).commit();
        List<String> events = new ArrayList<>();
        // The listener records each callback in order, so the assertion also proves start came
        // before complete.
        helper.addClearAllListener(new NotiCenterDBHelper.OnClearAllListener() {
            public void onClearAllStart() { events.add("start"); }
            public void onClearAllComplete() { events.add("complete"); }
        });

        Cursor list = helper.searchCursor("", null, false, 0, true);   // the list the user sees
        assertEquals(2, list.getCount());
        // The search runs before this call, and exactly its two rows are removed, leaving h1.
        helper.deleteCurrentList();
        awaitTask();

        assertEquals(List.of("h1"), titles());
        assertEquals(List.of("start", "complete"), events);
    }

    @Test
    public void filterTabListsRowsWithItsKeywordAndAnUnknownFilterNone() throws Exception {
        row("a", "team meeting", 1000, null);
        row("a", "lunch", 2000, null);
        // The filter name "Work" is listed in pref_search_filter_list, and its keywords live under
        // "pref_search_filter_list:Work". Keyword "meet" matches "team meeting" but not "lunch".
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("pref_search_filter_list", Collections.singleton("Work"))
                .putStringSet("pref_search_filter_list:Work", Collections.singleton("meet")).commit();

        Cursor c = helper.searchCursor("", "Work", false, 0, true);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("team meeting", c.getString(c.getColumnIndex("title")));
        // A filter name that is not in the saved list yields null rather than an empty cursor.
        assertNull(helper.searchCursor("", "Removed filter", false, 0, true));
    }

    /** A database left by an older app version is upgraded on open and search still works. */
    @Test
    public void olderDatabaseIsUpgradedOnOpenAndSearchable() throws Exception {
        // Recreates an older database by running the helper's own create statements, then stamping
        // it one version below DB_VERSION. It is closed and the singletons reset, so the next
        // getInstance opens the file and runs the upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(NotiCenterDBHelper.DB_NAME), null);
        for (String sql : new String[]{NotiCenterDBHelper.SQL_CREATE_DB, NotiCenterDBHelper.SQL_CREATE_INDEX,
                NotiCenterDBHelper.SQL_CREATE_FTS, NotiCenterDBHelper.SQL_CREATE_FTS_TRIGGER_INSERT,
                NotiCenterDBHelper.SQL_CREATE_FTS_TRIGGER_DELETE}) {
            old.execSQL(sql);
        }
        old.setVersion(NotiCenterDBHelper.DB_VERSION - 1);
        old.close();
        NotificationListenerTest.resetSingletons();
        helper = NotiCenterDBHelper.getInstance(context);

        assertEquals(NotiCenterDBHelper.DB_VERSION, helper.getWritableDatabase().getVersion());
        // A raw insert after the upgrade must still be found by the text search for "upgraded".
        row("a", "upgraded note", 1000, null);
        Cursor c = helper.searchCursor("upgraded", null, false, 0, true);
        assertEquals(1, c.getCount());
        c.close();
    }
}
