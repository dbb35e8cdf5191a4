/*
 * A coroutine that also acts as a channel, passing send, close, iteration and cancellation on to
 * the wrapped channel. Normal completion closes the channel with no cause, failure closes it with
 * the throwable, and cancellation cancels the channel before the coroutine itself.
 */
package app.channel;

import L3.Q_2;
import L3.W_2;
import L3.m_2;
import L3.x_2;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends L3.a_2 implements ProducerScope, Channel {
  public final Channel channel;

  public ChannelCoroutine(k2.i_2 context, ChannelImpl channelImpl) {
   super(context, true);
   this.channel = channelImpl;
  }

  @Override
  public final void N(Throwable th, boolean handled) {
   // If the channel accepts the close, or the failure was already handled, nothing more happens;
   // only an unhandled cause that the channel refused goes on to x_2.f.
   if (channel.close(th) || handled) {
    return;
   }
   x_2.f(th, g);
  }

  @Override
  public final void O(Object obj) {
   channel.close(null);
  }

  @Override
  public final void cancel(CancellationException cancellationException) {
   Object state = z();
   // already cancelled: nothing to do
   if ((state instanceof m_2) || ((state instanceof W_2) && ((W_2) state).d())) {
    return;
   }
   // A null cause is replaced by a new Q_2 built from q() and this coroutine, so o always receives
   // an exception.
   if (cancellationException == null) {
    cancellationException = new Q_2(q(), null, this);
   }
   o(cancellationException);
  }

  @Override
  public final boolean close(Throwable th) {
   return channel.close(th);
  }

  @Override
  public final boolean c() {
   return super.c();
  }

  @Override
  public final Object send(Object obj, k2.d_2 continuation) {
   return channel.send(obj, continuation);
  }

  @Override
  public final ChannelIterator iterator() {
   return channel.iterator();
  }

  @Override
  public final void o(CancellationException cancellationException) {
   channel.cancel(cancellationException);
   n(cancellationException);
  }
 }
