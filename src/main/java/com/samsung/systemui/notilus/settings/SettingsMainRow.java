/*
 * A settings row that fills its icon, title and summary from the SettingsDataBaseInfo main tables
 * for one integer key. The child views are found in onFinishInflate, so init must run after
 * inflation. Before that, every view field is null and updateItems sets nothing.
 */
package com.samsung.systemui.notilus.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.systemui.notilus.ResourceIds;

public class SettingsMainRow extends LinearLayout {
    private static final String TAG = "SettingsFirstRow";
    /**
     * Starts at -1, so nothing is filled until a non-negative key is set and updateItems runs.
     */
    private int mDBKey = SettingsDataBaseInfo.DO_NOT_SHOW_ANYWHERE;
    private ImageView mIcon;
    private TextView mMainTitle;
    private TextView mSubTitle;
    private ViewGroup mTitleContainer;

    public SettingsMainRow(Context context) {
        this(context, null);
    }

    public SettingsMainRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsMainRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateItems() {
        Drawable dr;
        // Negative keys, including the default -1, count as unset and leave the views as inflated.
        if (this.mDBKey < 0) {
            return;
        }
	// Each lookup is null-checked. A key missing from a table, such as 101, leaves that view with
	// its inflated content.
	if (this.mIcon != null && SettingsDataBaseInfo.MAIN_ICON_MAIN_TABLE.get(this.mDBKey) != null) {
        	dr = getResources().getDrawable(SettingsDataBaseInfo.MAIN_ICON_MAIN_TABLE.get(this.mDBKey).intValue(), null);
        	this.mIcon.setImageDrawable(dr);
      }

        if (this.mMainTitle != null && SettingsDataBaseInfo.MAIN_TITLE_MAIN_TABLE.get(this.mDBKey) != null) {
            this.mMainTitle.setText(SettingsDataBaseInfo.MAIN_TITLE_MAIN_TABLE.get(this.mDBKey).intValue());
        }
        if (this.mSubTitle != null && SettingsDataBaseInfo.SUB_TITLE_MAIN_TABLE.get(this.mDBKey) != null) {
            // An empty summary string removes the summary view
            if (TextUtils.isEmpty(getContext().getResources().getString(SettingsDataBaseInfo.SUB_TITLE_MAIN_TABLE.get(this.mDBKey).intValue()))) {
                // Clearing mSubTitle makes later updates skip the summary branch, since the view
                // is no longer in the container.
                this.mTitleContainer.removeView(this.mSubTitle);
                this.mSubTitle = null;
                return;
            }
            // setText with an int resolves the resource again rather than reusing the string read
            // for the emptiness check.
            this.mSubTitle.setText(SettingsDataBaseInfo.SUB_TITLE_MAIN_TABLE.get(this.mDBKey).intValue());
        }
    }

    public int getDBKey() {
        return this.mDBKey;
    }

    /**
     * Sets the key and then refreshes the views. setDBKey alone changes the key without updating
     * anything shown.
     */
    public void init(int dbKey) {
        setDBKey(dbKey);
        updateItems();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mIcon = (ImageView) findViewById(ResourceIds.id.main_icon);
        this.mMainTitle = (TextView) findViewById(ResourceIds.id.main_title);
        this.mSubTitle = (TextView) findViewById(ResourceIds.id.main_summary);
        this.mTitleContainer = (ViewGroup) findViewById(ResourceIds.id.text_container);
    }

    public void setDBKey(int dbKey) {
        this.mDBKey = dbKey;
    }
}
