/*
 * Immutable pair of int values named start and end.
 */
package paging.async;

public final class IndexRange {

	public final int start;

	public final int end;

	public IndexRange(int start, int end) {
		this.start = start;
		this.end = end;
	}
}
