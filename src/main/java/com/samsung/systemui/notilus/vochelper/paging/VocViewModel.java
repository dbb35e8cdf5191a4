/*
 * Android ViewModel that exposes VocNotiInfo rows as a paged LiveData list and runs inserts and
 * clears on AsyncTask background threads. The constructor gets the database, its DAO and the DAO's
 * data source factory. init must be called next to build the LiveData that getAll returns. Writes
 * go through the same DAO.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import android.app.Application;
import android.os.AsyncTask;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

public class VocViewModel extends AndroidViewModel {
    private VocNotiInfoDataBase mDataBase;
    public LiveData mList;
    public DataSource.Factory mDataSource;
    public VocNotiInfoDao mVocNotiInfoDao;
    public LiveData mVocList;

    public VocViewModel(Application application) {
        super(application);
        this.mDataBase = VocNotiInfoDataBase.getVocNotiInfoDatabase(getApplication());
        this.mVocNotiInfoDao = this.mDataBase.vocNotiInfoDao();
        this.mDataSource = this.mVocNotiInfoDao.getAll();
    }

    public static class ClearAllAsyncTask extends AsyncTask<Void, Void, Void> {
        private VocNotiInfoDao mVocNotiInfoDao;

        @Override
        public Void doInBackground(Void... voidArr) {
            // Runs on the AsyncTask background thread, which keeps the database delete off the
            // caller's thread.
            this.mVocNotiInfoDao.clear_all();
            return null;
        }

        public ClearAllAsyncTask(VocNotiInfoDao vocNotiInfoDao) {
            this.mVocNotiInfoDao = vocNotiInfoDao;
        }
    }

    public static class InsertAsyncTask extends AsyncTask<VocNotiInfo, Void, Void> {
        private VocNotiInfoDao mVocNotiInfoDao;

        @Override
        public Void doInBackground(VocNotiInfo... vocNotiInfoArr) {
            // Only the first argument is inserted; insert below always passes exactly one item.
            this.mVocNotiInfoDao.insert(vocNotiInfoArr[0]);
            return null;
        }

        /**
         * The int argument is not read; this public constructor only forwards to the private one.
         */
        public InsertAsyncTask(VocNotiInfoDao vocNotiInfoDao, int ignored) {
            this(vocNotiInfoDao);
        }

        private InsertAsyncTask(VocNotiInfoDao vocNotiInfoDao) {
            this.mVocNotiInfoDao = vocNotiInfoDao;
        }
    }

    public void clear_all() {
        new ClearAllAsyncTask(this.mVocNotiInfoDao).execute(new Void[0]);
    }

    /**
     * Returns null until init has built the paged list.
     */
    public LiveData getAll() {
        return this.mVocList;
    }

    public VocNotiInfoDataBase getDatabase() {
        return this.mDataBase;
    }

    public void init() {
        // Loads pages of 20 rows, prefetches when within 20 rows of the loaded edge, and makes a
        // first load of 20. Placeholders let the list report its full size, with null entries for
        // rows not yet loaded.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20)
                .setInitialLoadSizeHint(20).setEnablePlaceholders(true).build();
        DataSource.Factory dataSourceFactory = this.mDataSource;
        // Pages are fetched on the shared IO executor rather than the main thread.
        Executor taskExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // A null factory makes init throw IllegalArgumentException, and mVocList stays unset.
        if (dataSourceFactory != null) {
            this.mVocList = new LivePagedListBuilder(dataSourceFactory, pagedListConfig).setFetchExecutor(taskExecutor).build();
            return;
        }
        throw new IllegalArgumentException("DataSource.Factory must be provided");
    }

    public void insert(VocNotiInfo vocNotiInfo) {
        new InsertAsyncTask(this.mVocNotiInfoDao, 0).execute(vocNotiInfo);
    }
}
