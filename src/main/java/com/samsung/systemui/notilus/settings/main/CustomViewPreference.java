/*
 * Shows a settings row with a sample notification preview, and shows or hides the preview's two
 * divider lines to match the divider style picked in a linked drop-down preference. Binding colors
 * the row, fills the preview's icon tint and texts from resources, and caches the two divider
 * image views. If a drop-down has been linked through setDropDownPreference, binding then applies
 * that drop-down's current value. After a bind, updateViewType can be called directly with a new
 * style value and changes the cached views in place.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.samsung.systemui.notilus.ResourceIds;

public class CustomViewPreference extends Preference {
	/**
	 * Style value 0 hides both divider lines and value 1 shows them; these match the parsed
	 * drop-down values.
	 */
	private final int ONLY_DATE = 0;
	private final int DATE_LINE = 1;
	private NotiStarDropDownPreference mDropDownPreference;
	private ImageView mDividerLine1;
	private ImageView mDividerLine2;
    public CustomViewPreference(Context context) {
        this(context, null);
    }
    
    public CustomViewPreference(Context context, AttributeSet attrs) { 
        super(context, attrs);
    }

    public CustomViewPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }
	
    public CustomViewPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
    
    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
		
		holder.itemView.setBackgroundColor(getContext().getResources().getColor(ResourceIds.color.noti_center_layout_bottom_background, getContext().getTheme()));
		
		ImageView iconView = (ImageView) holder.itemView.findViewById(ResourceIds.id.noti_view_icon);
        TextView headerText = (TextView) holder.itemView.findViewById(ResourceIds.id.noti_header_text);
        TextView titleView = (TextView) holder.itemView.findViewById(ResourceIds.id.noti_title_view);
        TextView contentView = (TextView) holder.itemView.findViewById(ResourceIds.id.noti_content_view);
		
		iconView.setImageTintList(getContext().getColorStateList(ResourceIds.color.notification_default_color));
		headerText.setTextColor(getContext().getColor(ResourceIds.color.notification_default_color));
		headerText.setText(ResourceIds.string.settings_actionbar_title);
		titleView.setText(ResourceIds.string.settings_main_divider_title);
		contentView.setText(ResourceIds.string.hello);

		// These are kept in fields so updateViewType can change visibility later without a new
		// bind; they always point at the views of the most recent bind.
		mDividerLine1 = (ImageView) holder.itemView.findViewById(ResourceIds.id.divider_line1);
        mDividerLine2 = (ImageView) holder.itemView.findViewById(ResourceIds.id.divider_line2);
		
		if(mDropDownPreference != null){
			        // The drop-down's stored string is parsed as a decimal integer, so "1" selects
			        // DATE_LINE; a value that is not a number would make Integer.valueOf throw
			        // here.
			        updateViewType(Integer.valueOf(mDropDownPreference.getValue()));
		}
    }
	
	public void setDropDownPreference(NotiStarDropDownPreference preference) {
        mDropDownPreference = preference;		
    }
	
	public void updateViewType(int viewType){
		// Before the first bind the divider views are null, so the call is ignored; the bind
		// itself reapplies the style from the linked drop-down.
		if(mDividerLine1 == null || mDividerLine2 == null){
            return;
        }
		switch (viewType) {
			case ONLY_DATE:
				mDividerLine1.setVisibility(View.GONE);
				mDividerLine2.setVisibility(View.GONE);
				break;
			case DATE_LINE:
				mDividerLine1.setVisibility(View.VISIBLE);
				mDividerLine2.setVisibility(View.VISIBLE);
				break;
			// Any value other than 0 or 1 leaves the current visibility unchanged.
			default:
				break;
		}
	}
}
