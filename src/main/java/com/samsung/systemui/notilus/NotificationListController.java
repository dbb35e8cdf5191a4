/*
 * Shows a paged notification list in a RecyclerView: a LivePagedListBuilder over
 * NotiInfoDataSourceFactory feeds a LiveData, and its observer submits each PagedList to the
 * adapter. Every refresh works the same way: the factory is given a snapshot, then the current
 * data source is invalidated so the builder makes a new one. The database observer, dismissals,
 * sync and filter changes all refresh this way. createLiveData must run before
 * invalidatePagedList, syncPagedList, the posted filter task and the database observer, which read
 * mNotiPagedList without a null check.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationListController {

    private Context mContext;
    private RecyclerAdapter mListAdapter;
    Handler mHandler = new Handler();
    LiveData<PagedList> mNotiPagedList;
    private NotiInfoDataSourceFactory mNotiInfoDataSourceFactory;
    /**
     * Set when a filter change finds no valid data source to invalidate; the observer then drops
     * the next list and reloads instead.
     */
    private boolean mIsFilterSwitching;
    private ExecutorService mExecutor;
    Utils mUtils = new Utils();
    ContentObserver mDBObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The database can change before the first list is emitted; with no list there is
            // nothing to refresh. During a filter switch, an empty snapshot keeps items from the
            // previous filter from carrying over.
            if (mNotiPagedList.getValue() != null) {
                if (mIsFilterSwitching) {
                    updateDataSourceSnapShot(new ArrayList<NotiInfo>());
                } else {
                    updateDataSourceSnapShot(mNotiPagedList.getValue().snapshot());
                }
            }
        }
    };

    public NotificationListController(Context context) {
        mContext = context;
        mListAdapter = new RecyclerAdapter(NotiInfo.DIFF_CALLBACK, mContext);
        mNotiInfoDataSourceFactory = new NotiInfoDataSourceFactory(mContext);
    }

    /**
     * Invalidating the current source makes LivePagedListBuilder ask the factory for a new one,
     * which is why the snapshot is stored first.
     */
    private void updateDataSourceSnapShot(List<NotiInfo> snapShot) {
        mNotiInfoDataSourceFactory.setSnapShot(snapShot, false);
        if (mNotiPagedList.getValue() != null) {
            mNotiPagedList.getValue().getDataSource().invalidate();
        }
    }

    public void attachAdapter(CanvasClipRecyclerView recyclerView) {
        recyclerView.setAdapter(mListAdapter);
    }

    public void clearPagedList() {
        // A null list empties the adapter.
        mListAdapter.submitList(null);
    }

    public void createLiveData(LifecycleOwner lifecycleOwner) {
        mNotiPagedList = createNotiPagedList();
        mNotiPagedList.observe(lifecycleOwner, getLiveDataObserver());
        // With notifyForDescendants false, only changes reported on this exact URI call onChange.
        mContext.getContentResolver().registerContentObserver(
                mUtils.getContentObserverUri(), false, mDBObserver);
    }

    public LiveData<PagedList> createNotiPagedList() {
        // Page size, prefetch distance and initial load hint are all 20, so the first load asks
        // for one page, and another is fetched when scrolling comes within 20 items of the loaded
        // edge.
        final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(true).build();
        // Every call creates a new pool of five threads for the loads; it is shut down with the
        // observer.
        mExecutor = Executors.newFixedThreadPool(5);
        if (mNotiInfoDataSourceFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        return new LivePagedListBuilder(mNotiInfoDataSourceFactory, pagedListConfig)
                .setFetchExecutor(mExecutor).build();
    }

    public void dismissChild(ContentViewHolder holder) {
        if (mNotiPagedList != null && mNotiPagedList.getValue() != null) {
            // The database row is deleted before the in-memory item is flagged, and only the first
            // loaded item with a matching id is marked.
            NotiCenterDBHelper.getInstance(mContext).delete(holder.dbId);
            ((PagedList) mNotiPagedList.getValue()).stream()
                    .filter(notiInfo -> ((NotiInfo) notiInfo).getDBId() == holder.dbId)
                    .findFirst().ifPresent(notiInfo -> ((NotiInfo) notiInfo).setDismissed(true));
            // Taken after the item is marked for delete, so the snapshot carries it. If no loaded item
            // matches dbId, the row is still deleted.
            mNotiInfoDataSourceFactory.setSnapShot(mNotiPagedList.getValue().snapshot(), true);
            mNotiPagedList.getValue().getDataSource().invalidate();
            // The remote widget is refreshed after the list is invalidated, so it reflects the
            // deletion.
            WidgetUIManger.getInstance(mContext).updateRemoteWidget();
        }
    }

    public Observer<PagedList> getLiveDataObserver() {
        return new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                if (mIsFilterSwitching) {
                    // filter changed: reload from an empty snapshot instead of showing this list
                    NotiInfoPositionalDataSource.checkResetSnapShot();
                    mNotiInfoDataSourceFactory.setSnapShot(new ArrayList<>(), false);
                    if (mNotiPagedList.getValue() != null) {
                        mNotiPagedList.getValue().getDataSource().invalidate();
                        // The flag is cleared only when there is a current list to invalidate;
                        // otherwise the next emission repeats this reset.
                        mIsFilterSwitching = false;
                    }
                } else {
                    mListAdapter.submitList(pagedList);
                }
            }
        };
    }

    public void invalidatePagedList() {
        // Unlike syncPagedList, this does not give the factory a new snapshot first.
        Optional.ofNullable(mNotiPagedList.getValue()).map(PagedList::getDataSource).ifPresent(DataSource::invalidate);
    }

    public void registerDataSubmitListener(RecyclerAdapter.OnDataSubmitListener listener) {
        mListAdapter.registerDataSubmitListener(listener);
    }

    public void syncPagedList() {
        NotiInfoPositionalDataSource.checkResetSnapShot();
        Optional.ofNullable(mNotiPagedList.getValue()).map(PagedList::snapshot)
                .ifPresent(notiInfos -> mNotiInfoDataSourceFactory.setSnapShot(notiInfos, false));
        // A source that is already invalid is not invalidated again.
        Optional.ofNullable(mNotiPagedList.getValue())
                .map(PagedList::getDataSource).filter(dataSource -> !dataSource.isInvalid()).ifPresent(DataSource::invalidate);
    }

    public void unregisterContentObserver() {
        mContext.getContentResolver().unregisterContentObserver(mDBObserver);
        // shutdown lets queued loads finish but refuses new ones; a later createLiveData builds a
        // fresh pool.
        mExecutor.shutdown();
    }

    public void updateFilteredList(String packageName, CanvasClipRecyclerView recyclerView) {
        mNotiInfoDataSourceFactory.setFilterName(packageName);
        NotiInfoPositionalDataSource.checkResetSnapShot();
        //clear out snapshot for the new filter
        mNotiInfoDataSourceFactory.setSnapShot(new ArrayList<>(), false);
        // Existing rows are hidden so that stale items stay out of sight until the new list
        // arrives.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        mListAdapter.submitList(null);

        // Runs later on the looper of the thread that built the controller, after the adapter has
        // been cleared.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // If no valid source exists yet, the observer does the reload when the next list
                // arrives; otherwise the new source reads the filter and empty snapshot set above.
                if (mNotiPagedList.getValue() == null || mNotiPagedList.getValue().getDataSource() == null ||
                        mNotiPagedList.getValue().getDataSource().isInvalid()) {
                    mIsFilterSwitching = true;
                } else {
                    mNotiPagedList.getValue().getDataSource().invalidate();
                }
            }
        });

    }

}
