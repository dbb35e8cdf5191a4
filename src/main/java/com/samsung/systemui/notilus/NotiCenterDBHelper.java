/*
 * Stores posted notifications in an encrypted SQLite table, mirrors their time and suffix columns
 * into an FTS4 table through triggers, and reads them back as lists, cursors and bitmaps for the
 * history screens and the widget. A single shared instance from getInstance keeps
 * preference-derived state in memory: the blocked apps, each filter's keywords and excluded apps,
 * launcher package names and app labels. A preference listener and a package broadcast receiver
 * keep that state current. searchCursor builds the selection for each page and records it in
 * mCurrentSelection, which deleteCurrentList later hands to a background CursorTask. Every delete
 * first passes the string stored in notification_when to PictureUtils.removeFromInternalStorage.
 */
package com.samsung.systemui.notilus;

import android.app.KeyguardManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.util.Pair;

import com.samsung.android.database.sqlite.SemSQLiteSecureOpenHelper;
import com.samsung.systemui.notilus.utils.PictureUtils;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.widget.WidgetProperty;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NotiCenterDBHelper extends SemSQLiteSecureOpenHelper {

    /**
     * Selection arguments that CursorTask passes to the delete of the current list. Every
     * assignment in this class sets it to null, so that delete runs with no bound arguments.
     */
    private String[] mCurrentSelectionArgs;
    /**
     * WHERE clause recorded by searchCursor for the list last shown, without the page's ORDER BY
     * and LIMIT. deleteCurrentList reuses it. While it is null, SQLiteDatabase.delete receives no
     * WHERE clause and matches every row.
     */
    private String mCurrentSelection;
    private Context mSysuiContext;
    private OnInsertListener mListener;
    /**
     * Consulted when a new notification arrives; a badge is recorded only while the keyguard is
     * locked.
     */
    private KeyguardManager mKeyguardManager;
    /**
     * Package manager of mContext. It serves the launcher queries and the label lookups in
     * createNotiInfo, and the receiver reaches it through getUserPackageManager.
     */
    private PackageManager mPmUser;
    /**
     * True from CursorTask.onPreExecute until onPostExecute or onCancelled. While it is true,
     * another task's onPreExecute skips the start callbacks.
     */
    private boolean mClearAlling;
    private Context mContext;
    /**
     * Packages from the "pref_application" preference. They are dropped from search and
     * searchFilter results, and each searchCursor call starts mMergedBlockPkgs from them.
     */
    private Set<String> mBlockPackageList;
    /**
     * Told when a bulk delete by CursorTask starts and when it completes or is cancelled.
     */
    private ArrayList<OnClearAllListener> mClearAllListeners = new ArrayList<>();

    public static class NotificationDBColumn implements BaseColumns {
        public static final String TABLE_NAME = "notification";

        public static final String COLUMN_NAME_KEY = "key";
        public static final String COLUMN_NAME_NOTIFICATION_ID = "notificationId";
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_CONTENT_TEXT = "content_text";
        public static final String COLUMN_NAME_BIG_TEXT = "big_text";
        public static final String COLUMN_NAME_PKG = "package";
        public static final String COLUMN_NAME_SMALL_ICON = "smallIcon";
        public static final String COLUMN_NAME_LARGE_ICON = "largeIcon";
        public static final String COLUMN_NAME_ISONGOING = "isOngoing";
        public static final String COLUMN_NAME_TIME = "time";
        public static final String COLUMN_NAME_PICTURE = "picture";
        public static final String COLUMN_NAME_REMOTE_INPUT = "remoteInput";
        public static final String COLUMN_NAME_NUM = "number";
        public static final String COLUMN_NAME_WHEN = "notification_when";
        public static final String COLUMN_NAME_GRAYSCALE = "grayScale";
        public static final String COLUMN_NAME_COLOR = "color";
        public static final String COLUMN_NAME_INBOX_0 = "inbox0";
        public static final String COLUMN_NAME_INBOX_1 = "inbox1";
        public static final String COLUMN_NAME_INBOX_2 = "inbox2";
        public static final String COLUMN_NAME_INBOX_3 = "inbox3";
        public static final String COLUMN_NAME_INBOX_4 = "inbox4";
        public static final String COLUMN_NAME_INBOX_5 = "inbox5";
        public static final String COLUMN_NAME_INBOX_6 = "inbox6";
        public static final String COLUMN_NAME_DATE = "date";

        public static final String FTS_TABLE_NAME = "notification_fts";
        public static final String COLUMN_NAME_FTS_SUFFIX = "suffix";
    }

    /**
     * Raising this number makes onUpgrade drop and recreate both tables, which discards every
     * stored notification.
     */
    public static final int DB_VERSION = 7;
    public static final String DB_NAME = "noticenter.db";
    private final String ALIAS = "com.samsung.systemui.notilus_database_alias";
    private final String URL = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";

    public static final String SQL_SELECT = "SELECT ";
    public static final String SQL_FROM = "FROM ";
    public static final String SQL_WHERE = "WHERE ";
    public static final String SQL_AND = " AND ";
    public static final String SQL_EQUAL = " = ";
    public static final String SQL_OR = " OR ";
    public static final String SQL_SORT = " ORDER BY ";
    public static final String SQL_PARAM = " LIKE ?";
    public static final String SQL_ASTERISK = "%";

    public static final String TEXT_TYPE = " TEXT";
    public static final String BLOB_TYPE = " BLOB";
    public static final String INT_TYPE = " INTEGER DEFAULT 0";
    public static final String BOOL_TYPE = " BOOLEAN";
    public static final String COMMA_SEP = ",";
    public static final String SINGLE_QUOTE_ESCAPE = "\'\'";
    public static final String BACKSLASH_ESCAPE = "\\";
    public static final String SQL_ASCEND = " ASC";
    public static final String SQL_DECEND = " DESC";
    public static final String SQL_QOUT = "'";
    public static final String SQL_DONE = ";";

    public static final String SQL_CREATE_DB =
            "CREATE TABLE IF NOT EXISTS " + NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME + " (" +
                    NotiCenterDBHelper.NotificationDBColumn._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_KEY + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID + INT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_SMALL_ICON + BLOB_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_LARGE_ICON + BLOB_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_ISONGOING + INT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME + " INTEGER" + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE + BLOB_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_REMOTE_INPUT + BOOL_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NUM + INT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_WHEN + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_GRAYSCALE + BOOL_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_COLOR + INT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_0 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_1 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_2 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_3 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_4 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_5 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_6 + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_DATE + TEXT_TYPE + COMMA_SEP +
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_FTS_SUFFIX + TEXT_TYPE + ")";


    /**
     * Passed to the unicode61 tokenizer as tokenchars, so these characters stay inside tokens
     * instead of splitting them. Changing it only takes effect when the FTS table is recreated.
     */
    public static final String TOKEN_CHARS = "+\u00d7\u00f7=/_\u20ac\u00a3\u00a5\u20a9!@#$%^&()-:?`~|<>{}[]\u00b0\u2022\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2606\u25aa\ufe0e\u00a4\u300a\u300b\u00a1\u00bf.,;\'\'\\";
    /**
     * External-content FTS4 table: it indexes the time and suffix columns of the notification
     * table and keys its rows by docid, which equals the notification rowid.
     */
    public static final String SQL_CREATE_FTS = "CREATE VIRTUAL TABLE "
            + NotiCenterDBHelper.NotificationDBColumn.FTS_TABLE_NAME
            + " USING fts4 (content="
            + "'" + NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME + "', "
            + NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME + ", "
            + NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_FTS_SUFFIX + ", "
            + "tokenize=unicode61 \"tokenchars=" + TOKEN_CHARS + "\"+ \"separators= \")";

    /**
     * Keeps the FTS index in step on every insert by copying the new row's rowid, time and suffix.
     * Updates are not mirrored by any trigger.
     */
    public static final String SQL_CREATE_FTS_TRIGGER_INSERT =
            "CREATE TRIGGER t_insert AFTER INSERT ON "
                    + NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME
                    + " BEGIN INSERT INTO "
                    + NotiCenterDBHelper.NotificationDBColumn.FTS_TABLE_NAME
                    +"(docid, "
                    + NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME
                    + ", "
                    + NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_FTS_SUFFIX
                    +") VALUES(new.rowid, new.time, new.suffix); END";

    /**
     * Runs before the row is gone, so the matching docid is still known when its index entry is
     * removed.
     */
    public static final String SQL_CREATE_FTS_TRIGGER_DELETE =
            "CREATE TRIGGER t_delete BEFORE DELETE ON "
                    + NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME
                    + " BEGIN DELETE FROM "
                    + NotiCenterDBHelper.NotificationDBColumn.FTS_TABLE_NAME
                    + " WHERE docid=old.rowid; END";

    /**
     * Descending index on time that serves the ORDER BY time sorts and the time < / time > paging
     * conditions used throughout.
     */
    public static final String SQL_CREATE_INDEX = "CREATE INDEX timeIndex ON "
            + NotificationDBColumn.TABLE_NAME
            + "(time DESC)";

    public static final String SQL_DELETE_DB =
            "DROP TABLE IF EXISTS " + NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME;
    /**
     * Holds the set of filter names. Each filter's keywords are stored under
     * "pref_search_filter_list:<name>" and its excluded apps under
     * "pref_filter_application:<name>".
     */
    public static final String FILTER_PREF_NAME = "pref_search_filter_list";

    /**
     * Filter name to keyword set. It is rebuilt from preferences on start-up and whenever a key
     * containing FILTER_PREF_NAME changes.
     */
    private HashMap<String, Set<String>> mFilterMap = new HashMap<>();
    /**
     * Filter name to the packages that the filter excludes. searchCursor merges them into
     * mMergedBlockPkgs, and isBlockPackageByFilter checks them.
     */
    private HashMap<String, Set<String>> mFilterAppListMap = new HashMap<>();
    /**
     * Package name to application label, filled lazily by createNotiInfo. A package whose lookup
     * fails is never cached and is tried again on the next row.
     */
    private HashMap<String, String> mAppNames = new HashMap<>();
    /**
     * Badge map keyed by a notification's time value as a decimal string. The only value ever
     * stored is "1".
     */
    private HashMap<String, String> mNewNotificationMap = new HashMap<>();
    /**
     * Rebuilt by every searchCursor call as the blocked apps plus the current filter's excluded
     * apps. isFilteredNoti reads it afterwards.
     */
    private HashSet<String> mMergedBlockPkgs = new HashSet<>();
    /**
     * Keywords of the filter most recently listed through searchCursor. It is cleared on each call
     * and read by isFilteredNoti.
     */
    private HashSet<String> mFilteredKeywords = new HashSet<>();

    /**
     * SharedPreferences holds registered listeners only weakly, so this field keeps the listener
     * reachable for as long as the helper lives.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;
    private SharedPreferences mPref;

    /**
     * Static and shared across instances. It is only mutated through the two register methods,
     * with no locking.
     */
    private static final ArrayList<PluginVersionChangedListener> pluginVersionListeners = new ArrayList<>();
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * helper.
     */
    private static volatile NotiCenterDBHelper sNotiCenterDBHelper;
    public static final int DEFAULT_PLUGIN_VERSION = -1;
    private static int sPluginVersion = DEFAULT_PLUGIN_VERSION;

    private final String TAG = "NotiCenterDBHelper";

    /**
     * Packages that own a launcher activity. The constructor fills it, and the package receiver
     * rebuilds it.
     */
    private HashSet<String> mCurrentNotiPackages = new HashSet<>();

    public interface OnInsertListener {
        void onInserted();
    }

    public interface OnClearAllListener {
        void onClearAllStart();
        void onClearAllComplete();
    }

    public interface PluginVersionChangedListener {
        void onPluginVersionChanged();
    }

    /**
     * Projection for companion cursors. It omits the picture blob and also isOngoing, number, date
     * and suffix, so callers can walk rows without loading large images.
     */
    private final String[] PictureExceptColumnList = new String[] {
            NotiCenterDBHelper.NotificationDBColumn._ID,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_KEY,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_SMALL_ICON,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_LARGE_ICON,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_0,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_1,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_2,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_3,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_4,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_5,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_6,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_WHEN,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_REMOTE_INPUT,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_GRAYSCALE,
            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_COLOR
    };

    /**
     * Rebuilds mCurrentNotiPackages after any package is added, removed or changed. The set is
     * cleared first so that uninstalled packages drop out.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action.equals(Intent.ACTION_PACKAGE_ADDED) ||
                    action.equals(Intent.ACTION_PACKAGE_REMOVED) ||
                    action.equals(Intent.ACTION_PACKAGE_CHANGED)) {
                mCurrentNotiPackages.clear();

                // The same launcher query as in the constructor, so both paths produce the same
                // kind of package set.
                Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                PackageManager pm = getUserPackageManager();
                List<ResolveInfo> ris = pm.queryIntentActivities(launchIntent, 0);

                for (ResolveInfo ri : ris) {
                    ActivityInfo ai = ri.activityInfo;

                    mCurrentNotiPackages.add(ai.packageName);
                }

            }
        }
    };

    /**
     * Construction order matters: the preference listener is registered before the first reads,
     * then the caches are loaded, then the package receiver is registered. The receiver stays
     * registered on this context for the object's lifetime.
     */
    public NotiCenterDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;

        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        mKeyguardManager =(KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);

        // Reacts to three kinds of keys: the block list, any filter-list key, and a per-filter
        // excluded-apps key. One key can trigger more than one branch.
        mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

                // A null key is ignored, so no cached set is refreshed for it.
                if (key == null) return;

                // After reloading the block list, the paging snapshot is reset and the provider
                // URI is notified, so open lists query again without the newly blocked apps.
                if (key.equals("pref_application")) {
                    mBlockPackageList = sharedPreferences.getStringSet("pref_application",
                            new HashSet<String>());
                    NotiInfoPositionalDataSource.checkResetSnapShot();
                    getContext().getContentResolver().notifyChange(Uri.parse(URL), null);
                    SALoggingHelper.getInstance(getHelperContext(NotiCenterDBHelper.this)).sendBlockedAppListLog();
                }
                // Matches both the filter-name set and every "pref_search_filter_list:<name>"
                // keyword key. Both maps are cleared and rebuilt from scratch, so deleted filters
                // disappear.
                if (key.contains(FILTER_PREF_NAME)) {
                    mFilterMap.clear();
                    mFilterAppListMap.clear();
                    Set<String> filterSet = sharedPreferences.getStringSet(
                            FILTER_PREF_NAME, new HashSet<String>());
                    for (String filterName : filterSet) {
                        Set<String> filterKeywords = sharedPreferences.getStringSet(
                                FILTER_PREF_NAME + ":" + filterName, new HashSet<String>());
                        mFilterMap.put(filterName, filterKeywords);
                        Set<String> filterApps = sharedPreferences.getStringSet(
                                "pref_filter_application:" + filterName, new HashSet<String>());
                        mFilterAppListMap.put(filterName, filterApps);
                    }
                }
                if (key.contains("pref_filter_application")) {
                    // Everything after the first colon is the filter name, e.g.
                    // "pref_filter_application:Work" gives "Work". Only that filter's app set is
                    // replaced.
                    String filterName =  key.substring(key.indexOf(":")+1);
                    Set<String> filterApps = sharedPreferences.getStringSet(
                            "pref_filter_application:" + filterName, new HashSet<String>());
                    mFilterAppListMap.put(filterName, filterApps);
                }
            }
        };

        mPref.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);

        // A missing preference yields an empty set, so isBlockPackage never sees null.
        mBlockPackageList = mPref.getStringSet("pref_application",
                new HashSet<String>());

        SALoggingHelper.getInstance(mContext).sendBlockedAppListLog();

        // Loads each saved filter's keywords and excluded apps, using the same key scheme as the
        // listener.
        for (String filterName: mPref.getStringSet(FILTER_PREF_NAME,
                new HashSet<String>())) {
            mFilterMap.put(filterName, mPref.getStringSet(FILTER_PREF_NAME + ":" + filterName,
                    new HashSet<String>()));
            mFilterAppListMap.put(filterName, mPref.getStringSet("pref_filter_application:" +
                    filterName, new HashSet<String>()));
        }


        mPmUser = getContext().getPackageManager();

        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> ris = mPmUser.queryIntentActivities(launchIntent, 0);
        Iterator<ResolveInfo> li = ris.iterator();
        while(li.hasNext()) {
            ResolveInfo ri = li.next();
            ActivityInfo ai = ri.activityInfo;
            mCurrentNotiPackages.add(ai.packageName);
        }

        // Package broadcasts carry a package: data URI, and the filter only matches them because
        // the "package" scheme is added.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        getContext().registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * Double-checked locking. The first caller's context is kept for the life of the process, and
     * later calls ignore their argument.
     */
    public static NotiCenterDBHelper getInstance(Context context) {
        if (sNotiCenterDBHelper == null) {
            synchronized (NotiCenterDBHelper.class) {
                if (sNotiCenterDBHelper == null) {
                    sNotiCenterDBHelper = new NotiCenterDBHelper(context);
                }
            }
        }
        return sNotiCenterDBHelper;
    }

    public static int getPluginVersion() {
        return sPluginVersion;
    }

    public static void registerPluginVersionChangedListener(PluginVersionChangedListener listener) {
        pluginVersionListeners.add(listener);
    }

    public static void unregisterPluginVersionChangedListener(PluginVersionChangedListener listener) {
        pluginVersionListeners.remove(listener);
    }

    /**
     * Listeners are called synchronously on the caller's thread, in registration order, after the
     * static value changes.
     */
    public static void setPluginVersion(int version) {
        sPluginVersion = version;
        notifyPluginVersionChanged();
    }

    private static void notifyPluginVersionChanged() {
        for (PluginVersionChangedListener listener : pluginVersionListeners) {
            listener.onPluginVersionChanged();
        }
    }

    public Context getContext() {
        return mContext;
    }

    // The database is encrypted with a password derived from the tag, package name and alias.
    public SQLiteDatabase getReadableDatabase() {
        return getReadableDatabase((TAG + getContext().getPackageName() + ALIAS).getBytes());
    }

    /**
     * Uses the same key bytes as getReadableDatabase. Both open the same file, so the two
     * derivations must stay identical.
     */
    public SQLiteDatabase getWritableDatabase() {
        return getWritableDatabase((TAG + getContext().getPackageName() + ALIAS).getBytes());
    }

    public void addClearAllListener(OnClearAllListener listener) {
        mClearAllListeners.add(listener);
    }

    public void removeClearAllListener(OnClearAllListener listener) {
        mClearAllListeners.remove(listener);
    }

    public boolean isClearAlling() { return mClearAlling; }

    public String getNewNotificationValue(String time) {
        return mNewNotificationMap.get(time);
    }

    public void clearNewBadgeMap() {
        mNewNotificationMap.clear();
    }

    /**
     * Counts entries equal to "1". Since addNewNotificationBadge stores nothing else, this equals
     * the map's size.
     */
    public int getNewNotificationCount() {
        int newBadgeCount = 0;
        for (String badgeValue : mNewNotificationMap.values()) {
            if (badgeValue.equals("1")) {
                newBadgeCount++;
            }
        }
        return newBadgeCount;
    }

    /**
     * A badge is added only while the device is locked and the notification is not hidden by the
     * current block or keyword filter. The ContentValues must carry a time value, which also
     * becomes the map key (e.g. time 1234 gives key "1234").
     */
    public void addNewNotificationBadge(ContentValues cv) {
        if (mKeyguardManager.isKeyguardLocked() && !isFilteredNoti(cv)) {
            String id = cv.getAsLong(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME).toString();
            mNewNotificationMap.put(id, "1");
        }
    }

    private static Context getHelperContext(NotiCenterDBHelper helper) {
       return helper.getContext();
    }

    /**
     * Reads the notification_when string of every matching row and has PictureUtils remove it,
     * logging a failure and going on to the next row. Only then are the rows deleted. The t_delete
     * trigger removes their FTS entries as part of that delete.
     */
    private void deleteWithPictureRemoval(String where, String[] selectionArgs) {
        Cursor c = null;
        c = getWritableDatabase().query(
                NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                new String[] {
                        NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_WHEN
                },
                where,
                selectionArgs,
                null,
                null,
                null);

        while (c.moveToNext()) {
            try {
                String uriStr = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_WHEN));
                if (uriStr != null) {
                    PictureUtils.removeFromInternalStorage(uriStr);
                }
            } catch (Exception e) {
                Log.e(TAG, "delete error 1");
            }
        }
        c.close();
        getWritableDatabase().delete(NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME, where, selectionArgs);
    }

    /**
     * The id is embedded as a quoted literal. Because _id has integer affinity, SQLite compares
     * '5' as the number 5, so the row still matches.
     */
    public void delete(long _id) {

        String where = NotiCenterDBHelper.NotificationDBColumn._ID +
                SQL_EQUAL +
                SQL_QOUT +
                _id +
                SQL_QOUT;

        deleteWithPictureRemoval(where, null);
    }

    /**
     * Matching uses LIKE, so the comparison ignores ASCII case, and an '_' in pkg matches any
     * single character.
     */
    public void delete(String pkg) {

        String where =
                NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                        SQL_PARAM;
        deleteWithPictureRemoval(where, new String[]{pkg});
    }

    /**
     * Passing null as the whole varargs array makes doInBackground receive integers == null. That
     * selects the branch that deletes by the recorded current selection.
     */
    public void deleteCurrentList() {

        new CursorTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
    }

    /**
     * Option 0 deletes nothing. Options 1 to 4 delete rows older than 7 days, 30 days, 6 months or
     * 1 year. Any other value leaves the cutoff at 0.
     */
    public void cleanDatabaseRange(int option) {
        new CursorTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, option);
    }

    private static void deleteRows(NotiCenterDBHelper db, String where, String args[]) {
        db.deleteWithPictureRemoval(where, args);
    }

    /**
     * Clears only the stored picture blob of one row. The row and any file named by
     * notification_when are left in place, and a failed update is only logged.
     */
    public void removePictureOfInaccessibleNotification(long _id) {

        Log.d(TAG, "Remove picture of inaccessible notification");

        String where = NotiCenterDBHelper.NotificationDBColumn._ID +
                SQL_EQUAL +
                SQL_QOUT +
                _id +
                SQL_QOUT;

        ContentValues cv = new ContentValues();
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE, (byte[]) null);
        try {
            getWritableDatabase().update(NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME, cv, where, null);
        } catch (Exception e) {
            Log.d(TAG, "Can't remove picture of inaccessible notification");
        }
    }

    private static String[] getCurrentSelectionArgs(NotiCenterDBHelper helper) {
        return helper.mCurrentSelectionArgs;
    }

    private static String getCurrentSelection(NotiCenterDBHelper helper) {
        return helper.mCurrentSelection;
    }

    /**
     * Sort type 2 is the default: newest first, with a date divider before each row.
     */
    public ArrayList<NotiInfo> search(String value) {
        return search(value, 2);
    }
    public ArrayList<NotiInfo> search(String value, int dbSortType) {
        return search(value, dbSortType, null);
    }
    /**
     * With filterArrayList ["a","b"] and value "x", the selection becomes "(package = ? OR package
     * = ?) AND(title LIKE ? OR content_text LIKE ?)" with args ["a","b","%x%","%x%"]. Without
     * packages, only the parenthesised LIKE pair remains.
     */
    public ArrayList<NotiInfo> search(String value, int dbSortType, ArrayList<String> filterArrayList) {
        String where = "";
        String and = "";
        ArrayList<String> argList = new ArrayList<>();
        if (filterArrayList != null && !filterArrayList.isEmpty()) {
            String filterOr = "(";
            Iterator<String> il = filterArrayList.iterator();
            while (il.hasNext()) {
                String filter = il.next();
                filterOr = filterOr +
                        NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                        SQL_EQUAL + "?" +
                        SQL_OR;
                argList.add(filter);
            }
            // Cuts the trailing " OR " before closing the package group.
            and = filterOr.substring(0, filterOr.lastIndexOf(SQL_OR)) + ") AND";
        }
        where = and +
                "(" +
                NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE +
                NotiCenterDBHelper.SQL_PARAM +
                SQL_OR +
                NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT +
                NotiCenterDBHelper.SQL_PARAM +
                ")";
        argList.add(SQL_ASTERISK + value + SQL_ASTERISK);
        argList.add(SQL_ASTERISK + value + SQL_ASTERISK);
        String[] argWhere = argList.toArray(new String[argList.size()]);
        String sort = "";
        // Type 1 sorts by package name ascending. Every other type sorts by time, newest first.
        switch(dbSortType) {
            case 1:
                sort = NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                        SQL_ASCEND;
                break;
            default:
                sort = NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME +
                        SQL_DECEND;
        }
        Cursor c = null;
        try {
            c = getWritableDatabase().query(
                    NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                    null,
                    where,
                    argWhere,
                    null,
                    null,
                    sort);
        }
        catch (Exception e) {
            Log.e(TAG, "query error 3");
        }
        // Collapses rows of remote-reply notifications to the first (newest) per key, but only
        // when the search text is empty.
        HashSet hashSet = new HashSet();
        ArrayList<NotiInfo> result = new ArrayList<>();

        while (c.moveToNext()) {
            NotiInfo info = createNotiInfo(c);
            if(isBlockPackage(info.getPackage())) continue;
            if (info.hasRemoteReply() && value.equals("")) {
                if (hashSet.contains(info.getKey())) continue;
                hashSet.add(info.getKey());
            }
            // A divider item is emitted before every row for sort types 1 and 2, carrying the app
            // name or the date label. Other types emit no dividers.
            NotiInfo divider = new NotiInfo();
            switch(dbSortType) {
                case 1:
                    divider.setDividerType(1);
                    divider.setDividerText(info.getAppName());
                    break;
                case 2:
                    divider.setDividerType(2);
                    divider.setDividerText(info.getTime());
                    break;
            }
            if(divider.getDividerType() != 0) {
                result.add(divider);
            }
            result.add(info);
        }
        c.close();
        return result;
    }

    /**
     * Decides between update and insert. For an ongoing notification it looks for a stored row
     * with the same notification id and package. Otherwise it looks for a row with the same id
     * whose package is "android". Any match returns true.
     */
    private boolean mustUpdate(int id, String pkg, boolean exist) {
        boolean result = false;
        Cursor c = null;
        if (exist) {
            String where =
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID +
                            SQL_PARAM +
                            SQL_AND +
                            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                            SQL_PARAM;

            String[] argWhere = {Integer.toString(id), pkg};
            try {
                c = getReadableDatabase().query(
                        NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                        null,
                        where,
                        argWhere,
                        null,
                        null,
                        null);
            } catch (Exception e) {
                Log.e(TAG, "query error 1");
            }
            if (c.getCount() > 0) {
                result = true;
            }
            while (c.moveToNext()) {
                Log.d("sanada", " ID is ONGOING - " + c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID)) + " : " + pkg);
            }
            c.close();

        } else {
            String where =
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID +
                            SQL_PARAM +
                            SQL_AND +
                            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                            SQL_PARAM;

            String[] argWhere = {Integer.toString(id), "android"};
            try {
                c = getReadableDatabase().query(
                        NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                        null,
                        where,
                        argWhere,
                        null,
                        null,
                        null);
            } catch (Exception e) {
                Log.e(TAG, "query error 2");
            }
            if (c.getCount() > 0) {
                result = true;
            }
            while (c.moveToNext()) {
                Log.d("sanada", " ID is duplicated - " + c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID)));
            }
            c.close();
        }
        return result;
    }

    /**
     * Upserts one notification. The when argument is stored in the time column, and a match found
     * by mustUpdate turns the insert into an update of rows with the same notification id and
     * package.
     */
    private void insert(
            int id,
            String pkg,
            String title,
            String content,
            String bigText,
            byte[] smallIcon,
            byte[] largeIcon,
            byte[] pictureIcon,
            int isOngoing,
            long when) {

        ContentValues cv = new ContentValues();
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID, id);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG, pkg);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE, title);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT, bigText);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT, content);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_SMALL_ICON, smallIcon);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_LARGE_ICON, largeIcon);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_ISONGOING, isOngoing);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME, when);
        cv.put(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE, pictureIcon);

        // For example, an ongoing notification with id 7 from a package that already has a row
        // with id 7 is updated in place rather than added again.
        if (!mustUpdate(id, pkg, isOngoing == 1)) {
            try {
                getReadableDatabase().insert(NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME, null, cv);
            } catch (Exception e) {
                Log.e(TAG,"insert error 1");
            }
        } else {
            String where =
                    NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID +
                            SQL_PARAM +
                            SQL_AND +
                            NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                            SQL_PARAM;

            String[] argWhere = {Integer.toString(id), pkg};
            try {
                getReadableDatabase().update(NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME, cv, where, argWhere);
            } catch(Exception e) {
                Log.e(TAG, "update error 1");
            }
        }
    }

    /**
     * The row's time is the current wall-clock time, not the notification's own when. Icons and
     * the picture are stored as PNG bytes, and key, remote input, colour and inbox lines are not
     * set on this path.
     */
    public void insert(StatusBarNotification sbn) {
        if (sbn == null) return;
        String pkgName =  sbn.getPackageName();
        Bundle bundleNoti = sbn.getNotification().extras;
        String title = bundleNoti.getString(Notification.EXTRA_TITLE);
        String content_text = bundleNoti.getString(Notification.EXTRA_TEXT);
        String bigText = bundleNoti.getString(Notification.EXTRA_BIG_TEXT);
        int notiId = sbn.getId();
        int isOn = sbn.isOngoing() ? 1 : 0;
        long when = System.currentTimeMillis();
        insert(
                notiId,
                pkgName,
                title,
                content_text,
                bigText,
                iconToBitmapByte(sbn.getNotification().getSmallIcon()),
                iconToBitmapByte(sbn.getNotification().getLargeIcon()),
                bitmapToBitmapByte((Bitmap)bundleNoti.getParcelable(Notification.EXTRA_PICTURE)),
                isOn, when);
    }


    /**
     * "all_apps" is the filter name that searchCursorForWidget treats as "no package restriction".
     */
    public static boolean isAllAppsFilter(String filterName) {
        return (filterName.equals("all_apps"));
    }

    /**
     * Renders the icon's drawable into a bitmap and encodes it as PNG, where the quality argument
     * has no effect. A null icon or a drawable that fails to load yields null, and callers store
     * that as an empty blob.
     */
    public byte[] iconToBitmapByte(Icon icon) {
        if (icon == null) return null;
        Drawable iconDr = icon.loadDrawable(mContext);
        if (iconDr == null) return null;
        Bitmap bitmap;
        if (iconDr instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) iconDr;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            // Drawables that are not bitmap-backed get a fresh ARGB_8888 bitmap at their intrinsic
            // size to draw into.
            bitmap = Bitmap.createBitmap(iconDr.getIntrinsicWidth(), iconDr.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        iconDr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        iconDr.draw(canvas);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] result = stream.toByteArray();
        return result;
    }

    public byte[] bitmapToBitmapByte(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] result = stream.toByteArray();
        return result;
    }

    private PackageManager getUserPackageManager() {
        PackageManager pmUser = mPmUser;
        return pmUser;
    }

    /**
     * Builds a NotiInfo from the cursor's current row. The cursor must include the full column
     * set, since getColumnIndex is used for columns that PictureExceptColumnList omits.
     */
    private NotiInfo createNotiInfo(Cursor c) {
        int _id = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn._ID));
        int notificationId = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID));
        String key = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_KEY));
        String pkg = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG));
        String title = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE));
        String content = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT));
        String bigText = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT));
        byte[] smallIcon = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_SMALL_ICON));
        byte[] largeIcon = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_LARGE_ICON));

        SimpleDateFormat sf = new SimpleDateFormat("MM/dd");
        Calendar calendar = Calendar.getInstance();
        String table[] = {null, null, null, null, null, null, null};
        table[0] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_0));
        table[1] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_1));
        table[2] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_2));
        table[3] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_3));
        table[4] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_4));
        table[5] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_5));
        table[6] = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_INBOX_6));

        Date now = new Date();
        // The calendar is moved back one day so its date can be compared with the row's date for
        // the "Yesterday" label.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long when = c.getLong(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME));
        // Dates are compared as yyyyMMdd strings in the default time zone. A row from today
        // becomes "Today", one from yesterday "Yesterday", and any other the MM/dd form.
        String date = sf.format(when);
        SimpleDateFormat dayKey = new SimpleDateFormat("yyyyMMdd");
        String day = dayKey.format(when);
        if (day.equals(dayKey.format(now))) {
            date = "Today";
        } else if (day.equals(dayKey.format(calendar.getTime()))) {
            date = "Yesterday";
        }
        byte[] image = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE));
        boolean remoteInput = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_REMOTE_INPUT)) > 0;
        boolean grayScale = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_GRAYSCALE)) > 0;
        int color = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_COLOR));
        Log.d("sanada", " LIST UP !!!!!!!!!!!!!! id = "+ notificationId + " pkg = " + pkg + " title = " + title +
                " content = " + content + " bigtext = " + bigText + " image = " + Arrays.toString(smallIcon) + " largeIcon = " + Arrays.toString(largeIcon) + " time = " + date + " picture = " + Arrays.toString(image) +  " :::: ");
        NotiInfo info = new NotiInfo();
        info.setDBId(_id);
        info.setId(notificationId);
        info.setKey(key);
        info.setTitle(title);
        info.setContent(content);
        info.setPackage(pkg);
        info.setTime(date);
        info.setBigText(bigText);
        info.setPicture(image);
        info.setHasRemoteReply(remoteInput);
        info.setIsGrayScale(grayScale);
        info.setColor(color);
        info.setInboxStringArray(table);

        // Uninstalled and disabled packages are matched too, so history rows of removed apps can
        // still get a label when one is known.
        String appName = null;
        if (mAppNames.containsKey(pkg)) {
            appName = mAppNames.get(pkg);
        } else {
            try {
                ApplicationInfo aInfo = mPmUser.getApplicationInfo(pkg, PackageManager.MATCH_UNINSTALLED_PACKAGES | PackageManager.MATCH_DISABLED_COMPONENTS);
                if (aInfo != null) {
                    appName = String.valueOf(mPmUser.getApplicationLabel(aInfo));
                    mAppNames.put(pkg, appName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: the app name stays null and is not cached.
            }
        }
        info.setAppName(appName);
        // Empty or missing blobs leave the icon unset rather than producing an Icon from zero
        // bytes.
        if (smallIcon != null && smallIcon.length != 0) {
            info.setSmallIcon(transStreamToIcon(smallIcon));
        }

        if (largeIcon != null && largeIcon.length != 0) {
            info.setLargeIcon(transStreamToIcon(largeIcon));
        }
        return info;
    }

    private Icon transStreamToIcon(byte[] byteArray) {
        Icon icon = Icon.createWithData(byteArray, 0, byteArray.length);
        return icon;
    }

    /**
     * Returns the decoded picture of the row with this _id, or null when no picture is stored. The
     * loop stops at the first non-null blob.
     */
    public Bitmap getPicture(int id) {

        Bitmap bitmap = null;
        Cursor c = null;

        String where = NotiCenterDBHelper.NotificationDBColumn._ID +
                SQL_EQUAL +
                "\'" + id + "\'";
        try {
            c = getReadableDatabase().query(
                    NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                    null,
                    where,
                    null,
                    null,
                    null,
                    null);
        } catch (Exception e) {
            Log.e(TAG, "query error 6");
        }

        byte[] pictureDate;
        while (c.moveToNext()) {
            pictureDate = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE));
            if (pictureDate != null) {
                bitmap = BitmapFactory.decodeByteArray(pictureDate, 0, pictureDate.length);
                break;
            }
        }
        c.close();
        return bitmap;
    }

    /**
     * Counts distinct values of the date column, and a column holding only NULLs counts as one.
     */
    public int getDividerCount() {
        Cursor c = getWritableDatabase().rawQuery("SELECT DISTINCT(" + NotificationDBColumn.COLUMN_NAME_DATE + ")" +
                " FROM " + NotificationDBColumn.TABLE_NAME, null);
        if (c != null) {
            int count = c.getCount();
            c.close();
            return count;
        }
        return 0;
    }

    /**
     * Collects packages to offer as notification sources. Pass one keeps system or updated-system
     * apps that have an ACTION_MAIN activity and a non-blank label. Pass two adds any launcher app
     * with a non-blank label. "android" is always included.
     */
    public Set<String> getInstalledPackages() {
        HashSet<String> installedPackages = new HashSet<>();
        PackageManager pm = mContext.getPackageManager();
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            List<ResolveInfo> ris = pm.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo ri : ris) {
                String pkgName = ri.activityInfo.packageName;
                ApplicationInfo aInfo = pm.getApplicationInfo(pkgName, 0);
                if ((aInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                    PackageInfo pInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
                    // When Utils.isTosAndAbove() is true, apps whose requested permissions omit
                    // POST_NOTIFICATIONS are skipped. An app that requests no permissions at all
                    // (null array) is kept.
                    if (Utils.isTosAndAbove()) {
                        String[] requestedPermissions = pInfo.requestedPermissions;
                        if (requestedPermissions != null && !Arrays.asList(requestedPermissions)
                                .contains("android.permission.POST_NOTIFICATIONS")) {
                            continue;
                        }
                    }
                    if (!pm.getApplicationLabel(aInfo).toString().trim().equals("")) {
                        installedPackages.add(pkgName);
                    }
                }
            }
            if (!installedPackages.contains("android")) {
                installedPackages.add("android");
            }
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> launcherRis = pm.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo ri : launcherRis) {
                String pkgName = ri.activityInfo.packageName;
                PackageInfo pInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
                ApplicationInfo aInfo = pm.getApplicationInfo(pkgName, 0);
                if (!installedPackages.contains(pkgName)) {
                    if (Utils.isTosAndAbove()) {
                        String[] requestedPermissions = pInfo.requestedPermissions;
                        if (requestedPermissions != null && !Arrays.asList(requestedPermissions)
                                .contains("android.permission.POST_NOTIFICATIONS")) {
                            continue;
                        }
                    }
                    if (!pm.getApplicationLabel(aInfo).toString().trim().equals("")) {
                        installedPackages.add(pkgName);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installedPackages;
    }


    /**
     * filterValue must hold at least one comma: "com.example.app,42" selects package
     * "com.example.app" with notification id 42. Results come oldest first, with the date always
     * in MM/dd form.
     */
    public ArrayList<NotiInfo> searchHistoricNoti(String filterValue) {
        String[] strings = filterValue.split(",");
        String where = NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG +
                SQL_EQUAL +
                "?" +
                SQL_AND +
                NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID +
                SQL_EQUAL +
                "?";
        String[] whereArgs = {strings[0], strings[1]};
        String[] argWhere = {
                SQL_ASTERISK + filterValue + SQL_ASTERISK,
                SQL_ASTERISK + filterValue + SQL_ASTERISK
        };
        String sort = NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME +
                SQL_ASCEND;
        Cursor c = getReadableDatabase().query(
                NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                null,
                where,
                whereArgs,
                null,
                null,
                sort);
        ArrayList<NotiInfo> result = new ArrayList<>();
        while (c.moveToNext()) {
            int _id = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn._ID));
            int id = c.getInt(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_NOTIFICATION_ID));
            String pkg = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG));
            String title = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE));
            String content = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT));
            String bigText = c.getString(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT));
            byte[] smallIcon = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_SMALL_ICON));
            byte[] largeIcon = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_LARGE_ICON));
            SimpleDateFormat sf = new SimpleDateFormat("MM/dd");
            String date = sf.format(c.getLong(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME)));
            byte[] image = c.getBlob(c.getColumnIndex(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PICTURE));

            Log.d("sanada", " LIST UP !!!!!!!!!!!!!! id = "+ id + " pkg = " + pkg + " title = " + title +
                    " content = " + content + " bigtext = " + bigText + " image = " + Arrays.toString(smallIcon) + " largeIcon = " + Arrays.toString(largeIcon) + " time = " + date + " picture = " + Arrays.toString(image) +  " :::: ");
            NotiInfo info = new NotiInfo();
            info.setId(id);
            info.setTitle(title);
            info.setContent(content);
            info.setBigText(bigText);
            info.setPackage(pkg);
            info.setTime(date);
            info.setPicture(image);
            if (smallIcon != null && smallIcon.length != 0) {
                info.setSmallIcon(transStreamToIcon(smallIcon));
            }

            if (largeIcon != null && largeIcon.length != 0) {
                info.setLargeIcon(transStreamToIcon(largeIcon));
            }

            result.add(info);
        }
        c.close();
        return result;
    }

    /**
     * Returns true when the notification should be hidden: its package is in mMergedBlockPkgs, or
     * keywords are active and none of them appears in the title, content or big text. With
     * keywords {"sale"}, the title "Big sale" is kept and "Hi" is hidden. Results depend on the
     * state left by the last searchCursor call.
     */
    public boolean isFilteredNoti(ContentValues cv) {
        String pkg = cv.getAsString(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_PKG);
        String title = cv.getAsString(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE);
        String content = cv.getAsString(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT);
        String bigtext = cv.getAsString(NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_BIG_TEXT);

        if (mMergedBlockPkgs.contains(pkg)) return true;

        if (!mFilteredKeywords.isEmpty()) {
            for (String keywords : mFilteredKeywords) {
                // Matching is a case-sensitive substring test, unlike the LIKE queries, which
                // ignore ASCII case.
                boolean isTitleCovered = (title != null) && title.contains(keywords);
                boolean isContent = (content != null) && content.contains(keywords);
                boolean isBigText = (bigtext != null) && bigtext.contains(keywords);
                if (!isBigText && !isContent && !isTitleCovered) {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;
    }


    public boolean isBlockPackage(String pkg) {
        if (mBlockPackageList.contains(pkg)) {
            return true;
        }
        return false;
    }

    public boolean isNotiPackage(String pkg) {
        if (mCurrentNotiPackages.contains(pkg)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when pkg is in the excluded-app set of the named filter. An unknown filter or
     * an empty set excludes nothing.
     */
    public boolean isBlockPackageByFilter(String pkg, String screenTitle) {
        if (!mFilterAppListMap.containsKey(screenTitle) ||
                mFilterAppListMap.get(screenTitle).isEmpty()) return false;
        for (String block : mFilterAppListMap.get(screenTitle)) {
            if (block.equals(pkg)) return true;
        }
        return false;
    }

    /**
     * Returns two cursors over the same rows for this key, oldest first: one with every column and
     * one without the picture. Either can be null if its query throws, and the caller must close
     * both.
     */
    public Pair<Cursor, Cursor> searchByKey(String key) {
        String where = NotificationDBColumn.COLUMN_NAME_KEY + " = ?";
        String[] whereArgs = {key};
        Cursor c = null;
        Cursor wc = null;
        try {
            c = getReadableDatabase().query(
                    NotificationDBColumn.TABLE_NAME,
                    null,
                    where,
                    whereArgs,
                    null,
                    null,
                    NotificationDBColumn.COLUMN_NAME_TIME + " ASC");
            wc = getReadableDatabase().query(
                    NotificationDBColumn.TABLE_NAME,
                    PictureExceptColumnList,
                    where,
                    whereArgs,
                    null,
                    null,
                    NotificationDBColumn.COLUMN_NAME_TIME + " ASC");
        } catch (Exception e) {
            Log.e(TAG, "query error 5");
        }

        return new Pair<>(c, wc);
    }

    /**
     * Returns only the full-column cursor. No companion cursor is opened because the column list
     * is null.
     */
    public synchronized Cursor searchCursor(String searchWord, String pkg,
                                            boolean sortByAlphabet, long startWhen, boolean isInit) {
        return searchCursor(searchWord, pkg, sortByAlphabet, startWhen, isInit, null).first;
    }

    public synchronized Pair<Cursor, Cursor>  searchCursorExceptPicture(String searchWord, String pkg,
                                                                        boolean sortByAlphabet, long startWhen, boolean isInit) {
        return searchCursor(searchWord, pkg, sortByAlphabet, startWhen, isInit, PictureExceptColumnList);
    }

    /**
     * Returns up to 30 newest rows from the widget's packages, without pictures. The package list
     * must not be empty, since one placeholder is generated per entry and the trailing comma is
     * cut. An "all_apps" entry drops the package condition entirely.
     */
    public synchronized Cursor searchCursorForWidget(WidgetProperty property) {

        ArrayList<String> pkgList = new ArrayList<>();
        boolean isAllApp = property.getPkgList().stream().anyMatch(NotiCenterDBHelper::isAllAppsFilter);
        String strList = "";

        ArrayList<String> pkgArgs = new ArrayList<>();
        Iterator<String> li = property.getPkgList().iterator();
        while (li.hasNext()) {
            strList += "?" + ",";
            pkgArgs.add(li.next());
        }
        String appListString = NotificationDBColumn.COLUMN_NAME_PKG + " IN ("
                + strList.substring(0, strList.length() - 1)
                + ")";
        String[] appListArgs = pkgArgs.toArray(new String[pkgArgs.size()]);
        if (isAllApp) {
            appListString = null;
            appListArgs = null;
        }

        Cursor c = getWritableDatabase().query(NotificationDBColumn.TABLE_NAME, PictureExceptColumnList, appListString, appListArgs, null, null, NotificationDBColumn.COLUMN_NAME_TIME + " DESC LIMIT 30");

        return c;
    }

    /**
     * Lists the rows of one filter, newest first, for its keyword set. A date divider is inserted
     * whenever the date label changes, and remote-reply rows are reduced to the first per key.
     */
    public ArrayList<NotiInfo> searchFilter(String value) {

        ArrayList<String> vl = new ArrayList<>();
        ArrayList<String> vb = new ArrayList<>();
        String wt = "";
        String wc = "";
        String where = "";

        ArrayList<NotiInfo> result = new ArrayList<>();
        if (mFilterMap.get(value) == null) return result;

        boolean isEmpty = mFilterMap.get(value).isEmpty();
        // With no keywords, '%%' is used, which matches any non-null title or content.
        if (isEmpty) {
            vl.add(SQL_ASTERISK + SQL_ASTERISK);
            vb.add(SQL_ASTERISK + SQL_ASTERISK);
            wc += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT + NotiCenterDBHelper.SQL_PARAM + NotiCenterDBHelper.SQL_OR;
            wt += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE + NotiCenterDBHelper.SQL_PARAM + NotiCenterDBHelper.SQL_OR;

        }
        Iterator<String> it = mFilterMap.get(value).iterator();
        while (it.hasNext()) {
            String keyword = it.next();
            vl.add(SQL_ASTERISK + keyword + SQL_ASTERISK);
            vb.add(SQL_ASTERISK + keyword + SQL_ASTERISK);
            wt += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE +
                    NotiCenterDBHelper.SQL_PARAM +
                    NotiCenterDBHelper.SQL_OR;
            wc += NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT +
                    NotiCenterDBHelper.SQL_PARAM +
                    NotiCenterDBHelper.SQL_OR;
        }

        // Only wc loses its trailing " OR ". wt keeps its own and joins onto wc, e.g. keywords {a}
        // give "title LIKE ? OR content_text LIKE ?" with args ["%a%","%a%"]: title args first,
        // then content args, in the same order as the placeholders.
        wc = wc.substring(0, wc.lastIndexOf(SQL_OR));
        vl.addAll(vb);
        String[] args = new String[vl.size()];
        args = vl.toArray(args);

        where = wt +
                wc;

        Cursor c = getReadableDatabase().query(
                NotiCenterDBHelper.NotificationDBColumn.TABLE_NAME,
                null,
                where,
                args,
                null,
                null,
                NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TIME +
                        SQL_DECEND);

        NotiInfo currentNotiInfo = null;
        HashSet hashSet = new HashSet();

        while (c.moveToNext()) {
            NotiInfo info = createNotiInfo(c);
            if(isBlockPackage(info.getPackage()) || isBlockPackageByFilter(info.getPackage(), value)) continue;
            if (info.hasRemoteReply()) {
                if (hashSet.contains(info.getKey())) continue;
                hashSet.add(info.getKey());
            }
            NotiInfo dateDivider = new NotiInfo();
            if (currentNotiInfo == null) {
                dateDivider.setDividerType(2);
                dateDivider.setDividerText(info.getTime());
            } else {
                if (!currentNotiInfo.getTime().equals(info.getTime())) {
                    dateDivider.setDividerType(2);
                    dateDivider.setDividerText(info.getTime());
                }
            }
            currentNotiInfo = info;
            if (dateDivider.getDividerType() != 0) {
                result.add(dateDivider);
            }
            result.add(info);
        }
        c.close();
        return result;
    }

    /**
     * Builds one page of the main list. pkg names a filter only when there is no search word.
     * startWhen is the time of the last row already shown (0 for the first page). isInit chooses a
     * page size of 100 rather than 20. The call also refreshes mMergedBlockPkgs, mFilteredKeywords
     * and the recorded selection used later for deletion.
     */
    public synchronized Pair<Cursor, Cursor>  searchCursor(String searchWord, String pkg,
                                                           boolean sortByAlphabet, long startWhen, boolean isInit, String[] columnList) {
        String dateQuery = "";
        String limit = (isInit == true) ? " LIMIT 100" : " LIMIT 20";
        String dataSelection = "";
        String listString = null;
        ArrayList<String> vl = null;
        // Paging condition: ascending pages continue after startWhen and descending ones before
        // it. For example startWhen 5000 with a descending sort gives " AND time < 5000".
        if (startWhen != 0) {
            if (sortByAlphabet) {
                dateQuery = " AND time > " + startWhen;
            } else {
                dateQuery = " AND time < " + startWhen;
            }
        }

        // The block set is rebuilt on every call, so excluded apps from a previously viewed filter
        // do not carry over.
        mMergedBlockPkgs.clear();
        mMergedBlockPkgs.addAll(mBlockPackageList);

        // Suffix that closes an FTS subquery: e.g. " AND time < 5000 ORDER BY time DESC LIMIT
        // 20)". The subquery is limited to the same page as the outer query.
        String dateSelectionWithLimit = dateQuery + " ORDER BY time" + ((sortByAlphabet) ? " ASC" : " DESC") + limit + ")";
        mFilteredKeywords.clear();
        // Filter-screen branch. An unknown filter name returns a pair of nulls, which callers must
        // handle.
        if (pkg != null && (searchWord == null || searchWord.equals(""))) {
            if (mFilterMap.get(pkg) == null) return new Pair<>(null,null);
            // The filter's excluded apps join the block set, and the empty string is added so rows
            // with an empty package are excluded too. That keeps the set non-empty, so this branch
            // always gets a NOT IN clause.
            mMergedBlockPkgs.addAll(mFilterAppListMap.get(pkg));
            mMergedBlockPkgs.add("");
            vl = new ArrayList<>();
            ArrayList<String> vb = new ArrayList<>();
            String wt = "";
            String wc = "";
            boolean isEmpty = mFilterMap.get(pkg).isEmpty();
            if (isEmpty) {
                vl.add(SQL_ASTERISK + SQL_ASTERISK);
                vb.add(SQL_ASTERISK + SQL_ASTERISK);
                vb.add(SQL_ASTERISK + SQL_ASTERISK);
                wc += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT + NotiCenterDBHelper.SQL_PARAM + NotiCenterDBHelper.SQL_OR + NotificationDBColumn.COLUMN_NAME_BIG_TEXT + NotiCenterDBHelper.SQL_PARAM + NotiCenterDBHelper.SQL_OR;
                wt += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE + NotiCenterDBHelper.SQL_PARAM + NotiCenterDBHelper.SQL_OR;
                listString = null;
            } else {
                // Opens an FTS prefix query over the suffix column. Keywords {pay, bank} give "...
                // MATCH 'pay* OR bank*'", in the set's iteration order.
                listString = "_id IN (SELECT docid FROM " + NotificationDBColumn.FTS_TABLE_NAME + " WHERE " + NotificationDBColumn.FTS_TABLE_NAME + "." + NotificationDBColumn.COLUMN_NAME_FTS_SUFFIX + " MATCH '";
            }
            Iterator<String> it = mFilterMap.get(pkg).iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Recording the keywords here is what lets isFilteredNoti apply the same filter to
                // incoming notifications.
                mFilteredKeywords.add(key);
                vl.add(SQL_ASTERISK + key + SQL_ASTERISK);
                vb.add(SQL_ASTERISK + key + SQL_ASTERISK);
                vb.add(SQL_ASTERISK + key + SQL_ASTERISK);
                wt += NotiCenterDBHelper.NotificationDBColumn.COLUMN_NAME_TITLE +
                        NotiCenterDBHelper.SQL_PARAM +
                        NotiCenterDBHelper.SQL_OR;
                wc += NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT +
                        NotiCenterDBHelper.SQL_PARAM +
                            SQL_OR + NotificationDBColumn.COLUMN_NAME_BIG_TEXT + NotiCenterDBHelper.SQL_PARAM +
                        NotiCenterDBHelper.SQL_OR;
                // Quotes in the keyword are doubled so they cannot end the MATCH literal.
                listString += key.replace(SQL_QOUT, SINGLE_QUOTE_ESCAPE) + "*" + SQL_OR;
            }
            wc = wc.substring(0, wc.lastIndexOf(SQL_OR));
            // dataSelection is the same subquery without the date, ORDER BY and LIMIT. Recording
            // it means deleting the current list covers every match of the filter, not just the
            // loaded page.
            if (!mFilteredKeywords.isEmpty()) {
                listString = listString.substring(0, listString.lastIndexOf(SQL_OR));
                listString += "\'";
                dataSelection = listString;
                listString += dateSelectionWithLimit;
                dataSelection += ")";
            }
            vl.addAll(vb);
            String[] args = new String[vl.size()];
            args = vl.toArray(args);

            String where = "";

            where = wt + wc;


            where = "(" + where + ")";
            Iterator<String> i = mMergedBlockPkgs.iterator();
            String filteredBlockPkgs = "";

            while (i.hasNext()) {
                // Each package is quoted and has its inner quotes doubled by sqlEscapeString,
                // because these names are placed in the SQL text rather than bound.
                filteredBlockPkgs += DatabaseUtils.sqlEscapeString(i.next());
                if (i.hasNext()) filteredBlockPkgs += ", ";
            }
            if(!mMergedBlockPkgs.isEmpty()) {
                String appendPkgFilter =
                        NotificationDBColumn.COLUMN_NAME_PKG + " NOT IN (" +
                                filteredBlockPkgs +
                                ")";
                // With no keywords, the NOT IN clause alone is both the page selection and the
                // recorded selection.
                if(listString == null) {
                    listString = appendPkgFilter;
                    mCurrentSelection = listString;
                } else {
                    listString += SQL_AND + appendPkgFilter;
                    mCurrentSelection = dataSelection + SQL_AND + appendPkgFilter;
                }
            }
            listString += dateQuery;
            mCurrentSelectionArgs = null;
            // query() places the orderBy text after ORDER BY, so appending the LIMIT here limits
            // the outer query as well.
            String orderBy = NotificationDBColumn.COLUMN_NAME_TIME + dateSortGenerator(sortByAlphabet) + limit;
            Log.d("TEST1", listString + " : " + orderBy);
            Cursor c = getWritableDatabase().query(NotificationDBColumn.TABLE_NAME, null, listString, null, null, null, orderBy);
            // The second cursor repeats the same query with a narrower projection, so both cursors
            // list the same rows in the same order.
            if (columnList != null) {
                Cursor wc2 = getWritableDatabase().query(NotificationDBColumn.TABLE_NAME, columnList, listString, null, null, null, orderBy);
                return new Pair<>(c, wc2);
            }
            return new Pair<>(c, null);
        } else {
            // General list or text search. pkg has no effect here, and only the global block list
            // is applied.
            Iterator<String> i = mMergedBlockPkgs.iterator();
            String filteredBlockPkgs = "";

            while (i.hasNext()) {
                filteredBlockPkgs += DatabaseUtils.sqlEscapeString(i.next());
                if (i.hasNext()) filteredBlockPkgs += ", ";
            }

            String[] args = null;
            if (searchWord != null && !searchWord.equals("")) {
                // The search word is bound rather than inlined and gets "*" for prefix matching,
                // so "meet" also finds "meeting".
                listString = "_id IN (SELECT docid FROM " + NotificationDBColumn.FTS_TABLE_NAME + " WHERE " + NotificationDBColumn.FTS_TABLE_NAME + "." + NotificationDBColumn.COLUMN_NAME_FTS_SUFFIX + " MATCH ?" + dateSelectionWithLimit;
                args = new String[] {searchWord + "*"};

            }
            if (!mMergedBlockPkgs.isEmpty()) {
                String appendPkgFilter =
                        NotificationDBColumn.COLUMN_NAME_PKG + " NOT IN (" +
                                filteredBlockPkgs +
                                ")";
                if(listString == null) {
                    listString = appendPkgFilter;
                } else {
                    listString += SQL_AND + appendPkgFilter;
                }
            }
            // The recorded selection is refreshed only for the unfiltered list. A text search
            // leaves the previously recorded selection in place.
            if (searchWord == null || searchWord.equals("")) {
                mCurrentSelection = null;
                if(!mMergedBlockPkgs.isEmpty()) mCurrentSelection = NotificationDBColumn.COLUMN_NAME_PKG + " NOT IN (" + filteredBlockPkgs + ")";
            }
            if (listString != null) {
                listString = listString + dateQuery;
            } else {
                if (!dateQuery.equals("")) {
                    // With no other condition, the leading " AND " (five characters) is stripped,
                    // so " AND time < 5000" becomes "time < 5000".
                    listString = dateQuery.substring(5);
                }
            }
            String dateSort = NotificationDBColumn.COLUMN_NAME_TIME + dateSortGenerator(sortByAlphabet) + limit;
            if (searchWord == null || searchWord.equals("")) mCurrentSelectionArgs = null;
            Cursor c;
            Log.d("TEST1", listString + " : " + Arrays.toString(args));
            c = getWritableDatabase().query(NotificationDBColumn.TABLE_NAME, null, listString, args, null, null, dateSort);
            if (columnList != null) {
                Cursor wc = getWritableDatabase().query(NotificationDBColumn.TABLE_NAME, columnList, listString, args, null, null, dateSort);
                return new Pair<>(c, wc);
            }
            return new Pair<>(c, null);
        }
    }

    /**
     * true gives ascending order, false descending. The parameter name does not matter: only the
     * time column is sorted.
     */
    private String dateSortGenerator(boolean sortByAlphabet) {
        return (sortByAlphabet) ? SQL_ASCEND : SQL_DECEND;
    }

    /**
     * Reads every row's id, package, title and content, closes the cursor and returns a constant
     * string.
     */
    public String selectAll() {

        Cursor c = getReadableDatabase().query(
                NotificationDBColumn.TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null);

        while (c.moveToNext()) {
            int id = c.getInt(c.getColumnIndex(NotificationDBColumn._ID));
            String pkg = c.getString(c.getColumnIndex(NotificationDBColumn.COLUMN_NAME_PKG));
            String title = c.getString(c.getColumnIndex(NotificationDBColumn.COLUMN_NAME_TITLE));
            String content = c.getString(c.getColumnIndex(NotificationDBColumn.COLUMN_NAME_CONTENT_TEXT));
        }
        c.close();
        return "GO LOG";
    }

    /**
     * Creation order matters: the triggers refer to both the base table and the FTS table, so
     * those two must exist before the triggers are created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_DB);
        db.execSQL(SQL_CREATE_INDEX);
        db.execSQL(SQL_CREATE_FTS);
        db.execSQL(SQL_CREATE_FTS_TRIGGER_INSERT);
        db.execSQL(SQL_CREATE_FTS_TRIGGER_DELETE);

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Every version change wipes all history. Dropping the base table also drops its index and
     * triggers in SQLite, which is why onCreate can recreate them without IF NOT EXISTS.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_DB);
        db.execSQL("DROP TABLE IF EXISTS " + NotificationDBColumn.FTS_TABLE_NAME);
        onCreate(db);
    }

    /**
     * Runs a bulk delete on the thread pool. A null parameter array deletes the recorded current
     * list, while an integer option deletes rows older than a chosen age. Listeners, the paging
     * snapshot and content observers are updated on the main thread afterwards.
     */
    public class CursorTask extends AsyncTask<Integer, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A second task started while one is running skips the start callbacks, but its
            // background delete still runs.
            if (mClearAlling) return;
            mClearAlling = true;
            for (OnClearAllListener listener: mClearAllListeners) {
                listener.onClearAllStart();
            }

        }

        @Override
        public Void doInBackground(Integer... integers) {
            try {
                if (integers == null) {
                    deleteRows(NotiCenterDBHelper.this, getCurrentSelection(NotiCenterDBHelper.this), getCurrentSelectionArgs(NotiCenterDBHelper.this));
                } else {
                    if (integers[0] == null) return null;
                    Calendar calendar = Calendar.getInstance();
                    long selectedTime = 0;
                    String timeWhere = "";
                    // Option 1 moves the calendar back 7 days, so every row whose time is earlier
                    // than that moment is deleted. Options 2 to 4 go back 30 days, 6 months and 1
                    // year. Option 0 returns before any delete, yet onPostExecute still runs.
                    switch (integers[0]) {
                        case 0:
                            return null;
                        case 1:
                            calendar.add(Calendar.DAY_OF_MONTH,-7);
                            selectedTime = calendar.getTimeInMillis();
                            break;
                        case 2:
                            calendar.add(Calendar.DAY_OF_MONTH,-30);
                            selectedTime = calendar.getTimeInMillis();
                            break;
                        case 3:
                            calendar.add(Calendar.MONTH, -6);
                            selectedTime = calendar.getTimeInMillis();
                            break;
                        case 4:
                            calendar.add(Calendar.YEAR, -1);
                            selectedTime = calendar.getTimeInMillis();
                            break;
                    }
                    timeWhere =
                            NotificationDBColumn.COLUMN_NAME_TIME + " < " + selectedTime;
                    deleteRows(NotiCenterDBHelper.this, timeWhere, null);
                }
            } catch (Exception e) {
                Log.e(TAG, "deleteCurrentList error : " + e);
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mClearAlling = false;
            NotiInfoPositionalDataSource.checkResetSnapShot();
            for (OnClearAllListener listener: mClearAllListeners) {
                listener.onClearAllComplete();
            }
            NotiCenterDBHelper.this.getContext().getContentResolver().notifyChange(Uri.parse(URL), null);
            WidgetUIManger.getInstance(NotiCenterDBHelper.this.getContext()).updateRemoteWidget();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            mClearAlling = false;
            NotiInfoPositionalDataSource.checkResetSnapShot();
            for (OnClearAllListener listener: mClearAllListeners) {
                listener.onClearAllComplete();
            }
            NotiCenterDBHelper.this.getContext().getContentResolver().notifyChange(Uri.parse(URL), null);
        }

        @Override
        public void onCancelled(Void aVoid) {
            super.onCancelled(aVoid);
            mClearAlling = false;
            NotiInfoPositionalDataSource.checkResetSnapShot();
            for (OnClearAllListener listener: mClearAllListeners) {
                listener.onClearAllComplete();
            }
            NotiCenterDBHelper.this.getContext().getContentResolver().notifyChange(Uri.parse(URL), null);
        }
    }

}
