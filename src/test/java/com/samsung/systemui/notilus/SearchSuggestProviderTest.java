/*
 * Tests the provider's suggestion query against a few saved notifications. freshProvider resets
 * shared singletons, registers one launcher app and builds the provider. post writes a row through
 * the provider's static insert. setUp seeds three rows, and the tests query them by a word passed
 * as the first selection argument. Both helpers are static and public because SearchActivityTest
 * builds its data with them, so they must work without an instance of this class.
 */
package com.samsung.systemui.notilus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.samsung.systemui.notilus.service.NotificationListenerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System search asks the provider for suggestions matching a typed word. */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestProviderTest {
    static final String AUTHORITY = "com.samsung.systemui.notilus.NotiCenterContentProvider";
    /**
     * The path picks the suggestion query, and the word to match travels in the selection
     * arguments rather than in the URI.
     */
    static final Uri SUGGEST = Uri.parse("content://" + AUTHORITY + "/search_suggest_regex_query");
    static final String PKG = "com.example.chat";

    private NotiCenterContentProvider mProvider;

    /** A fresh data layer per test, with one app whose notifications the history keeps. */
    public static NotiCenterContentProvider freshProvider() throws Exception {
        NotificationListenerTest.resetSingletons();
        NotificationListenerTest.installLauncherApp(RuntimeEnvironment.getApplication(), PKG);
        return Robolectric.setupContentProvider(NotiCenterContentProvider.class, AUTHORITY);
    }

    /** Saves a notification the way NotificationListener's insert reaches the provider. */
    public static void post(NotiCenterContentProvider provider, int id, String title, String text, long time) {
        ContentValues v = new ContentValues();
        v.put("notificationId", id);
        // The key joins a leading 0, the package and the id with bars, so each id gives its own
        // key.
        v.put("key", "0|" + PKG + "|" + id);
        v.put("package", PKG);
        v.put("title", title);
        v.put("content_text", text);
        v.put("isOngoing", 0);
        v.put("time", time);
        v.put("remoteInput", false);
        NotiCenterContentProvider.insertNotification(provider, v);
    }

    @Before
    public void setUp() throws Exception {
        mProvider = freshProvider();
        // Times rise with the id. Rows 1 and 3 both hold "lunch", one in its title and one inside
        // "lunchbox" in its text, and the first test counts on both matching.
        post(mProvider, 1, "Lunch with Anna", "At noon", 1_000L);
        post(mProvider, 2, "Build finished", "All green", 2_000L);
        post(mProvider, 3, "Anna", "Your lunchbox is ready", 3_000L);
    }

    @Test
    public void wordReturnsMatchingRowsInSuggestColumns() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(SUGGEST, null, null, new String[]{"lunch"}, null)) {
            // Two matches, row 3 by "lunchbox" and row 1 by "Lunch", so the match ignores case and
            // finds the word inside longer words.
            assertEquals(2, c.getCount());
            c.moveToFirst(); // newest first
            assertEquals("Anna", c.getString(c.getColumnIndex("suggest_text_1")));
            assertEquals("Your lunchbox is ready", c.getString(c.getColumnIndex("suggest_text_2")));
            // suggest_text_4 carries the notification time as a string, here 3000 for row 3.
            assertEquals("3000", c.getString(c.getColumnIndex("suggest_text_4")));
            // suggest_group repeats the word that was searched for.
            assertEquals("lunch", c.getString(c.getColumnIndex("suggest_group")));
            c.moveToNext();
            assertEquals("Lunch with Anna", c.getString(c.getColumnIndex("suggest_text_1")));
        }
    }

    @Test
    public void wordMatchingNothingReturnsNoRows_missingWordIsRefused() {
        Cursor none = RuntimeEnvironment.getApplication().getContentResolver()
                .query(SUGGEST, null, null, new String[]{"zebra"}, null);
        // Either a null cursor or an empty one passes.
        assertTrue(none == null || none.getCount() == 0);
        // A direct call with no selection arguments has no word to match and must throw.
        assertThrows(IllegalArgumentException.class,
                () -> mProvider.query(SUGGEST, null, null, null, null));
    }
}
