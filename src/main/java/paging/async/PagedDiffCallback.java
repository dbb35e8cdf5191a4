/*
 * Lets DiffUtil compare two PageStore instances by position. Old positions are shifted by the
 * oldOffset field, and new ones by the new store's own startOffset. Each pair is settled by
 * reference first, counts as differing when just one side is null, and only otherwise goes to the
 * ItemCallback. h and i report the oldSize and newSize fields.
 */
package paging.async;

import androidx.recyclerview.widget.DiffUtil;

public final class PagedDiffCallback extends DiffUtil.Callback {
	public final DiffUtil.ItemCallback itemCallback;
	public final PageStore newList;
	public final int newSize;
	public final PageStore oldList;
	public final int oldOffset;
	public final int oldSize;

	public PagedDiffCallback(PageStore oldList, int oldSize, PageStore newList, DiffUtil.ItemCallback diffCallback, int oldOffset, int newOffset) {
		this.oldList = oldList;
		// Fields follow argument order: the second argument becomes oldOffset, the fifth becomes
		// newSize and the sixth becomes oldSize.
		this.oldOffset = oldSize;
		this.newList = newList;
		this.itemCallback = diffCallback;
		this.newSize = oldOffset;
		this.oldSize = newOffset;
	}

	// Compares the contents of the items at the given positions.
	@Override
	public final boolean a(int oldItemPosition, int newItemPosition) {
		int index = oldItemPosition + oldOffset;
		Object oldItem = oldList.get(index);
		Object newItem = newList.get(newItemPosition + newList.startOffset);
		// Equal references, including two null placeholders, match without consulting the
		// callback.
		if (oldItem == newItem) {
			return true;
		}
		if (oldItem == null || newItem == null) {
			return false;
		}
		return itemCallback.areContentsTheSame(oldItem, newItem);
	}

	// Compares the identity of the items at the given positions.
	@Override
	public final boolean b(int oldItemPosition, int newItemPosition) {
		int index = oldItemPosition + oldOffset;
		Object oldItem = oldList.get(index);
		Object newItem = newList.get(newItemPosition + newList.startOffset);
		if (oldItem == newItem) {
			return true;
		}
		if (oldItem == null || newItem == null) {
			return false;
		}
		return itemCallback.areItemsTheSame(oldItem, newItem);
	}

	// Returns the change payload for the items at the given positions.
	@Override
	public final Object g(int oldItemPosition, int newItemPosition) {
		int index = oldItemPosition + oldOffset;
		Object oldItem = oldList.get(index);
		Object newItem = newList.get(newItemPosition + newList.startOffset);
		// There is no reference shortcut here, so even one and the same item goes to
		// getChangePayload.
		if (oldItem == null || newItem == null) {
			return null;
		}
		return itemCallback.getChangePayload(oldItem, newItem);
	}

	@Override
	public final int h() {
		return oldSize;
	}

	@Override
	public final int i() {
		return newSize;
	}
}
