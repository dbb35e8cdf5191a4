/*
 * Lists search filter rows, each with a checkbox. The default rows come from the table entries
 * whose value is 4. After them come the user filters, read from the string set stored under the
 * pref name. User rows get ids that continue from the last id assigned. Every row shares one
 * callback instance: a click toggles that row's checkbox, and a long click is not consumed.
 * onCreate must call init before addItem so the container and pref name are set.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.settings.SettingsDataBaseInfo;

import java.util.HashSet;
import java.util.Set;

public class SearchFilterRemoveListSettingMenuActivity extends SettingsBaseSubMenuActivity {
    private final String TAG = this.getClass().getSimpleName();

    public static final String PREF_NAME = "pref_search_filter_list";
    public static final String INTENT_KEY_REMOVE_DATA = "remove_data";

    private RowToActivityCallback mCallback;
    /**
     * Starts at -1, so with no default rows the first user row gets id 0.
     */
    private int mLastKey;
    private ViewGroup mContainer;
    /**
     * Counts the default rows added by addItem.
     */
    private int mDefaultItemCount;
    private boolean mSelectAll;

    public class RowToActivityCallback implements SettingsSubSearchFilterRow.RtoACallback {
        @Override
        public void onRowClick(View v, int type) {
            // Clicks from any other kind of view are ignored.
            if (v instanceof SettingsSubSearchFilterRow) {
                SettingsSubSearchFilterRow item = (SettingsSubSearchFilterRow) v;
                item.setCheckBoxChecked(!item.isCheckBoxChecked());
            }
        }

        public boolean onRowLongClick(View v, int type) {
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }

    public SearchFilterRemoveListSettingMenuActivity() {
        mCallback = new RowToActivityCallback();
        mLastKey = -1;
        mDefaultItemCount = 0;
        mSelectAll = false;
    }

    private void addItem() {
        for (int id : SettingsDataBaseInfo.DB_ENABLE_TABLE.keySet()) {
            if (SettingsDataBaseInfo.DB_ENABLE_TABLE.get(id) == 4) {
                // Default rows are marked as default and carry an empty name.
                addViewItem(id, true, "");
                mDefaultItemCount++;
            }
        }
        addUserFilterItem();
    }

    private void addViewItem(int id, boolean isDefaultItem, String name) {
        SettingsSubSearchFilterRow item = createSettingSubSearchFilterRow();
        item.init(id, 0, isDefaultItem, name, mCallback);
        // This holds the last id added, not the largest one. For example, if the defaults are
        // added as 3 then 7, the user rows get 8 and 9.
        mLastKey = id;
        mContainer.addView(item, mContainer.getChildCount());
    }

    private SettingsSubSearchFilterRow createSettingSubSearchFilterRow() {
        return (SettingsSubSearchFilterRow) LayoutInflater
                .from(getApplicationContext())
                .inflate(R.layout.settings_sub_search_filter_row, null);
    }

    private void init() {
        setPref_name(PREF_NAME);
        mContainer = (ViewGroup) findViewById(R.id.settings_item_container);
    }

    public void addUserFilterItem() {
        for (String key : readPreferences()) {
            // Null or empty entries are skipped and use up no id.
            if (key != null && !key.equals("")) {
                mLastKey = mLastKey + 1;
                addViewItem(mLastKey, false, key);
            }
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.noti_settings_main);
        getSupportActionBar().setTitle(R.string.settings_sub_filter_list_actionbar_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
        addItem();
    }

    public String[] readPreferences() {
        String[] str = null;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing set reads as an empty array. Set defines no order, so the order of the user
        // rows follows the returned set's iteration.
        Set<String> set = pref.getStringSet(mPref_Name, new HashSet<String>());
        str = new String[set.size()];
        str = set.toArray(str);
        return str;
    }
}
