/*
 * Abstract listener told of a page list inserted at a position, with a count.
 */
package paging.async;

import java.util.List;

public abstract class PagedStorageCallback {

	public abstract void onPageInserted(List page, int position, int count);
}
