/*
 * Receives one page of data and forwards it to a LoadResultDispatcher built from the constructor's
 * storage, type, executor and listener. Each list is wrapped in a LoadedPage carrying the stored
 * pageSize, and nothing is dispatched once the dispatcher reports itself invalid.
 */
package paging.async;

import java.util.List;
import java.util.concurrent.Executor;

public final class PageResultReceiver extends PageResultCallback {
	public final LoadResultDispatcher helper;
	public final int pageSize;

	public PageResultReceiver(PageSource pagedStorage, int type, int pageSize, Executor backgroundThreadExecutor, PageResultListener callback) {
		super();
		helper = new LoadResultDispatcher(pagedStorage, type, backgroundThreadExecutor, callback);
		this.pageSize = pageSize;
	}

	@Override
	public final void onResult(List data) {
		LoadResultDispatcher helper = this.helper;
		if (!helper.isInvalid()) {
			helper.dispatchResult(new LoadedPage(0, 0, pageSize, data));
		}
	}
}
