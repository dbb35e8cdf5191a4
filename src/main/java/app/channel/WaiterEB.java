/*
 * Holds one k0 waiter value and shows it as WaiterEB(...) in toString.
 */
package app.channel;

import L3.k0;

public final class WaiterEB {
    public final k0 waiter;

    public WaiterEB(k0 waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
