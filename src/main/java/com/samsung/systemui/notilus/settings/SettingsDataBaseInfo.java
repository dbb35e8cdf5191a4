/*
 * Static lookup tables keyed by integer setting keys. Most values are string or drawable resource
 * ids, and DB_ENABLE_TABLE maps a key to the screen id that lists it. Main keys 100, 102 and 103
 * drive the main rows; the 1000-series, 2000 and 3000-series keys belong to the notification,
 * application and search filter sub screens. Every table is filled once by the static initializer
 * when the class is first used. Callers such as SettingsMainRow look a key up and skip a table
 * whose get returns null.
 */
package com.samsung.systemui.notilus.settings;

import android.util.ArrayMap;

import com.samsung.systemui.notilus.ResourceIds;

public class SettingsDataBaseInfo {
    public static final boolean DEBUG_LOG = false;
    public static final int DB_KEY_APPLICATION = 102;
    public static final int DB_KEY_NOTIFICATION = 101;
    /**
     * This int is unrelated to the string constant of the same name in NotiCenterSettingsActivity.
     */
    public static final int DB_KEY_NULL = 100;
    public static final int DB_KEY_SEARCH_FILTER_LIST = 103;
    public static final int DB_KEY_SUB_BLOCK_APPLICATION = 2000;
    public static final int DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE = 1000;
    public static final int DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE2 = 1001;
    public static final int DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE3 = 1002;
    public static final int DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE4 = 1003;
    public static final int DB_KEY_SUB_SEARCH_FILTER_LIST_APP = 3000;
    public static final int DB_KEY_SUB_SEARCH_FILTER_LIST_DATE = 3001;
    /**
     * Negative like this value, any key below zero makes SettingsMainRow leave its views
     * untouched.
     */
    public static final int DO_NOT_SHOW_ANYWHERE = -1;
    /**
     * Screen ids stored as values in DB_ENABLE_TABLE. SHOW_SUB_SEARCH_FILTER_LIST_ACTIVITY (4) is
     * never stored there by this class.
     */
    public static final int SHOW_MAIN_ACTIVITY = 1;
    public static final int SHOW_SUB_APPLICATION_ACTIVITY = 3;
    public static final int SHOW_SUB_NOTIFICATION_ACTIVITY = 2;
    public static final int SHOW_SUB_SEARCH_FILTER_LIST_ACTIVITY = 4;
    public static final String TAG = "SettingsActivity";
    /**
     * Keys with no entry, such as DB_KEY_NOTIFICATION (101) and the 3000-series filter keys, give
     * null from get rather than a screen id.
     */
    public static final ArrayMap<Integer, Integer> DB_ENABLE_TABLE = new ArrayMap<>();
    /**
     * The main tables below hold keys 100, 102 and 103 only, so 101 finds no title, icon or
     * summary.
     */
    public static final ArrayMap<Integer, Integer> DB_KEY_MAIN_TABLE;
    public static final ArrayMap<Integer, Integer> MAIN_TITLE_MAIN_TABLE;
    public static final ArrayMap<Integer, Integer> MAIN_ICON_MAIN_TABLE;
    public static final ArrayMap<Integer, Integer> SUB_TITLE_MAIN_TABLE;
    public static final ArrayMap<Integer, Integer> DB_KEY_SUB_NOTIFICATION_TABLE;
    public static final ArrayMap<Integer, Integer> MAIN_TITLE_SUB_NOTIFICATION_TABLE;
    public static final ArrayMap<Integer, Integer> SUB_TITLE_SUB_NOTIFICATION_TABLE;
    public static final ArrayMap<Integer, Integer> DB_KEY_SUB_APPLICATION_TABLE;
    /**
     * Unlike the other tables, this one holds literal label strings rather than resource ids, so
     * its values are used as text directly.
     */
    public static final ArrayMap<Integer, String> SUB_SEARCH_FILTER_LIST_TABLE;

    static {
        // Key 100 maps to -1 (DO_NOT_SHOW_ANYWHERE), while 102 and 103 map to 1, the main screen.
        DB_ENABLE_TABLE.put(100, -1);
        DB_ENABLE_TABLE.put(102, 1);
        DB_ENABLE_TABLE.put(103, 1);
        //Enabling Sub Items.
        DB_ENABLE_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE, SHOW_SUB_NOTIFICATION_ACTIVITY);
        DB_ENABLE_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE2, SHOW_SUB_NOTIFICATION_ACTIVITY);
        DB_ENABLE_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE3, SHOW_SUB_NOTIFICATION_ACTIVITY);
        DB_ENABLE_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE4, SHOW_SUB_NOTIFICATION_ACTIVITY);
        // The block application key maps to screen 3, the application sub screen. The filter keys
        // 3000 and 3001 get no entry.
        DB_ENABLE_TABLE.put(DB_KEY_SUB_BLOCK_APPLICATION, SHOW_SUB_APPLICATION_ACTIVITY);
        //Setting Main Table
        DB_KEY_MAIN_TABLE = new ArrayMap<>();
        // Key 100 still gets resource entries in every main table, so a row initialised with it
        // shows its null title, icon and summary.
        DB_KEY_MAIN_TABLE.put(100, ResourceIds.string.settings_db_key_null);
        DB_KEY_MAIN_TABLE.put(102, ResourceIds.string.settings_main_db_key_application);
        DB_KEY_MAIN_TABLE.put(103, ResourceIds.string.settings_main_db_key_search_filter_list);
        //Title
        MAIN_TITLE_MAIN_TABLE = new ArrayMap<>();
        MAIN_TITLE_MAIN_TABLE.put(100, ResourceIds.string.settings_main_title_null);
        MAIN_TITLE_MAIN_TABLE.put(102, ResourceIds.string.settings_main_title_application);
        MAIN_TITLE_MAIN_TABLE.put(103, ResourceIds.string.settings_main_title_search_filter_list);
        //Icon Table
        MAIN_ICON_MAIN_TABLE = new ArrayMap<>();
        MAIN_ICON_MAIN_TABLE.put(100, ResourceIds.drawable.ic_notify_more);
        MAIN_ICON_MAIN_TABLE.put(102, ResourceIds.drawable.app_list);
        MAIN_ICON_MAIN_TABLE.put(103, ResourceIds.drawable.filter);
        // Sub Title Table
        SUB_TITLE_MAIN_TABLE = new ArrayMap<>();
        // If a summary string here resolves to empty text, SettingsMainRow removes its summary
        // view instead of showing a blank line.
        SUB_TITLE_MAIN_TABLE.put(100, ResourceIds.string.settings_sub_title_null);
        SUB_TITLE_MAIN_TABLE.put(102, ResourceIds.string.settings_main_sub_title_application);
        SUB_TITLE_MAIN_TABLE.put(103, ResourceIds.string.settings_main_sub_title_search_filter_list);
        //Setting Sub Table.
        DB_KEY_SUB_NOTIFICATION_TABLE = new ArrayMap<>();
        DB_KEY_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE, ResourceIds.string.settings_sub_notification_db_key);
        DB_KEY_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE2, ResourceIds.string.settings_sub_notification_db_key2);
        DB_KEY_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE3, ResourceIds.string.settings_sub_notification_db_key3);
        DB_KEY_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE4, ResourceIds.string.settings_sub_notification_db_key4);
        //Main title Table
        MAIN_TITLE_SUB_NOTIFICATION_TABLE = new ArrayMap<>();
        // All four message keys share one main title and, below, one sub title. Only their db key
        // strings differ.
        MAIN_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE, ResourceIds.string.settings_sub_notification_main_title);
        MAIN_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE2, ResourceIds.string.settings_sub_notification_main_title);
        MAIN_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE3, ResourceIds.string.settings_sub_notification_main_title);
        MAIN_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE4, ResourceIds.string.settings_sub_notification_main_title);
        //Sub title Table
        SUB_TITLE_SUB_NOTIFICATION_TABLE = new ArrayMap<>();
        SUB_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE, ResourceIds.string.settings_sub_ntofication_sub_title);
        SUB_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE2, ResourceIds.string.settings_sub_ntofication_sub_title);
        SUB_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE3, ResourceIds.string.settings_sub_ntofication_sub_title);
        SUB_TITLE_SUB_NOTIFICATION_TABLE.put(DB_KEY_SUB_NOTIFICATION_NEW_MESSAGE4, ResourceIds.string.settings_sub_ntofication_sub_title);
        //Setting Sub Table.
        DB_KEY_SUB_APPLICATION_TABLE = new ArrayMap<>();
        DB_KEY_SUB_APPLICATION_TABLE.put(DB_KEY_SUB_BLOCK_APPLICATION, ResourceIds.string.settings_sub_application_db_key);
        // Sub Setting filter list
        SUB_SEARCH_FILTER_LIST_TABLE = new ArrayMap<>();
        // 3000 and 3001 are the values of DB_KEY_SUB_SEARCH_FILTER_LIST_APP and
        // DB_KEY_SUB_SEARCH_FILTER_LIST_DATE, written as literals.
        SUB_SEARCH_FILTER_LIST_TABLE.put(3000, "App");
        SUB_SEARCH_FILTER_LIST_TABLE.put(3001, "Date");
    }
}
