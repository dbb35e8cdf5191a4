/*
 * A drop-down list preference that shows the chosen entry's label as its summary and tints that
 * summary with the theme's primary colour. setValue keeps the summary text in step with the stored
 * value, and onBindViewHolder recolours the summary view each time the row is bound.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.DropDownPreference;
import androidx.preference.PreferenceViewHolder;

public class NotiStarDropDownPreference extends DropDownPreference {
    public NotiStarDropDownPreference(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public NotiStarDropDownPreference(Context context) {
        this(context, (AttributeSet) null);
    }

    public NotiStarDropDownPreference(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public NotiStarDropDownPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The bound row layout must contain android.R.id.summary; without it textView is null and
        // the next line throws.
        TextView textView = (TextView) holder.findViewById(android.R.id.summary);
        Context context = textView.getContext();
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        // A resourceId of 0 means colorPrimary is not backed by a colour resource, so the summary
        // keeps its default colour.
        if (typedValue.resourceId > 0) {
            textView.setTextColor(context.getResources().getColorStateList(typedValue.resourceId, context.getTheme()));
        }
    }

    @Override // androidx.preference.ListPreference
    public void setValue(String str) {
        super.setValue(str);
        // A value not among the entry values gives -1 and leaves the previous summary in place.
        int findIndexOfValue = findIndexOfValue(str);
        if (getEntries() != null && findIndexOfValue != -1) {
            setSummary(getEntries()[findIndexOfValue]);
        }
    }
}
