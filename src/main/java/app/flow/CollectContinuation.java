/*
 * Continuation frame for a suspending collect. On resume it stores the result and flags the label,
 * then calls block's invoke again with itself so the work continues from its saved state.
 */
package app.flow;

import P3.h_2;

public final class CollectContinuation extends m2.c_2 {
    public final A1.c_2 block;
    public int label;
    public Object result;
    public h_2 stateMachine;

    public CollectContinuation(A1.c_2 block, k2.d_2 completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.block.invoke(null, this);
    }
}
