/*
 * Tests searching saved notifications from SearchActivity. setUp builds a fresh provider holding
 * the three notifications from SearchSuggestProviderTest and starts the activity. submit sets a
 * query and waits for a new paged list on the results view, and history reads past queries from
 * the history list's adapter. The tests cover matches, no match, paging past the first page,
 * re-running a query from history, and deleting history entries.
 */
package com.samsung.systemui.notilus.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.NotiCenterContentProvider;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.NotiInfoPositionalDataSource;
import com.samsung.systemui.notilus.RecyclerAdapter;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.SearchSuggestProviderTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Searching the saved notifications from SearchActivity, with its query history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private NotiCenterContentProvider mProvider;
    private SearchActivity mActivity;
    private SearchView mSearchView;

    @Before
    public void setUp() throws Exception {
        mProvider = SearchSuggestProviderTest.freshProvider();
        // sFilterName is static and shared across screens. Clearing it keeps a filter left by
        // another test out of these searches.
        NotiInfoPositionalDataSource.sFilterName = null; // no filter tab left from another screen
        SearchSuggestProviderTest.post(mProvider, 1, "Lunch with Anna", "At noon", 1_000L);
        SearchSuggestProviderTest.post(mProvider, 2, "Build finished", "All green", 2_000L);
        SearchSuggestProviderTest.post(mProvider, 3, "Anna", "Your lunchbox is ready", 3_000L);
        mActivity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        mSearchView = mActivity.findViewById(ResourceIds.id.search_view);
    }

    /** Lets the paged list load on its background threads and reach the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 2000 times with a 10 ms sleep each, then advances the looper one more second
        // so delayed posts run. It returns even if done never became true, leaving the assertions
        // to fail.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private PagedList<NotiInfo> results() {
        RecyclerView list = mActivity.findViewById(ResourceIds.id.search_result_list_view);
        return ((RecyclerAdapter) list.getAdapter()).getCurrentList();
    }

    private List<String> resultTitles() {
        List<String> titles = new ArrayList<>();
        for (NotiInfo n : results()) titles.add(n.getTitle());
        return titles;
    }

    private List<String> history() {
        ListView list = mActivity.findViewById(ResourceIds.id.search_list_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((SearchInfo) list.getAdapter().getItem(i)).getSearchText());
        }
        return out;
    }

    /** Submits like the keyboard's search key and waits for the list that answers it. */
    private void submit(String query) throws InterruptedException {
        // A new PagedList instance marks the answer to this query. Comparing identity rather than
        // contents works even when two queries give equal results.
        PagedList<NotiInfo> before = results();
        // Passing true submits the query like the search key, which both runs the search and saves
        // the query.
        mSearchView.setQuery(query, true);
        waitFor(() -> results() != null && results() != before);
    }

    private boolean shown(int id) {
        return mActivity.findViewById(id).isShown();
    }

    @Test
    public void submittedQueryListsMatchesAndIsSaved_clearingShowsHistory_tapReRuns() throws Exception {
        // isShown requires the view and every ancestor to be visible.
        assertTrue(shown(ResourceIds.id.no_search_list)); // the history starts empty
        submit("lunch");
        // Newest first: Anna at 3000 before Lunch with Anna at 1000.
        assertEquals(List.of("Anna", "Lunch with Anna"), resultTitles());
        assertEquals(View.GONE, mActivity.findViewById(ResourceIds.id.no_search_result).getVisibility());

        submit("build");
        assertEquals(List.of("Build finished"), resultTitles());

        // Clearing the text without submitting switches the screen to the history list.
        mSearchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(ResourceIds.id.search_list_view));
        // History lists the most recent query first, so build precedes lunch.
        assertEquals(List.of("build", "lunch"), history());

        ListView list = mActivity.findViewById(ResourceIds.id.search_list_view);
        PagedList<NotiInfo> before = results();
        // Position 1 is lunch. Tapping it re-runs that search, and lunch is then the first entry
        // in the stored history.
        shadowOf(list).performItemClick(1);
        waitFor(() -> results() != null && results() != before);
        assertTrue(shown(ResourceIds.id.search_result_list_view));
        assertEquals(List.of("Anna", "Lunch with Anna"), resultTitles());
        assertEquals("lunch", new SearchDBHelper(mActivity).searchAll().get(0).getSearchText());
    }

    @Test
    public void queryMatchingNothingShowsNoResult() throws Exception {
        submit("zebra");
        assertEquals(0, results().size());
        assertEquals(View.VISIBLE, mActivity.findViewById(ResourceIds.id.no_search_result).getVisibility());
    }

    @Test
    public void resultsPastTheFirstPageFollow() throws Exception {
        for (int i = 1; i <= 25; i++) {
            // Twenty-five more matching rows at times 10001 to 10025, more than one 20-row page.
            SearchSuggestProviderTest.post(mProvider, 100 + i, "Parcel " + i, "Out for delivery", 10_000L + i);
        }
        // The data source reads 20 rows a page; scrolling the list asks for the next one.
        submit("parcel");
        // submit returns once the first page arrives, so this waits for the second page as well.
        waitFor(() -> results().size() == 25);
        assertEquals(25, results().size());
        // Newest first: Parcel 25 at index 0 and Parcel 1 at index 24.
        assertEquals("Parcel 25", results().get(0).getTitle());
        assertEquals("Parcel 1", results().get(24).getTitle());
    }

    @Test
    public void deleteOnePastQueryThenAll() throws Exception {
        submit("lunch");
        submit("build");
        mSearchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = mActivity.findViewById(ResourceIds.id.search_list_view);

        // Builds the row view for position 0, which is build, the latest query, and clicks its
        // delete button. That leaves only lunch, both on screen and in the database.
        list.getAdapter().getView(0, null, list).findViewById(ResourceIds.id.delete_button).performClick();
        assertEquals(List.of("lunch"), history());
        assertEquals(1, new SearchDBHelper(mActivity).searchAll().size());

        // Clear-all empties the stored history and brings back the empty-history view.
        mActivity.findViewById(ResourceIds.id.clear_search_list).performClick();
        assertEquals(List.of(), history());
        assertTrue(new SearchDBHelper(mActivity).searchAll().isEmpty());
        assertTrue(shown(ResourceIds.id.no_search_list));
    }
}
