/*
 * Keeps one NotiInfoDataSourceFactory per ViewModel, created on first request with the application
 * context and flag true. Later calls return that same instance.
 */
package com.samsung.systemui.notilus.search;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.samsung.systemui.notilus.NotiInfoDataSourceFactory;

public class SearchViewModel extends AndroidViewModel {
    private NotiInfoDataSourceFactory mNotiInfoDataSourceFactory;

    public SearchViewModel(Application application) {
        super(application);
    }

    public NotiInfoDataSourceFactory getNotiInfoDataSourceFactory()  {
        if (mNotiInfoDataSourceFactory == null) {
            mNotiInfoDataSourceFactory = new NotiInfoDataSourceFactory(getApplication().getApplicationContext(),true);
        }
        return mNotiInfoDataSourceFactory;
    }
}
