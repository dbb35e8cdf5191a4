package com.samsung.systemui.notilus.settings.settings.sub;

import androidx.picker.model.AppInfo;
import androidx.picker.widget.AppPickerState;

/**
 * Saves every picker change to the owner's preference. Changes arriving while
 * mIsAppPickerInitialized is false are dropped and not saved.
 */
class ApplicationStateListener implements AppPickerState.OnStateChangeListener {
    final ApplicationSettingMenuActivity owner;

    public ApplicationStateListener(ApplicationSettingMenuActivity applicationSettingMenuActivity) {
        this.owner = applicationSettingMenuActivity;
    }

    @Override
    public void onStateAllChanged(boolean selected) {
        ApplicationSettingMenuActivity applicationSettingMenuActivity = owner;
        if (applicationSettingMenuActivity.mIsAppPickerInitialized) {
            applicationSettingMenuActivity.mStateMap
                    .replaceAll(new StringBooleanFunction(0, selected));
            applicationSettingMenuActivity.setDataToPreference();
        }
    }

    @Override
    public void onStateChanged(AppInfo appInfo, boolean selected) {
        ApplicationSettingMenuActivity applicationSettingMenuActivity = owner;
        if (applicationSettingMenuActivity.mIsAppPickerInitialized) {
            // The key comes from appInfo.getPackageName(), the same key space getDataFromPreference fills from
            // stored strings.
            applicationSettingMenuActivity.mStateMap.put(appInfo.getPackageName(), selected);
            applicationSettingMenuActivity.setDataToPreference();
        }
    }

    /**
     * Ignores the key and the old value, so it can serve as a replaceAll function that sets every
     * entry to checked.
     */
    public static Boolean constantValue(boolean checked, String key, Boolean overwritee) {
        return checked;
    }
}
