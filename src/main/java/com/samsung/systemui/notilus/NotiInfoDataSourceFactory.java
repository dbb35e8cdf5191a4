/*
 * Builds NotiInfoPositionalDataSource objects for paging in one of three modes, set by the
 * constructor used: search, a single key, or the plain list. Each create call replaces mSource,
 * and the filter and search setters forward only to that latest source.
 */
package com.samsung.systemui.notilus;

import android.content.Context;

import androidx.paging.DataSource;

import java.util.List;

public class NotiInfoDataSourceFactory extends DataSource.Factory {

	Context mContext;
	NotiInfoPositionalDataSource mSource;

	private boolean				   mIsForSearch;
	private String				   mkeyForMessage;

	public NotiInfoDataSourceFactory(Context context){
		mContext = context;
	}

	public NotiInfoDataSourceFactory(Context context, String key){
		mContext = context;
		mkeyForMessage = key;
	}

	public NotiInfoDataSourceFactory(Context context, boolean TorF) {
		mContext = context;
		mIsForSearch = TorF;
	}

	/**
	 * Search wins over a key, and the plain source is used only when neither is set. The new
	 * source is kept so that later filter and search text reach it.
	 */
	@Override
	public DataSource create(){
		if (mIsForSearch) {
			mSource = new NotiInfoPositionalDataSource(mContext, mIsForSearch);
		}
		else if(mkeyForMessage != null ){
			mSource = new NotiInfoPositionalDataSource(mContext, mkeyForMessage);
		}
		else{
			mSource = new NotiInfoPositionalDataSource(mContext);
		}
		return mSource;
	}

	/**
	 * Does nothing until create has run at least once.
	 */
	public void setFilterName(String s){
		if(null != mSource){
			mSource.setFilterName(s);
		}
	}

	public void setSearchtext(String s){
		if(null != mSource){
			mSource.setSearchText(s);
		}
	}

	/**
	 * Calls a static method, so the snapshot applies to the source class as a whole rather than to
	 * mSource, and it works even before create.
	 */
	public void setSnapShot(List<NotiInfo> list,boolean isSnapShot){
		NotiInfoPositionalDataSource.setSnapShot(list,isSnapShot);
	}
}
