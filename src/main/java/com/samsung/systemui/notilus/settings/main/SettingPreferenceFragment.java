/*
 * Drives the main settings screen. onCreatePreferences inflates the preference XML, looks up
 * entries by key, wires click handlers and result launchers, and last obtains the default
 * SharedPreferences and its editor, which later code relies on. onResume then recomputes the main
 * switch's enabled state, checked state and summary. It uses whether the package checked by
 * isGoodLockInstalled is present, whether the plugin loaded, background restriction and
 * notification listener permission, and stores the outcome as "notification_permission_granted". A
 * static plugin-version listener toggles the clear-all and labs entries, and the background colour
 * entry opens a colour picker whose choice and recent colours are persisted.
 */
package com.samsung.systemui.notilus.settings.main;

import androidx.core.content.ContextCompat;

import androidx.picker3.app.SeslColorPickerDialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.picker3.widget.SeslColorPicker;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeslSwitchPreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.samsung.android.knox.SemPersonaManager;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.TriggeredViewSettingsActivity;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.utils.reflection.RefUserManager;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * State fields are filled in onCreatePreferences, and the methods below assume it has already run.
 */
public class SettingPreferenceFragment extends PreferenceFragmentCompat {
    public static final String TAG = "SettingPreferenceFragment";
    /**
     * Public keys passed to findPreference for the data period list and the triggered view entry.
     */
    public static final String DATA_PERIOD_SETTING_KEY = "pref_key_database_period";
    public static final String TRIGGERED_VIEW_SETTINGS_KEY = "triggeredview_setting_screen";
    /**
     * Each of these is filled by findPreference in onCreatePreferences and is null when its key is
     * missing from the inflated XML, which is why the code guards them.
     */
    Preference mOptimizePreference;
    SwitchPreferenceCompat mUseSwitchPreference;
    Preference mSaveWorkProfileNotificationPreference;
    PreferenceScreen mFilterPreference;
    Preference mTriggeredViewSettingsPreference;
    Preference mShowOnLockScreenPreference;
    Preference mTriggeredViewLockPreference;
    SecDropDownPreference mDataPeriodList;
    PreferenceCategory mLabsPreference;
    SeslSwitchPreferenceScreen mClearAllPreference;
    SecColorPickerPreference mContentViewColorPreference;
    private UserManager mUserManager;
    private boolean mIsLightTheme;
    private SeslColorPickerDialog mColorPickerDialog;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Last colour reported by the picker while the dialog is open. Null means no change since the
     * dialog was opened from the preference, so onColorSet falls back to the colour it is handed.
     */
    private Integer mSelectedColor = null;
    /**
     * Recent colours as decimal strings, newest first. The list is reloaded from preferences by
     * showColorPickerDialog and capped at six entries by onColorSet.
     */
    private ArrayList<String> mRecentColor;

    /**
     * Opens the notification listener settings screen, and its result goes to
     * onNotificationListenerResult. It is registered in onCreate, before the fragment starts.
     */
    ActivityResultLauncher mNotificationListenerCallback;

    /**
     * Requests the media or storage read permissions for the triggered view screen. It is
     * registered in onCreatePreferences and its result is handled by onTriggerPermissionResult.
     */
    private ActivityResultLauncher triggerPermissionLauncher;
    /**
     * Holds the permissions still missing; needExternalStoragePermission refills it right before
     * the launcher reads it.
     */
    private List<String> permissionList = new ArrayList<>();

    /**
     * Opens the triggered view settings screen, asking for read permissions first only when
     * READ_WALLPAPER_INTERNAL is not held. If that permission is held, or all storage permissions
     * are already granted, the activity starts directly; otherwise onTriggerPermissionResult
     * decides. FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance instead of
     * stacking another.
     */
    private void checkPermission() {
        if (getActivity() == null)
            return;
        if (!checkInternalWallpaperPermission()) {
            // needExternalStoragePermission must run here because it fills permissionList as a
            // side effect.
            if (needExternalStoragePermission()) {
                triggerPermissionLauncher.launch(permissionList.toArray(new String[0]));
            } else {
                Intent subFragment = new Intent(getActivity(), TriggeredViewSettingsActivity.class);
                subFragment.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(subFragment);
            }
        } else {
            Intent subFragment = new Intent(getActivity(), TriggeredViewSettingsActivity.class);
            subFragment.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(subFragment);
        }
    }

    private boolean checkInternalWallpaperPermission() {
        if (getActivity() == null) return false;
        return ContextCompat.checkSelfPermission(getActivity(),
                "android.permission.READ_WALLPAPER_INTERNAL") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Collects into permissionList each required read permission not yet granted and reports
     * whether any is missing. When isTosAndAbove is true, the two media permissions are checked;
     * otherwise only external storage is checked. With no activity the list stays empty and the
     * result is false.
     */
    private boolean needExternalStoragePermission() {
        permissionList.clear();
        if (getActivity() != null) {
            String[] permissions = Utils.isTosAndAbove() ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(p);
                }
            }
        }
        return !permissionList.isEmpty();
    }

    /**
     * Fired when NotiCenterDBHelper reports a plugin version change. It re-runs the same
     * visibility updates as onCreatePreferences, skipping entries whose key was not found.
     */
    private final NotiCenterDBHelper.PluginVersionChangedListener pluginVersionChangedListener = new NotiCenterDBHelper.PluginVersionChangedListener() {
        @Override
        public void onPluginVersionChanged() {
            if (mClearAllPreference != null)
                updateClearAllPreference();
            if (mLabsPreference != null)
                updateLabPreference();
        }
    };

    /**
     * Resolves the theme's isLightTheme attribute, where a non-zero value means light. getCircle
     * reads the result, so this runs in onCreatePreferences before any icon is built.
     */
    private void setLightTheme() {
        TypedValue isLightTheme = new TypedValue();
        if (getContext() != null) {
            getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, isLightTheme, true);
            mIsLightTheme = (isLightTheme.data != 0);
        }
    }

    /**
     * Returns the theme-matching oval icon tinted with the given ARGB colour, or null without a
     * context. The cast requires the drawable resource to inflate as a GradientDrawable.
     */
    private Drawable getCircle(int color) {
        if (getContext() != null) {
            Drawable drawable = getContext().getDrawable(mIsLightTheme ? ResourceIds.drawable.color_picker_oval_icon_light : ResourceIds.drawable.color_picker_oval_icon_dark);
            ((GradientDrawable) drawable).setColor(color);
            return drawable;
        }
        return null;
    }

    /**
     * Parses the JSON string array stored under noti_noclearall_app_list into a set, dropping
     * duplicates. An empty stored value returns an empty set without parsing, and onResume uses an
     * empty result to uncheck the clear-all switch.
     */
    private HashSet<String> getDataFromPreference() {
        String value = mSharedPreferences.getString("noti_noclearall_app_list", "");
        if (value.equals("")) {
            return new HashSet<>();
        }
        Gson gson = new GsonBuilder().create();
        ArrayList<String> packagesList = gson.fromJson(value, new TypeToken<ArrayList<String>>() {
        }.getType());

        return new HashSet<>(packagesList);
    }

    /**
     * Checks for the package by asking PackageManager for its info; a NameNotFoundException means
     * it is absent. Without a context, and so without a package manager, it returns true.
     */
    private boolean isGoodLockInstalled() {
        PackageManager pm = null;
        if (getContext() != null)
            pm = getContext().getPackageManager();
        if (pm != null) {
            try {
                pm.getPackageInfo("com.samsung.android.goodlock", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Treats the plugin as connected unless the secure setting listing failed plugin loads
     * contains this app's package name. A missing or empty setting counts as connected, and the
     * match is a plain substring test. With no context the result is false.
     */
    private boolean isPluginConnected() {
        if (getContext() != null) {
            String failed_plugins = Settings.Secure.getString(getContext().getContentResolver(), "all_splugin_load_failed");
            if (failed_plugins == null || failed_plugins.isEmpty())
                return true;
            return !failed_plugins.contains(getContext().getPackageName());
        }
        return false;
    }

    /**
     * Returns a constant false. In onResume each (isGoodLockInstalled || isDebug) therefore
     * reduces to isGoodLockInstalled, and the debug suffix is never added to the title.
     */
    private boolean isDebug() {
        return false;
    }

    /**
     * Saves the chosen colour, preferring the value last reported by mOnColorChangedListener over
     * the one passed in. The colour is pushed to the front of mRecentColor and the oldest entry is
     * dropped past six. Both the colour and the comma-joined list are then written before the icon
     * is retinted.
     */
    private final SeslColorPickerDialog.OnColorSetListener mOnColorSetListener = new SeslColorPickerDialog.OnColorSetListener() {
        @Override
        public void onColorSet(final int color) {
            int selectedColor = color;
            if (mSelectedColor != null) {
                selectedColor = mSelectedColor;
            }
            // Example: a stored "" splits to [""]. Picking -16777216 gives ["-16777216", ""],
            // which is saved as "-16777216,". On the next open, split drops the trailing empty
            // string, and the regex in showColorPickerDialog skips any other non-numeric entry.
            mRecentColor.add(0, String.valueOf(selectedColor));
            if (mRecentColor.size() > 6) {
                mRecentColor.remove(mRecentColor.size() - 1);
            }
            mEditor.putInt("contentview_background_color", selectedColor);
            mEditor.putString("contentview_background_recent_color", String.join(",", mRecentColor));
            mEditor.apply();

            SALoggingHelper.getInstance(getContext()).sendContentViewBackgroundColorLog();

            mContentViewColorPreference.setIcon(getCircle(selectedColor));
        }
    };

    /**
     * Unboxing helper for mapToInt in showColorPickerDialog; the list it is applied to holds no
     * null.
     */
    static int toColorValue(Integer o) {
        return o;
    }

    /**
     * Tracks the colour as the user adjusts the picker, so onColorSet and onConfigurationChanged
     * can use it.
     */
    private final SeslColorPicker.OnColorChangedListener mOnColorChangedListener = new SeslColorPicker.OnColorChangedListener() {
        @Override
        public void onColorChanged(final int color) {
            mSelectedColor = color;
        }
    };

    /**
     * Builds and shows a fresh picker from stored state. The current colour defaults to black with
     * alpha 33 of 255. The recent swatches are that default, then 0 (fully transparent), then the
     * stored entries that parse as decimal integers. mRecentColor is reloaded here, so onColorSet
     * prepends to the persisted list.
     */
    private void showColorPickerDialog() {
        int currentSelectedColor = mSharedPreferences.getInt("contentview_background_color", Color.argb(33, 0, 0, 0));
        String recentColor = mSharedPreferences.getString("contentview_background_recent_color", "");
        mRecentColor = new ArrayList<>(Arrays.asList(recentColor.split(",")));

        ArrayList<Integer> presetRecentColor = new ArrayList<>();
        presetRecentColor.add(Color.argb(33, 0, 0, 0));
        presetRecentColor.add(0);
        for (String c : mRecentColor) {
            if (c.matches("-?\\d+")) {
                presetRecentColor.add(Integer.valueOf(c));
            }
        }
        int[] recentColorIntArray = presetRecentColor.stream().mapToInt(SettingPreferenceFragment::toColorValue).toArray();

        mColorPickerDialog = new SeslColorPickerDialog(getContext(), mOnColorSetListener, currentSelectedColor, recentColorIntArray);
        // Enabling the opacity bar lets the saved colour carry alpha; the eye dropper is turned
        // off and live changes go to mOnColorChangedListener.
        mColorPickerDialog.getColorPicker().setOpacityBarEnabled(true);
        mColorPickerDialog.getColorPicker().setOnColorChangedListener(mOnColorChangedListener);
        mColorPickerDialog.getColorPicker().setEyeDropperDisable(true);
        mColorPickerDialog.show();
    }

    /**
     * Shows the clear-all switch only when NotiCenterDBHelper reports a plugin version of 6002 or
     * higher.
     */
    private void updateClearAllPreference() {
        if (NotiCenterDBHelper.getPluginVersion() < 6002) {
            mClearAllPreference.setVisible(false);
        } else {
            mClearAllPreference.setVisible(true);
        }
    }

    /**
     * Shows the labs category only if at least one child is visible, so a category with no
     * children is hidden.
     */
    private void updateLabPreference() {
        int labPreferenceCount = mLabsPreference.getPreferenceCount();
        for (int i = 0; i < labPreferenceCount; i++) {
            boolean isVisible = mLabsPreference.getPreference(i).isVisible();
            if (isVisible) {
                mLabsPreference.setVisible(true);
                return;
            }
        }
        mLabsPreference.setVisible(false);
    }

    /**
     * A configuration change dismisses an open picker and rebuilds it under the new configuration.
     * showColorPickerDialog starts from the stored colour, so an in-progress choice in
     * mSelectedColor is reapplied to the dialog and its recent-colour row.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mColorPickerDialog != null && mColorPickerDialog.isShowing()) {
            if (getContext() != null) {
                mColorPickerDialog.dismiss();
                showColorPickerDialog();
                if (mSelectedColor != null) {
                    mColorPickerDialog.setNewColor(mSelectedColor);
                    mColorPickerDialog.getColorPicker().getRecentColorInfo().setNewColor(mSelectedColor);
                    mColorPickerDialog.getColorPicker().updateRecentColorLayout();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen during creation; the result is handled by
        // onNotificationListenerResult.
        mNotificationListenerCallback = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onNotificationListenerResult((ActivityResult) result));
    }

    // Syncs the main switch with the permission state after returning from the listener settings
    private void onNotificationListenerResult(ActivityResult result) {
        if (mUseSwitchPreference != null) {
            // The ActivityResult itself is ignored, and the permission is queried again instead.
            boolean isPermissionGranted = Utils.isNotificationListenerPermissionGranted(getContext());
            mUseSwitchPreference.setChecked(isPermissionGranted);
            mEditor.putBoolean("notification_permission_granted", isPermissionGranted);
            mEditor.apply();
        }
    }

    /**
     * Any denied entry in the map logs the map and shows the storage toast. The triggered view
     * screen opens only when every requested permission was granted.
     */
    private void onTriggerPermissionResult(Map<String, Boolean> grantResults) {
        if (grantResults.containsValue(Boolean.FALSE)) {
            Log.d(TAG, "Grant Status:\n" + grantResults);
            Toast.makeText(getContext(), getString(ResourceIds.string.notistar_permission_storage_toast), Toast.LENGTH_SHORT).show();
        } else {
            Intent subFragment = new Intent(getContext(), TriggeredViewSettingsActivity.class);
            subFragment.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(subFragment);
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflation comes first because every findPreference below depends on it.
        addPreferencesFromResource(ResourceIds.xml.settings_main_preference);
        setLightTheme();
        mOptimizePreference = (Preference) findPreference("main_optimize");
        mUseSwitchPreference = (SwitchPreferenceCompat) findPreference("use_switch");
        mSaveWorkProfileNotificationPreference = (Preference) findPreference("save_work_profile_notification");
        mFilterPreference = (PreferenceScreen) findPreference("main_screen_filter");
        mTriggeredViewSettingsPreference = (Preference) findPreference(TRIGGERED_VIEW_SETTINGS_KEY);
        mShowOnLockScreenPreference = (Preference) findPreference("show_on_lockscreen");
        mTriggeredViewLockPreference = (Preference) findPreference("triggered_view_lock");
        mDataPeriodList = findPreference(DATA_PERIOD_SETTING_KEY);
        mLabsPreference = findPreference("labs");
        mClearAllPreference = findPreference("noti_noclearall");
        mContentViewColorPreference = findPreference("contentview_background_color");

        // Static registration, paired with the unregister in onDestroy so the listener does not
        // outlive the fragment.
        NotiCenterDBHelper.registerPluginVersionChangedListener(pluginVersionChangedListener);

        if (mDataPeriodList != null) {
            mDataPeriodList.setDialogTitle(getString(ResourceIds.string.settings_main_notification_period_dialog_message));
        }

        // Registered here, still during the fragment's creation, since launchers cannot be
        // registered once it has started.
        triggerPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onTriggerPermissionResult((Map<String, Boolean>) result));

        // Clicks go through checkPermission, and returning true marks the click as handled so no
        // default action runs.
        if (mTriggeredViewSettingsPreference != null)
            mTriggeredViewSettingsPreference.setOnPreferenceClickListener(preference -> {
                checkPermission();
                return true;
            });

        if (mTriggeredViewLockPreference != null) {
            // The summary template receives one of two lock feature names, chosen by
            // isUosAndAbove.
            mTriggeredViewLockPreference.setSummary(String.format(getString(ResourceIds.string.settings_main_trigger_lock_content),
                    getString(Utils.isUosAndAbove() ? ResourceIds.string.settings_main_extend_lock : ResourceIds.string.settings_main_smart_lock)));
        }

        // Sets the initial visibility from the current plugin version;
        // pluginVersionChangedListener repeats this on later changes.
        if (mClearAllPreference != null)
            updateClearAllPreference();
        if (mLabsPreference != null)
            updateLabPreference();
        if (mContentViewColorPreference != null) {
            mContentViewColorPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Any open dialog is dismissed and mSelectedColor is cleared, so onColorSet
                    // uses the colour it receives unless the user adjusts the new dialog.
                    if (getContext() != null) {
                        if (mColorPickerDialog != null && mColorPickerDialog.isShowing()) {
                            mColorPickerDialog.dismiss();
                        }
                        mSelectedColor = null;
                        showColorPickerDialog();
                    }
                    return false;
                }
            });
        }

        // mSharedPreferences and mEditor are set last; only deferred code such as click handlers,
        // onResume and the result handlers reads them.
        mUserManager = (UserManager) getContext().getSystemService(Context.USER_SERVICE);

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // One editor is reused for every write, and each write is followed by apply, which commits
        // asynchronously.
        mEditor = mSharedPreferences.edit();
    }

    @Override
    public void onDestroy() {
        NotiCenterDBHelper.unregisterPluginVersionChangedListener(pluginVersionChangedListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // With no saved app list, the clear-all switch is forced off.
        if (getDataFromPreference().isEmpty() && mClearAllPreference != null) {
            mClearAllPreference.setChecked(false);
        }

        boolean isGoodLockInstalled = isGoodLockInstalled();
        boolean isPluginConnected = isPluginConnected();
        boolean isDebug = isDebug();

        Log.d(TAG, "GoodLock " + (isGoodLockInstalled ? "exists" : "not exists") + ", Debug: " + isDebug + ", Plugin " + (isPluginConnected ? "connected" : "not connected"));

        // The switch is usable only when the package is present (or debug) and the plugin loaded;
        // otherwise it is forced off and stored as not granted. A missing package message takes
        // precedence over the unplugged message, and with both conditions met the summary is
        // cleared.
        if (mUseSwitchPreference != null) {
            mUseSwitchPreference.setEnabled((isGoodLockInstalled || isDebug) && isPluginConnected);
            if (!((isGoodLockInstalled || isDebug) && isPluginConnected)) {
                mUseSwitchPreference.setChecked(false);
                mEditor.putBoolean("notification_permission_granted", false);
                mEditor.apply();
            }
            mUseSwitchPreference.setTitle(getString(ResourceIds.string.activate_notistar) + (isDebug ? " (Debug Mode)" : ""));
            if (!isGoodLockInstalled && !isDebug)
                mUseSwitchPreference.setSummary(getString(ResourceIds.string.goodlock_not_installed));
            else {
                if (isPluginConnected)
                    mUseSwitchPreference.setSummary(null);
                else
                    mUseSwitchPreference.setSummary(getString(ResourceIds.string.goodlock_unplugged));
            }
        }
        // Resets the optimize entry and the switch's click handler on every resume, so handlers
        // set on an earlier resume do not linger. The checks below add them back only when needed.
        if (mOptimizePreference != null && getActivity() != null) {
            mUseSwitchPreference.setEnabled((isGoodLockInstalled || isDebug) && isPluginConnected);
            mUseSwitchPreference.setOnPreferenceClickListener(null);
            mOptimizePreference.setVisible(false);
            mOptimizePreference.setIntent(null);
            mOptimizePreference.setOnPreferenceClickListener(null);
            mOptimizePreference.setSummary(String.format(
                    getString(ResourceIds.string.battery_manual_route),
                    getString(ResourceIds.string.noti_center_label)));
            // On a background-restricted device the switch is turned off and disabled and the
            // optimize entry is shown. Tapping it opens the battery optimization screen with a
            // toast.
            if (Utils.isChinaModelAndBackgroundRestricted(getActivity())) {
                mUseSwitchPreference.setChecked(false);
                mEditor.putBoolean("notification_permission_granted", false);
                mEditor.apply();
                mUseSwitchPreference.setEnabled(false);
                mOptimizePreference.setVisible(true);
                mOptimizePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Tap on the item
                        if (getActivity() != null) {
                            startActivity(Utils.getBatteryOptimizationIntent(getActivity()));
                            Toast.makeText(getContext(), getString(ResourceIds.string.battery_not_optimized), Toast.LENGTH_SHORT).show();
                        }
                        // Returning false lets the default click handling run after the listener.
                        return false;
                    }
                });
            }

            // Without listener permission the switch is unchecked and stored as not granted. What
            // a tap then does depends on Utils.isChinaModel.
            final boolean isPermissionGranted = Utils.isNotificationListenerPermissionGranted(getContext());
            if (!isPermissionGranted) {
                mUseSwitchPreference.setChecked(false);
                mEditor.putBoolean("notification_permission_granted", false);
                mEditor.apply();
                if (Utils.isChinaModel) {
                    // The permission summary is set only if no earlier message, such as missing
                    // package or unplugged, already fills it.
                    if (mUseSwitchPreference.getSummary() == null)
                        mUseSwitchPreference.setSummary(getString(ResourceIds.string.settings_main_title_need_notification_listener_permission));
                    mUseSwitchPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            // The handler removes itself so it fires once. The settings result
                            // returns through onNotificationListenerResult, which sets the switch
                            // from the queried permission.
                            mUseSwitchPreference.setOnPreferenceClickListener(null);
                            mNotificationListenerCallback.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                            Toast.makeText(getContext(), getString(ResourceIds.string.notistar_permission_notification_listener_description), Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    });
                } else {
                    mUseSwitchPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            // Here a tap only marks the switch and the stored flag as granted,
                            // without opening a permission screen, and removes itself so it fires
                            // once.
                            mUseSwitchPreference.setOnPreferenceClickListener(null);
                            mUseSwitchPreference.setChecked(true);
                            mEditor.putBoolean("notification_permission_granted", true);
                            mEditor.apply();
                            return false;
                        }
                    });
                }
            }
        }

        if (mContentViewColorPreference != null) {
            // Refreshes the colour swatch from storage, defaulting to black at alpha 33.
            mContentViewColorPreference.setIcon(getCircle(mSharedPreferences.getInt("contentview_background_color", Color.argb(33, 0, 0, 0))));
        }

        // On a folded flip device, the parent group of the lock screen entry is disabled and
        // retitled.
        if (Utils.isFlip() && Utils.isFlipCoverFolded() && (mShowOnLockScreenPreference != null && mShowOnLockScreenPreference.getParent() != null)) {
            mShowOnLockScreenPreference.getParent().setEnabled(false);
            mShowOnLockScreenPreference.getParent().setTitle(getString(ResourceIds.string.settings_main_show_on_lock_title_disabled_b5));
        }

        if (mSaveWorkProfileNotificationPreference != null) {
            // Scans the user's profiles, and any managed profile or secure folder id sets
            // containsBlockedPersona.
            boolean containsBlockedPersona = false;
            if (getContext() != null) {
                SemPersonaManager mPersonaManager = getContext().getSystemService(SemPersonaManager.class);
                for (UserHandle pi : mUserManager.getUserProfiles()) {
                    if (RefUserManager.get().isManagedProfile(mUserManager, pi.getIdentifier()) || SemPersonaManager.isSecureFolderId(pi.getIdentifier())) {
                        containsBlockedPersona = true;
                    }
                }
            }
            final boolean DEFAULT_VISIBLE = false;
            // The entry is visible only when isTosAndAbove holds and such a profile exists;
            // otherwise it takes DEFAULT_VISIBLE, which is false.
            boolean isVisible = Utils.isTosAndAbove() && containsBlockedPersona ? true : DEFAULT_VISIBLE;
            mSaveWorkProfileNotificationPreference.setVisible(isVisible);
        }

        // Clears temp_triggered_view_save each time this screen resumes.
        mEditor.putBoolean("temp_triggered_view_save", false);
        mEditor.apply();

        // Logs the stored main switch and lock screen settings.
        Log.d(TAG, "Current Setting: Main: " + mSharedPreferences.getBoolean("use_switch", false) +
                " Use On Lock: " + mSharedPreferences.getBoolean("triggered_view_lock", false));

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
