/*
 * IntFunction that builds one of two String-array kinds for a given length. This suits
 * Stream.toArray, which passes the length it needs.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import java.util.function.IntFunction;

public final class IntObjectFunction implements IntFunction {
    public final int kind;

    public IntObjectFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // Kind 0 makes the pref array, and any other kind the state array.
        switch (this.kind) {
            case 0:
                return SearchFilterApplicationMenuActivity.newPrefStringArray(i);
            default:
                return SearchFilterApplicationMenuActivity.newStateStringArray(i);
        }
    }
}
