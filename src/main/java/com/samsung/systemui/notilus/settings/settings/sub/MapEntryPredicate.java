/*
 * Predicate over Map entries that picks one of four tests by kind, for use in stream filters over
 * map entries.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import java.util.Map;
import java.util.function.Predicate;

public final class MapEntryPredicate implements Predicate {
    public final int kind;

    public MapEntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = ApplicationSettingMenuActivity.isUnchecked((Map.Entry) obj);
                break;
            case 1:
                // Kind 1 keeps entries whose value is true; a null or non-Boolean value throws
                // instead of returning false.
                result = ((Boolean) ((Map.Entry) obj).getValue()).booleanValue();
                break;
            case 2:
                result = SearchFilterApplicationMenuActivity.deselectedEntry((Map.Entry) obj);
                break;
            // Kinds 3 and above all use uncheckedEntry.
            default:
                result = SearchFilterApplicationMenuActivity.uncheckedEntry((Map.Entry) obj);
                break;
        }
        return result;
    }
}
