/*
 * Reports to the GTS framework which of the app's settings differ from their defaults, and lets
 * that framework reset them. onCreate opens the shared preferences and an editor.
 * getUserConfigItems reads them and resetUserConfigItems writes them, so both depend on onCreate
 * having run first. All listed items are gated on use_switch, and a reset turns that switch off,
 * after which the item list comes back empty.
 */
package com.samsung.systemui.notilus.gts;

import gts.GtsProvider;
import app.gts.ResultListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.cell.ResettableUserConfigItem;
import com.samsung.android.gtscell.data.cell.UserConfigItem;
import com.samsung.android.gtscell.data.result.GtsItemResult;
import com.samsung.systemui.notilus.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class NotilusGtsCellProvider extends GtsProvider {
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreference;

    @Override
    public List<Object> getGtsItemGroups(String str) {
        return Collections.emptyList();
    }

    /**
     * Empty whenever use_switch is off, whatever the other keys hold. When it is on, the
     * activation item always comes first. Each later check adds an item only when its key holds
     * something other than the default passed to the getter, so an unset key adds nothing.
     */
    @Override
    public List<UserConfigItem> getUserConfigItems() {
        ArrayList<UserConfigItem> arrayList = new ArrayList<>();
        if (this.mSharedPreference.getBoolean("use_switch", false)) {
            arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.activate_notistar)));
            if (this.mSharedPreference.getBoolean("save_work_profile_notification", false)) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_title_application)));
            }
            if (!this.mSharedPreference.getStringSet("pref_application", new HashSet<>()).isEmpty()) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_title_application)));
            }
            if (!this.mSharedPreference.getStringSet("pref_search_filter_list", new HashSet<>()).isEmpty()) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_title_search_filter_list)));
            }
            if (!this.mSharedPreference.getBoolean("show_on_lockscreen", true)) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_show_on_lock_title)));
            }
            // The same color is used as both getter default and comparison, so only a stored,
            // different color adds the item.
            if (this.mSharedPreference.getInt("contentview_background_color", Color.argb(33, 0, 0, 0)) != Color.argb(33, 0, 0, 0)) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.color_picker_title)));
            }
            if (!this.mSharedPreference.getBoolean("triggered_view_lock", true)) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_trigger_lock_title)));
            }
            // The period is stored as a string and compared with equals; a stored "7" adds the
            // item, a stored "2" does not.
            if (!this.mSharedPreference.getString("pref_key_database_period", "2").equals("2")) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_notification_period)));
            }
            if (this.mSharedPreference.getBoolean("noti_noclearall", false)) {
                arrayList.add(new ResettableUserConfigItem(getContext().getString(ResourceIds.string.settings_main_noclear_title)));
            }
        }
        return arrayList;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // The name is the package name plus "_preferences" in private mode, the same file the
        // package's default shared preferences use.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.mSharedPreference = sharedPreferences;
        this.mEditor = sharedPreferences.edit();
        super.onCreate();
        // The result of super.onCreate is ignored, so this always returns true.
        return true;
    }

    @Override
    public void resetUserConfigItems(ResultListener resultListener) {
        // Only the switch is cleared; the other keys keep their values, but getUserConfigItems
        // then lists nothing.
        this.mEditor.putBoolean("use_switch", false);
        // commit writes synchronously and returns whether the write succeeded, which picks between
        // a pass and a fatal reset error.
        if (this.mEditor.commit()) {
            resultListener.onResult(GtsItemResult.ResetPass.INSTANCE);
        } else {
            resultListener.onResult(new GtsItemResult.ResetError(GtsItemResult.ErrorCode.FATAL));
        }
    }

    @Override
    public void setGtsItem(String str, GtsItem gtsItem, GtsConfiguration gtsConfiguration, ResultListener resultListener) {
    }
}
