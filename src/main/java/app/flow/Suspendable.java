/*
 * Runs a block against a collector, taking a continuation so that the block may suspend.
 */
package app.flow;

public interface Suspendable {
    Object invoke(Collector collector, kotlin.coroutines.Continuation continuation);
}
