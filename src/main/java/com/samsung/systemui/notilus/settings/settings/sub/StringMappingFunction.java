/*
 * Function that maps a String or a Map entry to a value by kind, used to build or transform keyed
 * settings maps.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import java.util.Map;
import java.util.function.Function;

public final class StringMappingFunction implements Function {
    public final int kind;

    public StringMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object alwaysFalse;
        // Kinds 0 and 4 or above both call falseValue; kind 1 takes an entry's key; kind 2 uses
        // defaultUnchecked and kind 3 uses defaultChecked on a String.
        switch (this.kind) {
            case 0:
                alwaysFalse = SearchFilterApplicationMenuActivity.falseValue((String) obj);
                return alwaysFalse;
            case 1:
                // Only kind 1 expects a Map.Entry; the other kinds cast the argument to String.
                alwaysFalse = (String) ((Map.Entry) obj).getKey();
                return alwaysFalse;
            case 2:
                alwaysFalse = ApplicationSettingMenuActivity.defaultUnchecked((String) obj);
                return alwaysFalse;
            case 3:
                alwaysFalse = NoclearApplicationMenuActivity.defaultChecked((String) obj);
                return alwaysFalse;
            default:
                alwaysFalse = SearchFilterApplicationMenuActivity.falseValue((String) obj);
                return alwaysFalse;
        }
    }
}
