/*
 * Bar with a text label and a switch that recolors itself to match the switch state. init must run
 * after the child views exist, because it looks up the label and the switch by id. setChecked then
 * sets the switch and swaps the bar background and label color between the on and off resources.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.systemui.notilus.ResourceIds;

public class SettingMasterSwitchBar extends LinearLayout {
    /**
     * Protected so subclasses can use the switch directly.
     */
    protected SwitchCompat mSwitch;
    private TextView mTextView;

    public SettingMasterSwitchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * For checked = true the bar gets the checked background and the label gets the on text color;
     * for false it gets the plain background and the off color.
     */
    private void setTextViewLabelAndBackground(boolean checked) {
        int backgroundResId;
        if (checked) {
            backgroundResId = ResourceIds.drawable.sec_switchbar_background_checked;
        } else {
            backgroundResId = ResourceIds.drawable.sec_switchbar_background;
        }
        setBackgroundResource(backgroundResId);
        int textColorResId = ResourceIds.color.sec_widget_switchbar_off_text_color;
        if (checked) {
            textColorResId = ResourceIds.color.sec_widget_switchbar_on_text_color;
        }
        this.mTextView.setTextColor(getResources().getColor(textColorResId, null));
    }

    public void init() {
        this.mTextView = findViewById(ResourceIds.id.master_switch_text_view);
        this.mSwitch = findViewById(ResourceIds.id.master_switch_button);
    }

    public void setChecked(boolean checked) {
        // The colors are applied here, not from a switch listener, so toggling mSwitch directly
        // leaves the background and label unchanged.
        this.mSwitch.setChecked(checked);
        setTextViewLabelAndBackground(checked);
    }
}
