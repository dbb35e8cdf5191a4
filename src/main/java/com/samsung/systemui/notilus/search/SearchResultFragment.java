/*
 * Shows search results as a paged list whose rows can be swiped away. onCreateView builds the
 * adapter and calls initializePagedList, which takes the data source factory from an
 * activity-scoped SearchViewModel and builds LiveData of PagedList<NotiInfo> that loads on a
 * five-thread pool. The observer submits each new list to the adapter and toggles the empty-result
 * text. updateSearchResult pushes new text into the adapter and the factory, while a swipe deletes
 * the row from the database, hands the factory a snapshot and invalidates the data source. The
 * fragment feeds its own LifecycleRegistry from its lifecycle callbacks, and that registry decides
 * when the observer is active.
 */
package com.samsung.systemui.notilus.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ContentViewHolder;
import com.samsung.systemui.notilus.DecoratedItemAnimator;
import com.samsung.systemui.notilus.DispatchAction;
import com.samsung.systemui.notilus.DispatchFunction;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.NotiInfoDataSourceFactory;
import com.samsung.systemui.notilus.NotiInfoPositionalDataSource;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.RecyclerAdapter;
import com.samsung.systemui.notilus.view.DateDividerItemDecoration;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchResultFragment extends Fragment implements RecyclerAdapter.OnDataSubmitListener {
    private RecyclerView mListView;
    private RecyclerAdapter mListAdapter;
    private TextView mNoListTextView;
    private OnFragmentInteractionListener mListener;
    /**
     * Returned by getLifecycle in place of the Fragment's own lifecycle; because the start,
     * resume, pause, stop and destroy overrides feed it events, the LiveData observer registered
     * with this fragment receives values only between ON_START and ON_STOP.
     */
    private LifecycleRegistry mLifeCycleRegistry = new LifecycleRegistry(this);
    /**
     * Built in initializePagedList; it stays null until onCreateView has run, which the null
     * checks in updateSearchResult and onSwiped rely on.
     */
    private LiveData mNotis;
    private NotiInfoDataSourceFactory mNotiInfoDataSourceFactory;
    /**
     * Last text given to updateSearchResult; applySearchTextToFactory reads it through the
     * selector-2 dispatcher.
     */
    private String mCurrentText;
    private DateDividerItemDecoration mDateDividerItemDecoration;
    private SearchViewModel mViewModel;
    private ExecutorService mBgExecutor;
    /**
     * Swipe-only callback: the drag flags are 0 and the swipe flags are 12, which is
     * ItemTouchHelper.LEFT (4) combined with RIGHT (8).
     */
    private ItemTouchHelper.SimpleCallback mSimpleItemTouchCallBack = new ItemTouchHelper.SimpleCallback(0, 12) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Rows are never reordered, so every move is refused.
            return false;
        }
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swiped) {
            // Only a ContentViewHolder carries the dbId needed to find and delete the row, so
            // swipes on other holders do nothing.
            if (!(viewHolder instanceof ContentViewHolder)) return;
            final ContentViewHolder content = (ContentViewHolder) viewHolder;
            if(mNotis != null && mNotis.getValue() != null){
                // The database row is deleted first. DispatchAction(1) then runs on the first
                // NotiInfo in the current page list with the same dbId, and only when such an item
                // is found.
                NotiCenterDBHelper.getInstance(getActivity()).delete(content.dbId);
                ((PagedList<NotiInfo>) mNotis.getValue()).stream()
                        .filter(ni -> ni.getDBId() == content.dbId)
                        .findFirst()
                        .ifPresent(new DispatchAction(1));
                // The factory receives the current snapshot before invalidate, because
                // invalidating makes the LiveData request a new data source from that factory; the
                // widget is then refreshed.
                mNotiInfoDataSourceFactory.setSnapShot(((PagedList<NotiInfo>) mNotis.getValue()).snapshot(), true);
                ((PagedList<NotiInfo>) mNotis.getValue()).getDataSource().invalidate();
                WidgetUIManger.getInstance(getContext()).updateRemoteWidget();
            }

        }
    };

    public SearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifeCycleRegistry;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing at attach is needed because onCreateView calls
            // mListener.onCreateViewFinished with no null check.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void updateLayoutRounded(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(ResourceIds.layout.search_result_layout, container, false);
        mListView = v.findViewById(ResourceIds.id.search_result_list_view);
        DiffUtil.ItemCallback<NotiInfo> diff = NotiInfo.DIFF_CALLBACK;

        mListAdapter = new RecyclerAdapter(diff, getContext());
        // Registering this fragment means the adapter calls onSubmitPagedList, which updates the
        // empty-result text.
        mListAdapter.registerDataSubmitListener(this);

        // Must run after mListAdapter is created, because the observer submits lists to it; it
        // also needs getActivity() to be non-null to reach the ViewModel.
        initializePagedList();

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mListView.setLayoutManager(llm);

        // add data/time dividers
        if (mDateDividerItemDecoration == null) {
            // Created once per fragment instance and reused if the view is recreated, while
            // addItemDecoration still runs for each new RecyclerView.
            mDateDividerItemDecoration =
                    new DateDividerItemDecoration(getContext(), RecyclerView.VERTICAL, mListView,
                            true, false);
        }
        mListView.addItemDecoration(mDateDividerItemDecoration);


        mListView.setHasFixedSize(true);
        mListView.setAdapter(mListAdapter);
        mNoListTextView = v.findViewById(ResourceIds.id.no_search_result);
        new ItemTouchHelper(mSimpleItemTouchCallBack).attachToRecyclerView(mListView);
        initializeItemAnimator();
        // The host is told only once the adapter, the factory and mNotis exist, so a call to
        // updateSearchResult made at that point finds all three.
        mListener.onCreateViewFinished();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mBgExecutor != null) {
            // Clearing the field makes a later initializePagedList build a fresh pool instead of
            // using a shut-down one.
            mBgExecutor.shutdown();
            mBgExecutor = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Empties the list while hidden; rows return only when the observer set up in
            // initializePagedList submits another list.
            mListAdapter.submitList(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onSubmitPagedList(PagedList result) {
        // A null result leaves the text's visibility as it was.
        if (result != null) {
            if (result.isEmpty()) {
                mNoListTextView.setVisibility(View.VISIBLE);
            } else {
                mNoListTextView.setVisibility(View.GONE);
            }
        }
    }

    private void initializeItemAnimator() {
        mListView.setItemAnimator(new DecoratedItemAnimator(this));
        // Moves animate for 100 ms, while removes and changes take 0 ms, so a swiped row
        // disappears at once and the rows below slide up.
        mListView.getItemAnimator().setMoveDuration(100);
        mListView.getItemAnimator().setRemoveDuration(0);
        mListView.getItemAnimator().setChangeDuration(0);
    }

    private void initializePagedList() {

        // Pages of 20 with an initial load of 20; placeholders keep the list size equal to the
        // full count. Prefetch distance 50 starts a load once the user is within 50 items of the
        // loaded edge, for example at item 0 of a first load covering 0 to 19.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(50)
                .setInitialLoadSizeHint(20).setEnablePlaceholders(true).build();
        // One pool of five threads is created per fragment, reused on each call and used as the
        // builder's fetch executor.
        if (mBgExecutor == null) {
            mBgExecutor = Executors.newFixedThreadPool(5);
        }
        FragmentActivity activity = getActivity();
        // Scoped to the activity's ViewModelStore, so a recreated fragment gets the same
        // SearchViewModel and therefore the same factory.
        mViewModel = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(SearchViewModel.class);

        // Get the Factory from the ViewModel
        mNotiInfoDataSourceFactory = mViewModel.getNotiInfoDataSourceFactory();
        if (mNotiInfoDataSourceFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        LivePagedListBuilder builder = new LivePagedListBuilder(mNotiInfoDataSourceFactory, config)
                .setFetchExecutor(mBgExecutor);

        //Continue with the PagedList.Builder
        mNotis = builder.build();
        // The lifecycle owner is this fragment, so observation follows mLifeCycleRegistry and
        // stops for good on ON_DESTROY.
        mNotis.observe(SearchResultFragment.this, new Observer<PagedList<NotiInfo>>() {
            @Override
            public void onChanged(PagedList<NotiInfo> noLogNotis) {
                mListAdapter.submitList(noLogNotis);
                mListAdapter.notifyDataSetChanged();
                // The empty-state text shows for a null list and for an empty list.
                updateEmptyListFragment(noLogNotis == null || noLogNotis.size() == 0);
            }
        });
    }

    private void updateEmptyListFragment(boolean show) {
        if (show) {
            mNoListTextView.setVisibility(View.VISIBLE);
        } else {
            mNoListTextView.setVisibility(View.GONE);
        }
    }

    public void updateSearchResult(String newText) {
        // Must be set before the selector-2 dispatcher runs, because applySearchTextToFactory
        // reads this field instead of newText.
        mCurrentText = newText;
        // Each of the three steps is skipped while its target is still null, as it is before
        // onCreateView.
        Optional.ofNullable(mListAdapter)
                .ifPresent(new SearchActionDispatcher(newText, 1));

        Optional.ofNullable(mNotiInfoDataSourceFactory)
                            .ifPresent(new SearchActionDispatcher(SearchResultFragment.this, 2));

        Optional.ofNullable(mNotis)
                .map(new DispatchFunction(2))
                .ifPresent(new DispatchAction(2));
    }

    /**
     * Static target of SearchActionDispatcher selector 1.
     */
    public static void applySearchText(String text, RecyclerAdapter adapter) {
        adapter.setSearchText(text);
    }

    /**
     * Static target of SearchActionDispatcher's default branch; it takes the text from the
     * fragment rather than from the dispatcher.
     */
    public static void applySearchTextToFactory(SearchResultFragment fragment, NotiInfoDataSourceFactory factory) {
        factory.setSearchtext(fragment.mCurrentText);
    }

    public static void resetSnapShot(PagedList<NotiInfo> optional){
        // NotiInfoPositionalDataSource.checkResetSnapShot runs before invalidate, so it takes
        // effect before the next data source is requested from the factory.
        NotiInfoPositionalDataSource.checkResetSnapShot();
        optional.getDataSource().invalidate();
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener {
        void onCreateViewFinished();
    }
}
