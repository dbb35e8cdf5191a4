/*
 * Lets the user pick apps in an app picker and keeps the picks as a string set under PREF_NAME in
 * the default shared preferences. onCreate sets the layout before the base class runs, then init
 * wires the picker and calls the base initialize. getDataFromPreference rebuilds mStateMap with
 * one key per stored package. setDataToPreference filters the map's entries, maps them to strings
 * and writes them back as a set.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.picker.widget.SeslAppPickerListView;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ApplicationSettingMenuActivity extends SettingsBaseSubMenuActivity {
    private final String TAG = this.getClass().getSimpleName();
    public static final String PREF_NAME = "pref_application";

    @Override
    public void getDataFromPreference() {
        // Clearing first keeps packages that have left the stored set from lingering from an
        // earlier load.
        mStateMap.clear();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Collectors.toMap throws on duplicate keys, but a set cannot repeat an entry, so each
        // stored package yields exactly one key.
        mStateMap.putAll((Map) prefs.getStringSet(PREF_NAME, new HashSet<>()).stream()
                .collect(Collectors.toMap(Function.identity(), new StringMappingFunction(2))));
    }

    public void init() {
        mAppPickerView = findViewById(ResourceIds.id.apppickerview);

        // The app list view is inflated with no parent and handed to the picker as its state view,
        // so the list order is set on that view.
        SeslAppPickerListView appPickerView = (SeslAppPickerListView)
                getLayoutInflater().inflate(ResourceIds.layout.sesl_app_picker_with_all_apps, null);

        mAppPickerView.setAppPickerStateView(appPickerView);
        mAppPickerView.getAppPickerStateView().setAppListOrder(0);
        mAppPickerView.setMainViewTitle(null);

        setDefaultValue(true);
        initialize(ResourceIds.string.settings_main_title_application);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be in place before init, because init looks up apppickerview with
        // findViewById.
        setContentView(ResourceIds.layout.noti_settings_main);
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void setDataToPreference() {
        mEditor.putStringSet(PREF_NAME,
                (Set) mStateMap.entrySet().stream().filter(new MapEntryPredicate(0))
                        .map(new StringMappingFunction(1)).collect(Collectors.toSet()));
        mEditor.apply();
    }

    @Override
    public void setupOnBindListener() {
        // ApplicationStateListener saves after each single toggle. On select-all it first sets
        // every map entry to the new state. In both cases it acts only once
        // mIsAppPickerInitialized is true.
        mAppPickerView.setOnStateChangeListener(new ApplicationStateListener(this));
    }

    /**
     * True when the entry's Boolean is false. A null value throws NullPointerException on
     * unboxing.
     */
    public static boolean isUnchecked(Map.Entry entry) {
        return !(Boolean) entry.getValue();
    }

    /**
     * Ignores the package name and always answers false, so it can serve as a value mapper that
     * marks every key unchecked.
     */
    public static Boolean defaultUnchecked(String packageName) {
        return false;
    }
}
