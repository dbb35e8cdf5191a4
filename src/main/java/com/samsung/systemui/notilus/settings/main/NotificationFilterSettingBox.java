/*
 * Once inflated from XML, this vertical container appends two settings rows: one opens the
 * per-application filter screen and the other opens the search filter list screen. Each row is
 * inflated from the shared row layout, using this box as parent only for layout parameters. It is
 * then given an icon, title, subtext and a tap action that starts the matching activity, and
 * finally added to the box. Each call to initViews appends another pair of rows.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.ApplicationSettingMenuActivity;
import com.samsung.systemui.notilus.settings.settings.sub.SearchFilterListSettingMenuActivity;

public class NotificationFilterSettingBox extends LinearLayout {
    /**
     * This field keeps the constructor's context, which is used for the inflater, the string
     * lookups and startActivity.
     */
    private Context mContext;

    public NotificationFilterSettingBox(Context context) {
        super(context, null);
        mContext = context;
    }

    public NotificationFilterSettingBox(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
    }

    public NotificationFilterSettingBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        mContext = context;
    }

    private void addApplicationFilterRow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing false for attachToRoot returns the row itself rather than this box; that is why
        // the cast succeeds and why addView is needed below.
        MainSettingsRow row = (MainSettingsRow) inflater.inflate(ResourceIds.layout.notistar_main_settings_row, this, false);
        row.setImageResource(ResourceIds.drawable.airplane);
        row.setTitleText(mContext.getString(ResourceIds.string.settings_main_title_application));
        row.setSubText(mContext.getString(ResourceIds.string.settings_main_sub_title_application));
        row.setTapRunnable(new Runnable() {
            public void run() {
                // The intent is built from getContext() but started through mContext; with the
                // constructors shown, both refer to the same context.
                Intent intent = new Intent(getContext(), ApplicationSettingMenuActivity.class);
                mContext.startActivity(intent);
            }
        });
        this.addView(row);
    }

    private void addCustomizedFilterRow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        MainSettingsRow row = (MainSettingsRow) inflater.inflate(ResourceIds.layout.notistar_main_settings_row, this, false);
        row.setImageResource(ResourceIds.drawable.baseball);
        row.setTitleText(mContext.getString(ResourceIds.string.settings_main_title_search_filter_list));
        row.setSubText(mContext.getString(ResourceIds.string.settings_main_sub_title_search_filter_list));
        row.setTapRunnable(new Runnable() {
            public void run() {
                Intent intent = new Intent(getContext(), SearchFilterListSettingMenuActivity.class);
                mContext.startActivity(intent);
            }
        });
        this.addView(row);
    }

    public void initViews() {
        addApplicationFilterRow();
        addCustomizedFilterRow();
    }
    
    /**
     * Rows are added only after XML inflation; a box created in code gets no rows unless initViews
     * is called.
     */
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }
}
