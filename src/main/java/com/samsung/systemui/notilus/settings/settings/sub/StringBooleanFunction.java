/*
 * BiFunction taking a String key and a Boolean value, the shape Map.replaceAll and Map.compute
 * use. It passes the checked flag fixed at construction to one of two value builders.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import java.util.function.BiFunction;

public final class StringBooleanFunction implements BiFunction {
    public final int kind;
    public final boolean checked;

    public StringBooleanFunction(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Kind 0 uses ApplicationStateListener.constantValue, and any other kind uses
        // stateAllValue.
        switch (this.kind) {
            case 0:
                return ApplicationStateListener.constantValue(this.checked, (String) obj, (Boolean) obj2);
            default:
                return SearchFilterApplicationMenuActivity.stateAllValue(this.checked, (String) obj, (Boolean) obj2);
        }
    }
}
