/*
 * Continuation frame that keeps the collector, the source channel, its iterator, a started flag
 * and the label across suspensions. On resume it stores the value and flags the label, then calls
 * m_2.l again with only this frame as state.
 */
package app.flow;

import M.m_2;

import app.channel.ChannelIterator;
import app.channel.ReceiveChannel;

public final class FlowCollectContinuation extends m2.c_2 {
    public Collector collector;
    public ReceiveChannel flow;
    public int label;
    public Object value;
    public boolean started;
    public ChannelIterator receiver;

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return m_2.l(null, null, false, this);
    }

    public FlowCollectContinuation(k2.d_2 completion) {
        super(completion);
    }
}
