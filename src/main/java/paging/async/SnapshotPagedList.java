/*
 * Builds from a live PagingList by wrapping its storage in a new PageStore and sharing its
 * executors and config. It keeps the source's boundary callback, contiguity, lastLoad and last key
 * as they were read at construction. It always reports itself detached and immutable, and both
 * dispatchUpdatesTo and onItemAccessed do nothing.
 */
package paging.async;

/**
 * An immutable, detached copy of another paged list's storage and state.
 */
public final class SnapshotPagedList extends PagingList {
	public final BoundaryListener boundaryCallback;
	public final boolean contiguous;
	public final Object lastKey;

	public SnapshotPagedList(PagingList pagedList) {
		super(new PageStore(pagedList.storage), pagedList.mainExecutor, pagedList.backgroundExecutor, pagedList.config);
		boundaryCallback = pagedList.getBoundaryCallback();
		contiguous = pagedList.isContiguous();
		lastLoad = pagedList.lastLoad;
		lastKey = pagedList.getLastKey();
	}

	@Override
	public final void dispatchUpdatesTo(PagingList previousSnapshot, EntryFilter changeRecord) {
	}

	@Override
	public final BoundaryListener getBoundaryCallback() {
		return boundaryCallback;
	}

	@Override
	public final Object getLastKey() {
		return lastKey;
	}

	@Override
	public final boolean isContiguous() {
		return contiguous;
	}

	@Override
	public final boolean isDetached() {
		return true;
	}

	@Override
	public final boolean isImmutable() {
		return true;
	}

	@Override
	public final void onItemAccessed(int index) {
	}
}
