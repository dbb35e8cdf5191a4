package com.samsung.systemui.notilus.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.samsung.systemui.notilus.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHomeFragmentTest {

    /** Stands where SearchActivity hosts the history: receives the re-run requests. */
    public static class Host extends FragmentActivity implements SearchHomeFragment.OnFragmentInteractionListener {
        final List<String> requests = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(ResourceIds.id.fragment_for_search);
            setContentView(container);
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.id.fragment_for_search, new SearchHomeFragment()).commitNow();
        }

        @Override
        public void onSearchRequest(String requestQuery) {
            requests.add(requestQuery);
        }
    }

    private static void saveQuery(SearchDBHelper db, String text) {
        db.insertSearchText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((SearchInfo) list.getAdapter().getItem(i)).getSearchText());
        }
        return out;
    }

    @Test
    public void listsPastQueriesNewestFirst_tapReRuns_deleteOneAndAll() {
        SearchDBHelper db = new SearchDBHelper(RuntimeEnvironment.getApplication());
        saveQuery(db, "lunch");
        saveQuery(db, "meeting");
        saveQuery(db, "lunch"); // searched again: one row, now the newest
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = host.findViewById(ResourceIds.id.search_list_view);
        View noHistory = host.findViewById(ResourceIds.id.no_search_list);

        assertEquals(List.of("lunch", "meeting"), rows(list));
        assertEquals(View.GONE, noHistory.getVisibility());

        shadowOf(list).performItemClick(1);
        assertEquals(List.of("meeting"), host.requests);

        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(ResourceIds.id.delete_button).performClick();
        assertEquals(List.of("meeting"), rows(list));
        assertEquals(1, db.searchAll().size());

        host.findViewById(ResourceIds.id.clear_search_list).performClick();
        assertTrue(db.searchAll().isEmpty());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, noHistory.getVisibility());
    }

    @Test
    public void noHistoryShowsTheEmptyText() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals(View.VISIBLE, host.findViewById(ResourceIds.id.no_search_list).getVisibility());
        assertEquals(View.GONE, host.findViewById(ResourceIds.id.search_history_fragment).getVisibility());
    }
}
