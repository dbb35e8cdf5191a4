/*
 * Sending side of a channel: close it with a cause, which may be null, or send one element through
 * a continuation.
 */
package app.channel;

public interface SendChannel {
    boolean close(Throwable th);
    Object send(Object obj, kotlin.coroutines.Continuation continuation);
}
