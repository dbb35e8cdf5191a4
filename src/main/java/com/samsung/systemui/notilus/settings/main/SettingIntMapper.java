/*
 * Supplies a ToIntFunction that converts each Integer through
 * SettingPreferenceFragment.toColorValue.
 */
package com.samsung.systemui.notilus.settings.main;

import java.util.function.ToIntFunction;

public final class SettingIntMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return SettingPreferenceFragment.toColorValue((Integer) obj);
    }
}
