/*
 * Robolectric tests of NotiCenterPage, the history screen, on a 400x1400dp display. Each test
 * seeds rows with HistoryFixture, launches the page and polls with waitFor until its paged list or
 * views reach the expected state. The tests cover newest-first ordering with per-day date headers,
 * paging past 20 rows, the empty state, helper-button and overflow-menu navigation, and the
 * first-run permission flow. They also cover the main switch being off and the date label for a
 * row saved exactly a year ago. Intents are checked with getNextStartedActivity, which removes
 * each intent as it is read.
 */
package com.samsung.systemui.notilus;

import static com.samsung.systemui.notilus.HistoryFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.information.AboutActivity;
import com.samsung.systemui.notilus.information.PermissionActivity;
import com.samsung.systemui.notilus.settings.NotiCenterSettingsActivity;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiCenterPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The history screen lists saved notifications; the first run and the main switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class NotiCenterPageTest {

    @Before
    public void setUp() throws Exception {
        HistoryFixture.setUp();
    }

    @After
    public void tearDown() {
        HistoryFixture.tearDown();
    }

    @Test
    public void listsNewestFirstWithADateDividerPerDay() {
        // Saved at now - DAY, now - 60 s and now, so the expected order is Hello, Lunch?,
        // Yesterday's note.
        long now = System.currentTimeMillis();
        insert(APP_A, "Yesterday's note", "old", now - DAY);
        insert(APP_B, "Lunch?", "at noon", now - 60_000);
        insert(APP_A, "Hello", "newest", now);

        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 3);
        PagedList<NotiInfo> list = list(page);
        assertEquals("Hello", list.get(0).getTitle());
        assertEquals("Lunch?", list.get(1).getTitle());
        assertEquals("Yesterday's note", list.get(2).getTitle());
        // With rows present, the empty-state text stays hidden.
        assertEquals(View.GONE, page.findViewById(ResourceIds.id.empty_notification_text).getVisibility());

        // The decoration reserves a date header above the first card of each day only.
        layout(page);
        RecyclerView rv = listView(page);
        // The tall screen fits all three cards, so children 0 to 2 map to list positions 0 to 2.
        assertEquals(3, rv.getChildCount());
        assertEquals("Hello", ((TextView) rv.getChildAt(0).findViewById(ResourceIds.id.noti_title_view)).getText().toString());
        assertTrue(rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(0)) > 0);
        // Hello and Lunch? share today's header, so only Hello reserves space; Yesterday's note
        // opens a new day and reserves its own.
        assertEquals(0, rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(1)));
        assertTrue(rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(2)) > 0);
        // A row from the previous day is labelled with the "yesterday" string rather than a date.
        assertEquals(page.getString(ResourceIds.string.yesterday), list.get(2).getTime());
    }

    @Test
    public void loadsMoreThanTwentyRowsInPagesOfTwenty() {
        long now = System.currentTimeMillis();
        // 25 rows one second apart, so Message 0 is newest and Message 24 oldest.
        for (int i = 0; i < 25; i++) insert(APP_A, "Message " + i, "text " + i, now - i * 1000L);

        NotiCenterPage page = launch().get();
        // Reaching 25 shows the page went past its first load of 20.
        waitFor(() -> list(page).size() == 25);
        assertEquals("Message 0", list(page).get(0).getTitle());
        assertEquals("Message 24", list(page).get(24).getTitle());

        // The data source itself hands out pages of 20, after and before a start key.
        NotiInfoPositionalDataSource.sIsinitialLastKey = false;
        // Both executors run inline, so each load finishes before the next line. With page size 20
        // the first build holds 20 rows, and loadAround(19) falls inside the 20-row prefetch
        // distance, pulling in the remaining 5 to make 25.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20)
                .setPrefetchDistance(20).setInitialLoadSizeHint(20).build();
        PagedList<NotiInfo> first = new PagedList.Builder<>(new NotiInfoDataSourceFactory(context()).create(), config)
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
        assertEquals(20, first.size());
        first.loadAround(19);
        assertEquals(25, first.size());

        // Rows saved after the first page was read are loaded before it, newest first.
        insert(APP_B, "Newer", "n", now + 1000);
        insert(APP_B, "Newest", "n", now + 2000);
        List<NotiInfo> before = new ArrayList<>();
        ((NotiInfoPositionalDataSource) first.getDataSource()).loadBefore(
                new ItemKeyedDataSource.LoadParams<>(0, 20), new ItemKeyedDataSource.LoadCallback<Object>() {
                    @Override
                    public void onResult(List<Object> data) {
                        for (Object o : data) before.add((NotiInfo) o);
                    }
                });
        assertEquals(2, before.size());
        assertEquals("Newest", before.get(0).getTitle());
        assertEquals(-2, before.get(0).getCursorPosition());
        assertEquals(-1, before.get(1).getCursorPosition());
    }

    @Test
    public void showsTheEmptyTextAndDisablesClearAllWhenNothingIsSaved() {
        // Nothing is inserted, so the page must show the empty text, and Clear all stays disabled.
        NotiCenterPage page = launch().get();
        waitFor(() -> page.findViewById(ResourceIds.id.empty_notification_text).getVisibility() == View.VISIBLE);
        assertFalse(page.findViewById(ResourceIds.id.clear_all).isEnabled());
    }

    @Test
    public void theHelperButtonOpensTheNotificationHelperPage() {
        NotiCenterPage page = launch().get();
        // The helper button must start VocNotiCenterPage.
        page.findViewById(ResourceIds.id.voc_helper).performClick();
        assertEquals(VocNotiCenterPage.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overflowMenuOpensSettingsAndAbout() {
        NotiCenterPage page = launch().get();
        // The menu is opened first. Each handleMenuItemClick call, given the controller and a menu
        // item with the target id, then starts one activity.
        page.findViewById(ResourceIds.id.overflow_menu).performClick();
        WindowComponentController.handleMenuItemClick(page.mWindowComponentController,
                new RoboMenuItem(ResourceIds.id.menu_settings));
        assertEquals(NotiCenterSettingsActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The settings intent was already consumed above, so the next started intent must be
        // About's.
        WindowComponentController.handleMenuItemClick(page.mWindowComponentController,
                new RoboMenuItem(ResourceIds.id.menu_information));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunGoesThroughThePermissionScreen() {
        // Removing the "permission_activity" flag makes this a first run. setup() is used directly
        // rather than launch(), and the page must finish and hand off to PermissionActivity.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().remove("permission_activity").commit();
        NotiCenterPage page = Robolectric.buildActivity(NotiCenterPage.class).setup().get();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Pressing start must store false for the flag. It must then restart NotiCenterPage with
        // exactly NEW_TASK | CLEAR_TASK and finish the permission screen.
        permission.findViewById(ResourceIds.id.start).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("permission_activity", true));
        Intent home = shadowOf(permission).getNextStartedActivity();
        assertEquals(NotiCenterPage.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void opensSettingsOnTopWhenTheMainSwitchIsOff() {
        // With use_switch off, the page opens settings on top of itself but does not finish.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("use_switch", false).commit();
        ActivityController<NotiCenterPage> c = launch();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(NotiCenterSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(c.get().isFinishing());
    }

    /** A row saved on this day a year ago is labelled with its date, not as today's. */
    @Test
    public void aRowFromThisDayLastYearShowsItsDateNotToday() {
        // Same calendar day one year back, so a day-only comparison would wrongly say today.
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        insert(APP_A, "Last year", "old", yearAgo.getTimeInMillis());

        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 1);
        String label = list(page).get(0).getTime();
        assertNotEquals(page.getString(ResourceIds.string.today), label);
        // The expected label is month and day in English with no year, e.g. "Mar 05".
        assertEquals(new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(yearAgo.getTime()), label);
    }
}
