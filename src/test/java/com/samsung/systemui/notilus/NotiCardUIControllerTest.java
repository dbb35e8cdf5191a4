/*
 * Robolectric tests for the three ways history rows leave the card list: a swipe, Clear all, and
 * the storage-period purge. Each test seeds rows through the statically imported HistoryFixture
 * helpers and launches NotiCenterPage. It waits until the page's paged list holds every row, then
 * drives one deletion path. It checks both rowCount() on the table and the list the page shows, so
 * a row hidden only in the UI would fail. The 400x1400dp qualifier gives a screen tall enough to
 * lay out every card as a RecyclerView child.
 */
package com.samsung.systemui.notilus;

import static com.samsung.systemui.notilus.HistoryFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Swipe deletes one card, Clear all deletes the listed rows, the storage period purges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class NotiCardUIControllerTest {

    /**
     * Delegates to HistoryFixture so every test starts from the fixture's state; tearDown undoes
     * it.
     */
    @Before
    public void setUp() throws Exception {
        HistoryFixture.setUp();
    }

    @After
    public void tearDown() {
        HistoryFixture.tearDown();
    }

    @Test
    public void swipingACardDeletesItsRowForGood() throws Exception {
        long now = System.currentTimeMillis();
        insert(APP_A, "Keep me", "a", now - 1000);
        insert(APP_B, "Swipe me", "b", now);
        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 2);
        // Children exist only after a layout pass. Child 0 is the newest card, "Swipe me" (saved
        // at now), not "Keep me" (now - 1000).
        layout(page);

        RecyclerView rv = listView(page);
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(0));
        // The swipe callback is a private field, so reflection reads it from
        // page.mNotiCardUIController. Calling onSwiped directly stands in for the touch gesture.
        Field f = NotiCardUIController.class.getDeclaredField("mSimpleItemSwipedCallBack");
        f.setAccessible(true);
        ((ItemTouchHelper.Callback) f.get(page.mNotiCardUIController)).onSwiped(holder, ItemTouchHelper.LEFT);

        // The deletion completes off the test thread, so the list size is polled before the
        // surviving title and the single remaining row are checked.
        waitFor(() -> list(page).size() == 1);
        assertEquals("Keep me", list(page).get(0).getTitle());
        assertEquals(1, rowCount());
    }

    @Test
    public void clearAllAsksFirstThenDeletesTheListedRows() {
        long now = System.currentTimeMillis();
        insert(APP_A, "One", "a", now - 1000);
        insert(APP_B, "Two", "b", now);
        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 2);

        page.findViewById(ResourceIds.id.clear_all).performClick();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling the confirmation must leave both rows in the table.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, rowCount());

        page.findViewById(ResourceIds.id.clear_all).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is asynchronous, so the test waits for an empty table and for the helper's
        // isClearAlling flag to drop. Only then is the list expected to be empty; it is
        // null-checked because the list can be absent while reloading.
        waitFor(() -> rowCount() == 0 && !NotiCenterDBHelper.getInstance(context()).isClearAlling());
        waitFor(() -> list(page) != null && list(page).isEmpty());
    }

    @Test
    public void theStoragePeriodPurgesOlderRows() {
        long now = System.currentTimeMillis();
        insert(APP_A, "Forty days old", "a", now - 40 * DAY);
        insert(APP_B, "Fresh", "b", now);
        // Period "2" keeps 30 days, as NotiCenterDBHelperTest shows, so the 40-day-old row is
        // outside it and "Fresh" is not.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putString("pref_key_database_period", "2").commit();
        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 2);

        // The stored string is parsed back to 2 and handed to the purge. The open page must then
        // drop to one card without being relaunched.
        NotiCenterDBHelper.getInstance(context()).cleanDatabaseRange(Integer.valueOf(
                PreferenceManager.getDefaultSharedPreferences(context()).getString("pref_key_database_period", "2")));
        waitFor(() -> rowCount() == 1);
        waitFor(() -> list(page) != null && list(page).size() == 1);
        assertEquals("Fresh", list(page).get(0).getTitle());
    }
}
