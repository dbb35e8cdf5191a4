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
    public void onStateAllChanged(boolean z) {
        ApplicationSettingMenuActivity applicationSettingMenuActivity = owner;
        if (applicationSettingMenuActivity.mIsAppPickerInitialized) {
            applicationSettingMenuActivity.mStateMap
                    .replaceAll(new StringBooleanFunction(0, z));
            applicationSettingMenuActivity.setDataToPreference();
        }
    }

    @Override
    public void onStateChanged(AppInfo appInfo, boolean z) {
        ApplicationSettingMenuActivity applicationSettingMenuActivity = owner;
        if (applicationSettingMenuActivity.mIsAppPickerInitialized) {
            // The key comes from appInfo.getPackageName(), the same key space getDataFromPreference fills from
            // stored strings.
            applicationSettingMenuActivity.mStateMap.put(appInfo.getPackageName(), z);
            applicationSettingMenuActivity.setDataToPreference();
        }
    }

    /**
     * Ignores the key and the old value, so it can serve as a replaceAll function that sets every
     * entry to z.
     */
    public static Boolean constantValue(boolean z, String key, Boolean overwritee) {
        return z;
    }
}
