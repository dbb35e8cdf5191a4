/*
 * Stateless InputFilter that hands every edit to SettingsSubSearchFilterAddItemLayout.filterInput,
 * so the emoji rule lives in one place.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmojiInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return SettingsSubSearchFilterAddItemLayout.filterInput(source, start, end, dest, dstart, dend);
    }
}
