/*
 * Routes two kinds of callback to static handlers on SettingPreferenceFragment, passing along the
 * fragment it was built with. The callbackType chosen at construction decides which handler an
 * activity result goes to.
 */
package com.samsung.systemui.notilus.settings.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import java.util.Map;

public final class FragmentCallback implements ActivityResultCallback, Preference.OnPreferenceClickListener {
    public final int callbackType;
    public final SettingPreferenceFragment fragment;

    public FragmentCallback(SettingPreferenceFragment settingPreferenceFragment,
                                  int i) {
        this.callbackType = i;
        this.fragment = settingPreferenceFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Type 0 treats the result as a Map for the permissions handler. Any other value casts it
        // to an ActivityResult for the notification-listener handler. The type must therefore
        // match the launcher this instance serves, or the cast throws ClassCastException.
        switch (callbackType) {
            case 0:
                SettingPreferenceFragment.onPermissionsResult(fragment,
                        (Map) obj);
                return;
            default:
                SettingPreferenceFragment.onNotificationListenerResult(
                        fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Clicks ignore callbackType. Every instance forwards them to the permission-preference
        // handler and returns its answer as the consumed flag.
        return SettingPreferenceFragment.onPermissionPreferenceClick(
                fragment, preference);
    }
}
