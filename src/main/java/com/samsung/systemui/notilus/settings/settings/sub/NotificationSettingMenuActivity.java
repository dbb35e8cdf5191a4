/*
 * Builds a settings screen with one switch row for each table entry whose value is 2, and saves
 * which rows are switched on. onCreate sets the layout, then init finds the container and sets the
 * pref name, then addItem inflates and appends the rows. Each row gets a callback from
 * getCallback. On any switch change, that callback rescans every row and rewrites the stored
 * string set.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.settings.SettingsDataBaseInfo;

import java.util.HashSet;
import java.util.Set;

public class NotificationSettingMenuActivity extends SettingsBaseSubMenuActivity {
    public static final String PREF_NAME = "pref_notification";
    private final String TAG = this.getClass().getSimpleName();
    private ViewGroup mContainer;
    /**
     * Keyed by table id. A repeated id would replace the earlier row in the map, but its view
     * would stay in the container.
     */
    private final ArrayMap<Integer, SettingsSubBaseRow> mRows = new ArrayMap<>();

    /**
     * The rows shown, by their table id.
     */
    public ArrayMap<Integer, SettingsSubBaseRow> getRows() {
        return mRows;
    }

    /**
     * Shared by every row: a switch change stores the pref strings of all switched-on rows under
     * the pref name as a string set.
     */
    public SettingsSubBaseRow.RtoACallback getCallback() {
        // getCallback builds a new lambda on each call. Each row gets its own instance, but they
        // all behave the same.
        return checked -> {
            Set<String> enabled = new HashSet<>();
            for (SettingsSubBaseRow row : mRows.values()) {
                if (row.isSwitchChecked()) {
                    enabled.add(row.getPrefString(row.getDBKey()));
                }
            }
            // The whole set is replaced each time, so a row that is switched off simply drops out.
            // apply() writes the change asynchronously.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putStringSet(mPref_Name, enabled).apply();
        };
    }

    private void addItem() {
        for (int id : SettingsDataBaseInfo.DB_ENABLE_TABLE.keySet()) {
            // Only entries with value 2 become rows. The same 2 is passed to init as the row type.
            if (SettingsDataBaseInfo.DB_ENABLE_TABLE.get(id) == 2) {
                SettingsSubBaseRow item = (SettingsSubBaseRow) LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.settings_sub_base_row, null);
                getRows().put(id, item);
                item.init(id, 2, getCallback());
                // Appending at the child count keeps rows in the table's key iteration order.
                mContainer.addView(item, mContainer.getChildCount());
            }
        }
    }

    private void init() {
        mContainer = (ViewGroup) findViewById(R.id.settings_item_container);
        setPref_name(PREF_NAME);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.noti_settings_main);
        getSupportActionBar().setTitle(R.string.settings_sub_notification_actionbar_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // init must run before addItem, because addItem adds views to mContainer and mContainer
        // would otherwise be null.
        init();
        addItem();
    }

}
