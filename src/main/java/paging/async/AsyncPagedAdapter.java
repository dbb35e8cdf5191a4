/*
 * Serves RecyclerView items from paged lists held in a PagedListDiffer, which keeps either a live
 * pagedList or a frozen snapshot. getItemCount and getItem read the live list first and fall back
 * to the snapshot, while getCurrentList returns the snapshot first. getItem also records access
 * positions on the live list and posts boundary callbacks when reads come near either end.
 * submitList clears, installs or diffs. When a new list replaces an existing one, the old content
 * is frozen as a snapshot and the diff goes to the background executor along with the current
 * generation.
 */
package paging.async;

import androidx.fragment.app.o0_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

public abstract class AsyncPagedAdapter extends RecyclerView.Adapter {
	private final PagedListDiffer mDiffer;
	private final CurrentListListener mListener = new androidx.viewpager2.widget.b_2(this, 9);

	public AsyncPagedAdapter(DiffUtil.ItemCallback diffCallback) {
		mDiffer = new PagedListDiffer(this, diffCallback);
		// submitList reaches onCurrentListChanged through this listener's f field, cast back to
		// the adapter.
		mDiffer.listener = (androidx.viewpager2.widget.b_2) mListener;
	}

	public PagingList getCurrentList() {
		PagedListDiffer differ = mDiffer;
		PagingList snapshot = differ.snapshot;
		return snapshot == null ? differ.pagedList : snapshot;
	}

	public Object getItem(int i) {
		PagedListDiffer differ = mDiffer;
		PagingList currentList = differ.pagedList;
		if (currentList == null) {
			PagingList snapshot = differ.snapshot;
			if (snapshot == null) {
				throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
			}
			return snapshot.get(i);
		}
		PageStore mStorage = currentList.storage;
		// lastLoad is an absolute position: with positionOffset 40, reading item 5 records 45.
		currentList.lastLoad = mStorage.positionOffset + i;
		currentList.onItemAccessed(i);
		currentList.lowestIndexAccessed = Math.min(currentList.lowestIndexAccessed, i);
		currentList.highestIndexAccessed = Math.max(currentList.highestIndexAccessed, i);
		// Boundary callbacks fire once the access comes within the prefetch distance of either end.
		boolean dispatchFront = currentList.frontBoundaryPending && currentList.lowestIndexAccessed <= currentList.config.prefetchDistance;
		// With 100 stored items and prefetchDistance 10, the end fires once an index of 89 or more
		// has been read, and the front fires once an index of 10 or less has been read.
		boolean dispatchEnd = currentList.endBoundaryPending && currentList.highestIndexAccessed >= (mStorage.size() - 1) - currentList.config.prefetchDistance;
		if (dispatchFront || dispatchEnd) {
			if (dispatchFront) {
				// Pending flags are cleared before posting, so further reads inside the distance
				// post no more tasks while the flags stay false.
				currentList.frontBoundaryPending = false;
			}
			if (dispatchEnd) {
				currentList.endBoundaryPending = false;
			}
			currentList.mainExecutor.execute(new BoundaryCallbackTask(currentList, dispatchFront, dispatchEnd));
		}
		return differ.pagedList.get(i);
	}

	@Override
	public int getItemCount() {
		PagedListDiffer differ = mDiffer;
		PagingList currentList = differ.pagedList;
		if (currentList != null) {
			return currentList.storage.size();
		}
		PagingList snapshot = differ.snapshot;
		if (snapshot == null) {
			return 0;
		}
		return snapshot.storage.size();
	}

	public void onCurrentListChanged(PagingList currentList) {
	}

	public void submitList(PagingList previousList) {
		PagedListDiffer differ = mDiffer;
		// The first list shown fixes whether the differ expects contiguous lists; a later list of
		// the other kind throws.
		if (previousList != null) {
			if (differ.pagedList == null && differ.snapshot == null) {
				differ.isContiguous = previousList.isContiguous();
			} else if (previousList.isContiguous() != differ.isContiguous) {
				throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
			}
		}
		// Incremented on every call, even for the same list, so a diff started earlier carries an
		// older generation than the latest call.
		differ.generation++;
		PagingList list = differ.pagedList;
		if (previousList != list) {
			EntryFilter changeRecord;
			if (previousList == null) {
				int oldSize = list != null ? list.storage.size() : differ.snapshot == null ? 0 : differ.snapshot.storage.size();
				PagingList currentList = differ.pagedList;
				if (currentList != null) {
					changeRecord = differ.pagedListCallback;
					currentList.removeCallback(changeRecord);
					differ.pagedList = null;
				} else if (differ.snapshot != null) {
					differ.snapshot = null;
				}
				differ.updateCallback.f(0, oldSize);
				androidx.viewpager2.widget.b_2 listener = differ.listener;
				if (listener != null) {
					((AsyncPagedAdapter) listener.f).onCurrentListChanged(null);
				}
			} else if (list == null && differ.snapshot == null) {
				differ.pagedList = previousList;
				previousList.addCallback(null, differ.pagedListCallback);
				differ.updateCallback.h(0, previousList.storage.size());
				androidx.viewpager2.widget.b_2 listener = differ.listener;
				if (listener != null) {
					((AsyncPagedAdapter) listener.f).onCurrentListChanged(previousList);
				}
			} else {
				EntryFilter changeRecord2;
				if (list != null) {
					changeRecord2 = differ.pagedListCallback;
					list.removeCallback(changeRecord2);
					// Frozen so the adapter keeps reading stable old content while the background
					// diff runs.
					differ.snapshot = differ.pagedList.snapshot();
					differ.pagedList = null;
				}
				PagingList currentList = differ.snapshot;
				if (currentList != null && differ.pagedList == null) {
					int oldSize = differ.generation;
					PagingList snapshot = previousList.snapshot();
					Executor executor = (Executor) differ.config.backgroundExecutor;
					o0_2 diffRunnable = new o0_2(differ, currentList, snapshot, oldSize, previousList);
					executor.execute(diffRunnable);
				} else {
					throw new IllegalStateException("must be in snapshot state to diff");
				}
			}
		}
	}
}
