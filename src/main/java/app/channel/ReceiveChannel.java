/*
 * Receiving side of a channel: it can be cancelled or iterated over.
 */
package app.channel;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {
    void cancel(CancellationException e);
    ChannelIterator iterator();
}
