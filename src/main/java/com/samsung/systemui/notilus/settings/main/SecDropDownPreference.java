/*
 * A list preference that shows the chosen entry's label as its summary and, on each bind, colours
 * that summary with the app's setting_primary_color and dims it while the preference is disabled.
 * The two overrides act independently: setValue sets only the summary text, and onBindViewHolder
 * sets only its colour and alpha.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.samsung.systemui.notilus.ResourceIds;

public class SecDropDownPreference extends ListPreference {
    public SecDropDownPreference(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public SecDropDownPreference(Context context) {
        this(context, (AttributeSet) null);
    }

    public SecDropDownPreference(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public SecDropDownPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView textView = (TextView) holder.findViewById(android.R.id.title);
        TextView textView2 = (TextView) holder.findViewById(android.R.id.summary);
        Context context = textView2.getContext();
        TypedValue typedValue = new TypedValue();
        // The theme lookup acts only as a gate: the colour applied is setting_primary_color, not
        // the resolved colorPrimary, and when colorPrimary is not a resource the summary keeps its
        // default colour and alpha.
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        if (typedValue.resourceId > 0) {
            textView2.setTextColor(context.getColorStateList(ResourceIds.color.setting_primary_color));
            // Alpha is set on every bind, so a row that is re-enabled and rebound returns from 0.4
            // to full opacity.
            if (isEnabled()) {
                textView2.setAlpha(1.0f);
            } else {
                textView2.setAlpha(0.4f);
            }
        }
    }

    @Override // androidx.preference.ListPreference
    public void setValue(String str) {
        super.setValue(str);
        // A value not found among the entry values gives -1 and leaves the summary unchanged.
        int findIndexOfValue = findIndexOfValue(str);
        if (getEntries() != null && findIndexOfValue != -1) {
            setSummary(getEntries()[findIndexOfValue]);
        }
    }
}
