/*
 * A preference whose only custom behavior is dimming its icon: each bind sets the standard icon
 * view to full opacity when enabled and to 40 percent opacity otherwise.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class SecColorPickerPreference extends Preference {
    public SecColorPickerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SecColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecColorPickerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public SecColorPickerPreference(Context context) {
        super(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
        // Alpha is set in both branches because bound views are reused, so an icon dimmed earlier
        // has to be restored once the preference is enabled again.
        if(this.isEnabled()) {
            icon.setAlpha(1.0f);
        } else {
            icon.setAlpha(0.4f);
        }
    }
}
