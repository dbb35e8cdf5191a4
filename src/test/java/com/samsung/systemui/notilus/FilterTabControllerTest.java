/*
 * Robolectric tests for the filter tabs on the history page. setUp stores the list of filter names
 * under pref_search_filter_list, and each filter's words under pref_search_filter_list: plus the
 * filter name: Work holds "meeting" and Family holds "mom". The tests check that the tabs match
 * that list, that choosing a tab narrows the paged list and sets the data source's static filter
 * name, and that updateFilterState selects the tab of a given filter.
 */
package com.samsung.systemui.notilus;

import static com.samsung.systemui.notilus.HistoryFixture.*;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The All tab plus one tab per saved search filter; a tab shows only its rows. */
@RunWith(RobolectricTestRunner.class)
public class FilterTabControllerTest {

    @Before
    public void setUp() throws Exception {
        HistoryFixture.setUp();
        Set<String> filters = new HashSet<>();
        filters.add("Work");
        filters.add("Family");
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putStringSet("pref_search_filter_list", filters)
                .putStringSet("pref_search_filter_list:Work", Collections.singleton("meeting"))
                .putStringSet("pref_search_filter_list:Family", Collections.singleton("mom"))
                .commit();
    }

    @After
    public void tearDown() {
        HistoryFixture.tearDown();
    }

    @Test
    public void aFilterTabShowsOnlyItsRowsAndAllShowsEverything() {
        long now = System.currentTimeMillis();
        // Only this row contains "meeting", so the Work tab should show it alone; the other two
        // rows share APP_B.
        insert(APP_A, "Team meeting", "room 4", now - 2000);
        insert(APP_B, "Dinner", "call mom", now - 1000);
        insert(APP_B, "Newsletter", "weekly", now);

        NotiCenterPage page = launch().get();
        waitFor(() -> list(page).size() == 3);
        TabLayout tabs = page.findViewById(ResourceIds.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(page.getString(ResourceIds.string.all_tab_text), tabs.getTabAt(0).getText().toString());
        // Family is expected before Work even though the names were saved as an unordered set.
        assertEquals("Family", tabs.getTabAt(1).getText().toString());
        assertEquals("Work", tabs.getTabAt(2).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).select();
        waitFor(() -> list(page) != null && list(page).size() == 1);
        assertEquals("Team meeting", list(page).get(0).getTitle());
        // Choosing a tab is expected to leave its name in the data source's static filter field.
        assertEquals("Work", NotiInfoPositionalDataSource.sFilterName);

        tabs.getTabAt(0).select();
        waitFor(() -> list(page) != null && list(page).size() == 3);
    }

    @Test
    public void tabsFollowTheSavedFilterListAndResumeReselectsTheAppliedFilter() {
        NotiCenterPage page = launch().get();
        TabLayout tabs = page.findViewById(ResourceIds.id.tabs);
        // The filter list is changed while the page is open; the tab count is expected to follow
        // without a relaunch.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putStringSet("pref_search_filter_list", Collections.singleton("Work")).commit();
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());

        // With Work set as the applied filter, updateFilterState("Work") should select tab 1, the
        // Work tab after All.
        NotiInfoPositionalDataSource.sFilterName = "Work";
        page.mFilterTabController.updateFilterState("Work");
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
