/*
 * Abstract callback that takes one page as a List through onResult.
 */
package paging.async;

import java.util.List;

public abstract class PageResultCallback {

	public abstract void onResult(List page);
}
