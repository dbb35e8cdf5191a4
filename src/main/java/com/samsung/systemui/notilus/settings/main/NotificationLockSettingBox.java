/*
 * After inflation from XML, this container adds one row whose switch is stored under the
 * show_on_lockscreen key in the default shared preferences, with on as the default.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.samsung.systemui.notilus.ResourceIds;

public class NotificationLockSettingBox extends LinearLayout {
    private Context mContext;
    /**
     * This is the public shared-preference key; anything that reads the lock-screen setting must
     * use this exact string.
     */
    public static final String SHOW_ON_LOCKSCREEN = "show_on_lockscreen";

    public NotificationLockSettingBox(Context context) {
        super(context, null);
        mContext = context;
    }

    public NotificationLockSettingBox(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
    }

    public NotificationLockSettingBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        mContext = context;
    }

    private void addShowOnLockSwitchRow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        MainSettingsRow row = (MainSettingsRow) inflater.inflate(ResourceIds.layout.notistar_main_settings_row, this, false);
        row.setTitleText(mContext.getString(ResourceIds.string.settings_main_show_on_lock_title));
        row.setSubText(mContext.getString(ResourceIds.string.settings_main_show_on_lock_content));
        // When no value is stored yet, the switch shows as checked, and the first toggle writes
        // false.
        row.setSwitchPrefName(SHOW_ON_LOCKSCREEN, true);
        this.addView(row);
    }

    public void initViews() {
        addShowOnLockSwitchRow();
    }
    
    /**
     * Each inflation runs initViews once, which adds a single row.
     */
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }
}
