/*
 * Lets the user choose, through the app picker view, which installed apps go into a search
 * filter's package list. init builds mFilterPkgs from the list sent by the editing screen, or from
 * the saved bundle after recreation, and getDataFromPreference seeds mStateMap with each of those
 * packages as false. Unchecking an app adds it to mFilterPkgs and stores false, while checking
 * removes it. After every change, setDataToPreference sets the result to all false keys of
 * mStateMap.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Intent;
import android.os.Bundle;

import androidx.picker.model.AppInfo;
import androidx.picker.widget.AppPickerState;
import androidx.picker.widget.SeslAppPickerListView;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SearchFilterApplicationMenuActivity extends SettingsBaseSubMenuActivity {
    private final String TAG = "NotiStar";
    /**
     * Unchecked packages, updated by both state listeners. It feeds getDataFromPreference.
     */
    private HashSet<String> mFilterPkgs = new HashSet<>();
    private String mModifyingFilterName;

    /**
     * Each package in mFilterPkgs becomes a false entry; with an empty set the map stays empty.
     */
    @Override
    public void getDataFromPreference() {
        mStateMap.clear();
        if (!mFilterPkgs.isEmpty()) {
            mStateMap.putAll(mFilterPkgs.stream()
                    .collect(Collectors
                            .toMap(Function.identity(), (Function<String, Boolean>) SearchFilterApplicationMenuActivity::falseValue)));
        }
    }

    public void init(Bundle savedInstanceState) {
        mModifyingFilterName = getIntent().getStringExtra("PREF_NAME_FILTER_NAME");
        setPref_name("pref_filter_application");
        this.mAppPickerView = findViewById(ResourceIds.id.apppickerview);
        final SeslAppPickerListView stateView = (SeslAppPickerListView) getLayoutInflater().inflate(ResourceIds.layout.sesl_app_picker_with_all_apps, null);
        mAppPickerView.setAppPickerStateView(stateView);
        mAppPickerView.getAppPickerStateView().setAppListOrder(0);
        mAppPickerView.setMainViewTitle(null);

        if (getIntent().getStringArrayExtra("PREF_NAME_FILTER_LIST") != null) {
            mFilterPkgs = (HashSet<String>) Arrays.stream(getIntent().getStringArrayExtra("PREF_NAME_FILTER_LIST"))
                    .collect(Collectors.toSet());
        } else {
            mFilterPkgs.clear();
        }
        // When the bundle holds the array, it overrides the intent list, so unchecks made before
        // recreation survive.
        if (savedInstanceState != null) {
            String[] savedPackages = savedInstanceState.getStringArray("temp_filtered_packages");
            if (savedPackages != null) {
                this.mFilterPkgs = (HashSet<String>) Arrays.stream(savedPackages).collect(Collectors.toSet());
            }
        }

        setDefaultValue(true);
        initialize(ResourceIds.string.settings_main_title_application);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResourceIds.layout.noti_settings_filter_app);
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Only false (unchecked) keys are saved, and init reads them back into mFilterPkgs.
        if (outState != null && mStateMap != null) {
            outState.putStringArray(
                "temp_filtered_packages",
                mStateMap.entrySet().stream()
                    .filter(SearchFilterApplicationMenuActivity::deselectedEntry)
                    .map(Map.Entry::getKey)
                    .distinct()
                    .toArray(SearchFilterApplicationMenuActivity::newStateStringArray));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void runAfterBackground() {
        setDataToPreference();
    }

    /**
     * The result holds every key of mStateMap whose value is false. For example, {a: true, b:
     * false, c: false} gives [b, c] in map order. The editing screen reads it under
     * "PREF_NAME_FILTER_NAME" and replaces its set with it.
     */
    @Override
    public void setDataToPreference() {
        Intent intent = new Intent();
        intent.putExtra(
                "PREF_NAME_FILTER_NAME",
                mStateMap.entrySet().stream()
                    .filter(SearchFilterApplicationMenuActivity::uncheckedEntry)
                    .map(Map.Entry::getKey)
                    .distinct()
                    .toArray(SearchFilterApplicationMenuActivity::newPrefStringArray));
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setupOnBindListener() {
        this.mAppPickerView.setOnStateChangeListener(new AppPickerState.OnStateChangeListener() {
            @Override
            public void onStateAllChanged(final boolean selected) {
                SettingsBaseSubMenuActivity subMenuActivity = SearchFilterApplicationMenuActivity.this;
                // Events arriving before mIsAppPickerInitialized is set are ignored, leaving
                // mStateMap and mFilterPkgs as they are.
                if (subMenuActivity.mIsAppPickerInitialized) {
                    // Set all checkboxes as the state of "all" checkbox
                    subMenuActivity.mStateMap.replaceAll((pkg, state)
                            -> SearchFilterApplicationMenuActivity.stateAllValue(selected,pkg,state));
                    // Clearing the all box adds every known package to mFilterPkgs; checking it
                    // empties the set.
                    if (!selected) {
                        mFilterPkgs.addAll(subMenuActivity.mStateMap.keySet());
                    } else {
                        mFilterPkgs.clear();
                    }
                    SearchFilterApplicationMenuActivity.this.setDataToPreference();
                }
            }

            @Override
            public void onStateChanged(final AppInfo appInfo, final boolean selected) {
                SettingsBaseSubMenuActivity subMenuActivity = SearchFilterApplicationMenuActivity.this;
                if (subMenuActivity.mIsAppPickerInitialized) {
                    // Store the current item's checked state in mStateMap
                    subMenuActivity.mStateMap.put(appInfo.getPackageName(), selected);
                    String packageName = appInfo.getPackageName();
                    if (!selected) {
                        mFilterPkgs.add(packageName);
                    } else {
                        mFilterPkgs.remove(packageName); //삭제
                    }
                    SearchFilterApplicationMenuActivity.this.setDataToPreference();
                }
            }
        });
    }

    /**
     * Ignores the package and its old value, so every entry takes the all box state.
     */
    static Boolean stateAllValue(final boolean allSelected, final String packageName, final Boolean oldValue) {
        return allSelected;
    }

    static Boolean falseValue(final String packageName) {
        return false;
    }

    /**
     * True for entries holding false, the unchecked apps that get saved to the bundle.
     */
    static boolean deselectedEntry(Map.Entry<String, Boolean> entry) {
        return !entry.getValue();
    }

    /**
     * Same test as deselectedEntry, used to choose the keys sent back as the result.
     */
    static boolean uncheckedEntry(Map.Entry<String, Boolean> entry) {
        return !entry.getValue();
    }

    static String[] newStateStringArray(final int n) {
        return new String[n];
    }

    static String[] newPrefStringArray(int n) {
        return new String[n];
    }

}
