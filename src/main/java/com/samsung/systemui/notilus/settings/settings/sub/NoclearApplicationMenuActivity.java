/*
 * Lets the user choose apps in an app picker and stores them in mSharedPreferences as a JSON array
 * of package names under PREF_NAME. getDataFromPreference parses that array with Gson and fills
 * mStateMap with one entry per package. setDataToPreference filters the map's entries, maps them
 * to strings and writes them back as a JSON array. After the picker is initialized, each
 * single-app toggle updates the map and saves at once. The select-all callback does nothing, so a
 * bulk change is not written here.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.os.Bundle;

import androidx.picker.model.AppInfo;
import androidx.picker.widget.AppPickerState;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.samsung.systemui.notilus.ResourceIds;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class NoclearApplicationMenuActivity extends SettingsBaseSubMenuActivity {
    private final String TAG = this.getClass().getSimpleName();
    public static final String PREF_NAME = "noti_noclearall_app_list";

    @Override
    public void getDataFromPreference() {
        mStateMap.clear();
        String jsonString = mSharedPreferences.getString(PREF_NAME, "");
        // A missing preference yields the empty default and leaves the map empty without calling
        // Gson.
        if (jsonString.equals(""))
            return;
        // The anonymous TypeToken subclass carries the ArrayList<String> type to Gson. Malformed
        // JSON makes fromJson throw.
        ArrayList<String> AppPackages = new GsonBuilder().create().fromJson(jsonString,
                new TypeToken<ArrayList<String>>() {
                }.getType());
        // toMap has no merge function, so a stored array that repeats a package throws
        // IllegalStateException.
        mStateMap.putAll((Map) AppPackages.stream().collect(Collectors.toMap(Function.identity(),
                new StringMappingFunction(3))));
    }

    public void init() {
        mAppPickerView = findViewById(ResourceIds.id.apppickerview);

        mAppPickerView.getAppPickerStateView().setAppListOrder(0);
        // Turn on the picker's panel of chosen apps
        mAppPickerView.setSelectedPanelEnabled(true);
        // Reads the picker's current selection and sets it straight back. The panel refresh is
        // then posted, so it runs on a later turn of the UI thread rather than inside init.
        ArrayList list = mAppPickerView.getSelectedApps();
        mAppPickerView.setSelectedApps(list);
        mAppPickerView.post(mAppPickerView::refreshSelectedPanel);

        setDefaultValue(false);
        initialize(ResourceIds.string.settings_main_noclear_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResourceIds.layout.noclear_app_setting);
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void setDataToPreference() {
        // The collected Set is copied into an ArrayList so Gson writes a JSON array. Set order is
        // unspecified, so the stored order can differ between saves.
        String jsonString = new GsonBuilder().create().toJson(
                new ArrayList<String>((Set) mStateMap.entrySet().stream().filter(new MapEntryPredicate(1))
                        .map(new StringMappingFunction(1)).collect(Collectors.toSet())),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        mEditor.putString(PREF_NAME, jsonString);
        mEditor.apply();
    }

    @Override
    public void setupOnBindListener() {
        mAppPickerView.setOnStateChangeListener(new AppPickerState.OnStateChangeListener() {
            @Override
            public void onStateChanged(AppInfo appInfo, boolean selected) {
                // Toggles that arrive before mIsAppPickerInitialized is set are ignored, not
                // saved.
                if (mIsAppPickerInitialized) {
                    mStateMap.put(appInfo.getPackageName(), selected);
                    setDataToPreference();
                }
            }

            @Override
            public void onStateAllChanged(boolean selected) {
            }
        });
    }

    /**
     * Ignores the package name and always answers true, so it can serve as a value mapper that
     * marks every key checked.
     */
    public static Boolean defaultChecked(String packageName) {
        return true;
    }
}
