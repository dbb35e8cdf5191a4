/*
 * Accepts one value per collect call, along with a continuation so the call can suspend.
 */
package app.flow;

public interface Collector {
    Object collect(Object obj, kotlin.coroutines.Continuation continuation);
}
