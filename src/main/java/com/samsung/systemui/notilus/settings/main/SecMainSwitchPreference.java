/*
 * A switch preference styled as a main switch bar. Each bind gives the title a bold weight-600
 * typeface and picks the row background and title color from the checked state. It also dims the
 * whole row to 40 percent opacity when the preference is disabled.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.samsung.systemui.notilus.ResourceIds;

public class SecMainSwitchPreference extends SwitchPreferenceCompat {

	/**
	 * The typeface is created lazily on the first bind and reused for every later bind of this
	 * preference.
	 */
	private Typeface selectedFont;
	
	public SecMainSwitchPreference(Context context, final AttributeSet atts, final int defStyleAttr, final int defStyleRes) {
        super(context, atts, defStyleAttr, defStyleRes);
    }

    public SecMainSwitchPreference(Context context, AttributeSet atts, int defStyleAttr) {
        super(context, atts, defStyleAttr);
    }

    public SecMainSwitchPreference(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public SecMainSwitchPreference(Context context) {
        super(context);
    }

	@Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		if(selectedFont == null){
			// The inner call picks the family and the bold style; the outer call sets weight 600
			// with no italics.
			selectedFont = Typeface.create(Typeface.create("sec-600", Typeface.BOLD), 600, false);
		}
		TextView title = (TextView)holder.findViewById(android.R.id.title);
		Context context = title.getContext();
            
        title.setTypeface(selectedFont);
        // Both branches set the background and the text color, so a reused row view never keeps
        // the look of the other state.
        if(this.isChecked()) {
			holder.itemView.setBackgroundResource(ResourceIds.color.sec_widget_switchbar_checked_background_color);
			title.setTextColor(context.getColor(ResourceIds.color.sec_widget_switchbar_on_text_color));
		}
		else {
			holder.itemView.setBackgroundResource(ResourceIds.color.sec_widget_switchbar_background_color);
			title.setTextColor(context.getColor(ResourceIds.color.sec_widget_switchbar_off_text_color));
		}
		
		// Alpha is reset to 1.0 when enabled, so a row dimmed in an earlier bind is restored.
		if(this.isEnabled()) {
			holder.itemView.setAlpha(1.0f);
		} else {
			holder.itemView.setAlpha(0.4f);
		}
            
    }
}
