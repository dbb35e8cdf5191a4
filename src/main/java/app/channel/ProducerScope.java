/*
 * Combines a coroutine scope with the sending side of a channel and adds no members of its own.
 */
package app.channel;

import kotlinx.coroutines.CoroutineScope;

public interface ProducerScope extends CoroutineScope, SendChannel {
}
