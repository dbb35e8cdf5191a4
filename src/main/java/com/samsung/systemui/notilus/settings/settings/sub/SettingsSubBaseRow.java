/*
 * Settings row with an icon, a main title, a subtitle and a switch. Tapping anywhere on the row
 * clicks the switch, and each change of the switch's checked state is passed to an RtoACallback.
 * onFinishInflate binds the child views, so both init overloads need an inflated row. The activity
 * value decides which SettingsDataBaseInfo tables setTable loads: 2 loads the key, title and
 * subtitle tables, and 3 loads only the key table. The first init fills the titles from those
 * tables by DB key; the second shows an app's icon and label from an ActivityInfo.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.SettingsDataBaseInfo;

public class SettingsSubBaseRow extends LinearLayout {
    /**
     * These tables are keyed by DB key and hold resource ids. They stay null until setTable loads
     * them for activity 2 or 3.
     */
    public ArrayMap<Integer, Integer> mDBKeyTable;
    public ArrayMap<Integer, Integer> mTitleTable;
    public ArrayMap<Integer, Integer> mSubTitleTable;
    private static final String TAG = "SettingsFirstRow";
    private Context mContext;
    private SettingsSubBaseRow.RtoACallback mCallback;
    private Drawable mDrawable;
    private ImageView mIcon;
    private TextView mMainTitle;
    private TextView mSubTitle;
    private SwitchCompat mSwitch;
    private ViewGroup mTitleContainer;
    private int mRowMapKey;
    private String mPackageName;
    /**
     * -1 means no key; updateItems leaves the titles alone in that case.
     */
    private int mDBKey = -1;
    private int mActivity = -1;

    public SettingsSubBaseRow(Context context) {
        this(context, null);
    }

    public SettingsSubBaseRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SettingsSubBaseRow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
    }

    /**
     * setTable runs before updateItems because updateItems reads the tables that setTable loads.
     */
    public void init(int dbKey, int activity, SettingsSubBaseRow.RtoACallback rtoACallback) {
        setDBKey(dbKey);
        setActivity(activity);
        setTable();
        setCallback(rtoACallback);
        updateItems();
    }

    /**
     * Shows the icon, hides the subtitle, and takes the title and package name from the activity.
     * The key and tables are still set, but updateItems is not called, so the title is not
     * replaced from a table.
     */
    public void init(int dbKey, int activity, SettingsSubBaseRow.RtoACallback rtoACallback, ActivityInfo activityInfo, PackageManager packageManager) {
        this.mDBKey = -1;
        this.mIcon.setVisibility(View.VISIBLE);
        this.mSubTitle.setVisibility(View.GONE);
        String label = activityInfo.loadLabel(packageManager).toString();
        this.mPackageName = activityInfo.packageName;
        this.mDrawable = activityInfo.loadIcon(packageManager);
        this.mIcon.setImageDrawable(this.mDrawable);
        this.mMainTitle.setText(label);
        setDBKey(dbKey);
        setActivity(activity);
        setTable();
        setCallback(rtoACallback);
    }

    public static void onRowSwitchChanged(SettingsSubBaseRow settingsSubBaseRow, CompoundButton compoundButton, boolean isChecked) {
        settingsSubBaseRow.handleSwitchChanged(compoundButton, isChecked);
    }

    public static void onRowClicked(SettingsSubBaseRow settingsSubBaseRow, View view) {
        settingsSubBaseRow.handleRowClick(view);
    }

    /**
     * With no callback the change is dropped. The listener fires on any checked change, including
     * setSwitchChecked, not only on user taps.
     */
    private void handleSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.mCallback != null) {
            this.mCallback.onChanged(isChecked);
        }
    }

    /**
     * performClick toggles the switch, which triggers the checked-change listener and so the
     * callback.
     */
    private void handleRowClick(View view) {
        this.mSwitch.performClick();
    }

    private void updateItems() {
        if (this.mDBKey < 0) {
        } else {
            if (this.mMainTitle != null) {
                this.mMainTitle.setText(this.mTitleTable.get(this.mDBKey));
            }
            if (this.mSubTitle != null) {
                // If the subtitle resource resolves to an empty string, the view is removed from
                // the title container and the field is nulled, so later updateItems calls skip the
                // subtitle.
                if (TextUtils.isEmpty(this.getContext().getResources().getString(this.mSubTitleTable.get(this.mDBKey)))) {
                    this.mTitleContainer.removeView(this.mSubTitle);
                    this.mSubTitle = null;
                } else {
                    this.mSubTitle.setText(this.mSubTitleTable.get(this.mDBKey));
                }
            }
        }
    }

    public int getDBKey() {
        return this.mDBKey;
    }

    public ArrayMap<Integer, Integer> getDBKeyTable() {
        return this.mDBKeyTable;
    }

    public Drawable getDrawable() {
        return this.mDrawable;
    }

    public String getMainTitle() {
        return this.mMainTitle.getText().toString();
    }

    public String getPkgName() {
        return this.mPackageName;
    }

    /**
     * Returns "" unless mActivity is 2 or 3. For 2 it uses the string resource mapped from dbKey;
     * for 3 it returns the package name and ignores dbKey.
     */
    public String getPrefString(int dbKey) {
        String prefString = "";

        switch (this.mActivity) {
            case 2:
                prefString = this.mContext.getString(this.getDBKeyTable().get(dbKey).intValue());
                break;
            case 3:
                prefString = this.getPkgName();
                break;
        }

        return prefString;
    }

    public int getRowMapKey() {
        return this.mRowMapKey;
    }

    public String getSubText() {
        return this.mSubTitle.getText().toString();
    }

    /**
     * Assumes the switch is bound; isSwitchChecked below returns false instead when it is not.
     */
    public boolean isChecked() {
        return this.mSwitch.isChecked();
    }

    public boolean isSwitchChecked() {
        return this.mSwitch != null && this.mSwitch.isChecked();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.mIcon = this.findViewById(ResourceIds.id.row_icon);
        this.mMainTitle = this.findViewById(ResourceIds.id.row_main_title);
        this.mSubTitle = this.findViewById(ResourceIds.id.row_sub_title);
        this.mSwitch = this.findViewById(ResourceIds.id.row_switch);
        // Both listeners route through the static helpers, which call the private handlers on this
        // row.
        this.mSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onRowSwitchChanged(this, compoundButton, isChecked));
        this.mTitleContainer = this.findViewById(ResourceIds.id.row_title_container);
        this.setOnClickListener(view -> onRowClicked(this, view));
    }

    public void setActivity(int activity) {
        this.mActivity = activity;
    }

    public void setCallback(SettingsSubBaseRow.RtoACallback rtoACallback) {
        this.mCallback = rtoACallback;
    }

    public void setDBKey(int dbKey) {
        this.mDBKey = dbKey;
    }

    public void setMainTitle(String title) {
        this.mMainTitle.setText(title);
    }

    public void setRowMapKey(int rowMapKey) {
        this.mRowMapKey = rowMapKey;
    }

    public void setSwitchChecked(boolean checked) {
        if (this.mSwitch != null) {
            this.mSwitch.setChecked(checked);
        }
    }

    /**
     * Activity values other than 2 and 3 leave the tables as they were.
     */
    public void setTable() {
        switch (this.mActivity) {
            case 2:
                this.mDBKeyTable = SettingsDataBaseInfo.DB_KEY_SUB_NOTIFICATION_TABLE;
                this.mTitleTable = SettingsDataBaseInfo.MAIN_TITLE_SUB_NOTIFICATION_TABLE;
                this.mSubTitleTable = SettingsDataBaseInfo.SUB_TITLE_SUB_NOTIFICATION_TABLE;
                break;
            case 3:
                this.mDBKeyTable = SettingsDataBaseInfo.DB_KEY_SUB_APPLICATION_TABLE;
                break;
        }

    }

    public interface RtoACallback {
        void onChanged(boolean isChecked);
    }
}
