/*
 * Shared collector that discards each value and finishes at once with Unit, without suspending.
 */
package app.shimmer;

import app.flow.Collector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NoOpCollector implements Collector {
	public static final NoOpCollector INSTANCE = new NoOpCollector();

	@Override // app.flow.Collector
	public final Object collect(Object unused, Continuation c) {
		return Unit.INSTANCE;
	}
}
