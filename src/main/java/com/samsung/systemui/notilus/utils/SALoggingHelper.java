/*
 * Reads the app's default shared preferences and forwards one setting value, count or fixed event
 * name per call to an AnalyticsInteractor. A single lazily created instance holds the context, the
 * interactor and the preferences. Callers get it through getInstance and then call whichever send
 * method matches the setting to report. Every setting log goes under one shared setting id and
 * every event under one event name. The default passed to each preference read decides what is
 * reported when that key has never been written.
 */
package com.samsung.systemui.notilus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SALoggingHelper {
    private static final String TAG = SALoggingHelper.class.getSimpleName();
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static SALoggingHelper mInstance = null;


    AnalyticsInteractor mAnalyticsInteractor;
    Context mContext;
    private SharedPreferences mSharedPreference;

    private final String NOTILUS_EVENT_NAME = "NotilusSALoggingEventNAME";
    private static final String NOTILUS_SETTING_ID = "NotilusSALoggingSettingID";

    private final String NOTISTAR_SWIPE_UP_LOCK = "NOTISTAR_SwipeUpOnLockScreen";
    private final String NOTISTAR_EXECUTE_MAIN = "NOTISTAR_ExecuteMainActivity";

    private SALoggingHelper(Context context) {
        mContext = context;
        mAnalyticsInteractor = new AnalyticsInteractor(context);
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Only the first call's context is used; later calls return the same object and ignore their
     * argument.
     */
    public static SALoggingHelper getInstance(Context context) {
        if (mInstance == null)
            mInstance = new SALoggingHelper(context);
        return mInstance;
    }

    /**
     * Asks the interactor to drop eight setting entries, each named by a numbered preference-style
     * key and a setting name.
     */
    private void removeRedundantSettingLog() {
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_1", "NotiStar_Activate");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_2", "NotiStarc_Show_On_LockScreen");

        mAnalyticsInteractor.removeSettingLog("notilus_prefs_3", "NotiStar_Notification_Saving_Period");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_4", "NotiStar_LockScreenHandler_SCALED_X");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_5", "NotiStar_LockScreenHandler_SCALED_Y");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_6", "NotiStar_LockScreenHandler_Color");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_7", "NotiStar_LockScreenHandler_Alpha");
        mAnalyticsInteractor.removeSettingLog("notilus_prefs_8", "NotiStar_BlockedApp_List");
    }

    public void sendActivationLog() {
        // Reports false when the switch has never been stored.
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_IsActivate",
                mSharedPreference.getBoolean("use_switch", false));
    }

    public void sendShowOnLockLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_IsShowOnLockScreen",
                mSharedPreference.getBoolean("show_on_lockscreen", true));
    }

    public void sendSyncLockLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_SyncLock",
                mSharedPreference.getBoolean("triggered_view_lock", true));
    }

    public void sendSavingPeriodLog() {
        // The period is stored and sent as a string, so "2" is reported when the key is unset, not
        // a number.
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_SavingPeriod",
                mSharedPreference.getString("pref_key_database_period", "2"));
    }

    public void sendFilterCountLog() {
        // A missing key yields the empty default set, so the count sent is 0.
        Set<String> applicationPackageNameSet = mSharedPreference.getStringSet("pref_search_filter_list", new HashSet<String>());
        int mSearchFilterCount = applicationPackageNameSet.size();
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_FilterCount", mSearchFilterCount);
    }

    public void sendLockScreenHandlerPositionLog() {
        // Position is sent as two separate setting logs; -1 is reported for an axis that was never
        // stored.
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_LockScreenHandler_Scaled_X",
                mSharedPreference.getFloat("triggered_view_scaled_x", -1));

        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_LockScreenHandler_Scaled_Y",
                mSharedPreference.getFloat("triggered_view_scaled_y", -1));
    }

    public void sendLockScreenHandlerColorLog() {
        // Integer.toHexString treats the int as unsigned and drops leading zeros, so 0xFF112233
        // becomes "0xff112233", the default -1 becomes "0xffffffff" and 0x0000000A becomes "0xa".
        int mColor = mSharedPreference.getInt("triggered_view_color", -1);
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_LockScreenHandler_Color",
                "0x" + Integer.toHexString(mColor));
    }

    public void sendLockScreenHandlerAlphaLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_LockScreenHandler_Alpha",
                mSharedPreference.getFloat("triggered_view_alpha", -1));
    }


    public void sendBlockedAppListLog() {
        // sends the number of blocked apps
        Set<String> applicationPackageNameSet = mSharedPreference.getStringSet("pref_application", new HashSet<String>());
        // Copying into a list does not change the count; it equals the size of the stored set.
        ArrayList<String> applicationPackageNameArrayList = new ArrayList<String>(applicationPackageNameSet);
        int cnt = applicationPackageNameArrayList.size();
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_BlockedApp_Count", cnt);
    }

    public void sendUnaffectedAppListLog() {
        String mKey = mSharedPreference.getString(
                "noti_noclearall_app_list", "");

        if (mKey.equals("")) {
            // Pref is not set yet.
            return;
        }
        // The preference holds a JSON array of strings parsed with Gson, so ["a","b"] gives a
        // count of 2.
        ArrayList<String> appList = new GsonBuilder().create().fromJson(mKey, new TypeToken<ArrayList<String>>() {
        }.getType());
        int cnt = appList.size();
        // The count is widened to long before sending, unlike the int counts sent by the other
        // count methods.
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_UnaffectedApp_Count",
                (long) cnt);
    }

    public void sendActivationUnaffectedAppLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_IsUnaffectedAppActivate",
                mSharedPreference.getBoolean("noti_noclearall", false));
    }

    public void sendContentViewBackgroundColorLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_ContentViewBackgroundColor",
                mSharedPreference.getInt("contentview_background_color", Color.argb(33, 0, 0, 0)));
    }

    public void sendSwipeUpOnLockScreen() {
        // Events are sent with sendEventLog and carry no value, unlike the setting logs above.
        mAnalyticsInteractor.sendEventLog(NOTILUS_EVENT_NAME, NOTISTAR_SWIPE_UP_LOCK);
    }

    public void sendExecuteMainActivity() {
        mAnalyticsInteractor.sendEventLog(NOTILUS_EVENT_NAME, NOTISTAR_EXECUTE_MAIN);
    }


    public void sendSaveWorkProfileNotificationLog() {
        mAnalyticsInteractor.sendSettingLog(NOTILUS_SETTING_ID, "NOTISTAR_SaveWorkProfileNotification",
                mSharedPreference.getBoolean("save_work_profile_notification", false));
    }
}
