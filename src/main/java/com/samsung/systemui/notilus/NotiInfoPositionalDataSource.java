/*
 * Feeds a Paging list of stored notifications: rows come from NotiCenterDBHelper cursors, each row
 * becomes a NotiInfo through createNotiInfo, and each item's key is the cursor position it was
 * given. loadInitial builds the first page, either from a static snapshot of the shown list (with
 * removed items dropped, or re-anchored on the cursor) or by reading the cursor from the start
 * key, and records the times of the page's first and last items. loadAfter and loadBefore then
 * query with those times as bounds and number their items on from the neighbouring key. The filter
 * name, search text, snapshot and reset flags are static, so every instance shares them and a
 * setter called on one source steers the later loads of any other. A non-null message key switches
 * all three loads to the history of that one key.
 */
package com.samsung.systemui.notilus;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Pair;

import com.samsung.systemui.notilus.utils.PictureUtils;

import androidx.paging.ItemKeyedDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NotiInfoPositionalDataSource extends ItemKeyedDataSource {

    /**
     * Set to false here and by CursorTask; while it is true, loadAfter keeps a params object and
     * the callback for the position after each item it adds.
     */
    private static boolean sIsLimit = false;
    /**
     * Read live by every load of a search source, where null or empty yields an empty page, and
     * copied into mKeyword by the search constructor.
     */
    private static String sSearchText = "";
    /**
     * Passed to every whole-list and search query at load time, so a change applies from the next
     * load on.
     */
    public static String sFilterName;

    /**
     * When true, the next loadInitial ignores the requested initial key, reads from position 0 and
     * clears this flag.
     */
    public static boolean sIsinitialLastKey = false;
    /**
     * When true, loadInitial skips the snapshot re-anchor; only loadInitial's plain cursor read
     * sets it back to false.
     */
    public static boolean sResetSnapShot = false;

    /**
     * Package name to app label, so each package is looked up once per source; a failed lookup is
     * not stored and is tried again on later rows.
     */
    private HashMap<String, String> mAppNames = new HashMap<>();
    private Context mContext;
    /**
     * Cursors read by loadInitial and closed at its end; the key constructor fills them, and the
     * other modes fill them inside loadInitial.
     */
    private Cursor mCursor;
    /**
     * Second cursor, read at the same position whenever reading a row from mCursor throws
     * SQLException.
     */
    private Cursor mPictureExceptCursor;

    private final String TAG = NotiInfoPositionalDataSource.class.getSimpleName();

    private int mLastAfterKey;
    private boolean mIsForSearch;
    /**
     * A non-null key makes every load page through the rows that searchByKey returns for it.
     */
    private String mkeyForMessage;
    /**
     * Keyword passed to the list queries; the key constructor leaves it null because those queries
     * are not run in that mode.
     */
    private String mKeyword;
    private ItemKeyedDataSource.LoadParams mAfterLoadParams;
    private ItemKeyedDataSource.LoadCallback mAfterLoadCallback;

    /**
     * Time of the last item from the latest loadInitial or loadAfter that returned items; the next
     * loadAfter query uses it as its bound. Starts at 0.
     */
    private long mNextAfterTime;
    /**
     * Time of the first item from the latest loadInitial or loadBefore that returned items, the
     * bound for the next loadBefore query.
     */
    private long mNextBeforeTime;

    /**
     * Labels that replace the date text for rows dated today or yesterday; read once in init.
     */
    private String mToday;
    private String mYesterDay;

    /**
     * First configured locale, taken in init; it picks the date pattern and, if null, leaves every
     * item's date text as "0".
     */
    private Locale mCurrentLocale;

    /**
     * Whole-list source with an empty keyword; its cursors are opened by loadInitial.
     */
    public NotiInfoPositionalDataSource(Context context) {
        mContext = context;
        mPmUser = mContext.getPackageManager();
        init();
        mKeyword = "";
    }

    /**
     * History source for one notification key: the cursors are opened here because loadInitial
     * runs no query in this mode.
     */
    public NotiInfoPositionalDataSource(Context context, String key) {
        mContext = context;
        mkeyForMessage = key;
        mPmUser = mContext.getPackageManager();
        init();

        Pair<Cursor, Cursor> cursors = NotiCenterDBHelper.getInstance(mContext).searchByKey(mkeyForMessage);
        mCursor = cursors.first;
        mPictureExceptCursor = cursors.second;
    }

    /**
     * Search source; the keyword is copied from sSearchText now, so later setSearchText calls
     * reach only sources built afterwards, while the empty-text check in each load reads the
     * static field.
     */
    public NotiInfoPositionalDataSource(Context context, boolean isforSearch) {
        mContext = context;
        mPmUser = mContext.getPackageManager();
        mIsForSearch = isforSearch;
        init();
        mKeyword = sSearchText;
    }

    public static void resetLimit() {
        sIsLimit = false;
    }
    /**
     * Makes the next loadInitial start from position 0 and skip the snapshot re-anchor, the same
     * two flags setFilterName sets.
     */
    public static void checkResetSnapShot() {
        sIsinitialLastKey = true;
        sResetSnapShot = true;
    }

    /**
     * Reads the cursor's current row into a NotiInfo. It may also write: a picture blob in the row
     * is saved to storage and replaced by a path in notification_when, and a stored path that no
     * longer checks as a valid image is cleared. It fills the date label, the time of day in the
     * user's format, the app label through the per-source cache, and icons decoded from the icon
     * blobs.
     */
    private NotiInfo createNotiInfo(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        int notificationId = cursor.getInt(cursor.getColumnIndex("notificationId"));
        String key = cursor.getString(cursor.getColumnIndex("key"));
        String pkg = cursor.getString(cursor.getColumnIndex("package"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String content = cursor.getString(cursor.getColumnIndex("content_text"));
        String bigText = cursor.getString(cursor.getColumnIndex("big_text"));

        byte[] smallIcon = null;
        byte[] largeIcon = null;
        // Both icon reads share one try, so an exception on the small icon leaves both null, while
        // one on the large icon keeps the small one.
        try {
            smallIcon = cursor.getBlob(cursor.getColumnIndex("smallIcon"));
            largeIcon = cursor.getBlob(cursor.getColumnIndex("largeIcon"));
        } catch (Exception ignored) {}

        SimpleDateFormat dayByDay = null;
        if(mCurrentLocale != null) {
            /* for Korean */
            if (mCurrentLocale.getLanguage().equals(Locale.KOREA.getLanguage()) &&
                    mCurrentLocale.getCountry().equals(Locale.KOREA.getCountry())) {
                dayByDay = new SimpleDateFormat("M월 dd일", Locale.KOREA);
            } else if (mCurrentLocale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage()) &&
                    mCurrentLocale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                dayByDay = new SimpleDateFormat("M月 dd日", Locale.SIMPLIFIED_CHINESE);
            } else {
                dayByDay = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
            }
        }
        // Now minus one day; its yyyyMMdd form is compared with the row's, which also spots
        // yesterday across month and year ends.
        Calendar yesterday = Calendar.getInstance();
        Date today = new Date();

        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        long longTime = cursor.getLong(cursor.getColumnIndex("time"));
        String time = "0";

        if (dayByDay != null) {
            // For example, with an English locale a time on March 5 formats as "Mar 05", and
            // becomes mToday when it falls on today's date.
            time = dayByDay.format(longTime);
            // Comparing whole yyyyMMdd strings matches by calendar day, so 09:00 and 23:00 on the
            // same date both count as today.
            SimpleDateFormat dayKey = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            String day = dayKey.format(longTime);
            if(day.equals(dayKey.format(today))) {
                time = mToday;
            } else if(day.equals(dayKey.format(yesterday.getTime()))) {
                time = mYesterDay;
            }
        }
        // hour and minute in the user's time format
        String hourMin = DateFormat.getTimeFormat(mContext).format(new Date(longTime));

        String inbox[] = null;
        String inbox0 = null;
        String inbox1 = null;
        String inbox2 = null;
        String inbox3 = null;
        String inbox4 = null;
        String inbox5 = null;
        String inbox6 = null;

        // A failing inbox read skips the reads after it, so those lines stay null; the array built
        // below always has seven slots.
        try {
            inbox0 = cursor.getString(cursor.getColumnIndex("inbox0"));
            inbox1 = cursor.getString(cursor.getColumnIndex("inbox1"));
            inbox2 = cursor.getString(cursor.getColumnIndex("inbox2"));
            inbox3 = cursor.getString(cursor.getColumnIndex("inbox3"));
            inbox4 = cursor.getString(cursor.getColumnIndex("inbox4"));
            inbox5 = cursor.getString(cursor.getColumnIndex("inbox5"));
            inbox6 = cursor.getString(cursor.getColumnIndex("inbox6"));
        } catch (Exception ignored) {}

        inbox = new String[]{inbox0, inbox1, inbox2, inbox3, inbox4, inbox5, inbox6};

        byte[] bigPicture = null;
        // getColumnIndex returns -1 when the cursor has no picture column; bigPicture then stays
        // null and no save is tried.
        if(cursor.getColumnIndex("picture") != -1) {
            bigPicture = cursor.getBlob(cursor.getColumnIndex("picture"));
        }

        boolean hasRemoteInput = cursor.getInt(cursor.getColumnIndex("remoteInput")) > 0;
        boolean grayScale = cursor.getInt(cursor.getColumnIndex("grayScale")) > 0;
        int color = cursor.getInt(cursor.getColumnIndex("color"));
        // In this code notification_when carries the saved picture's path, not a time.
        String pictureURI = cursor.getString(cursor.getColumnIndex("notification_when"));
        if(bigPicture != null) {
            // The update below runs only when saving gave a path. Otherwise the blob stays in the
            // database and the column keeps its earlier value.
            try {
                pictureURI = PictureUtils.saveToInternalStorage(mContext, bigPicture, key, longTime);
                if (pictureURI != null) {
                    String updateSql = "_id" + "='" + id + "'";
                    ContentValues values = new ContentValues();
                    values.put("picture", (byte[]) null);
                    values.put("notification_when", pictureURI);
                    NotiCenterDBHelper.getInstance(mContext).getWritableDatabase().update
                            ("notification", values, updateSql, null);
                }
            } catch (Exception e) {
                Log.i(TAG, "positional createNotiInfo SQLiteQuery Exception is handled by NotiStar, please ignore.");
            }
        }
        // A path that PictureUtils.isValidImage rejects is also cleared in the row, so later reads
        // of that row do not check it again, and the item gets no URI.
        if(pictureURI != null) {
            if(!PictureUtils.isValidImage(pictureURI)) {
                String updateSql = "_id" + "='" + id + "'";
                ContentValues values = new ContentValues();
                values.put("notification_when", (String) null);
                NotiCenterDBHelper.getInstance(mContext).getWritableDatabase().update
                        ("notification", values, updateSql, null);
                pictureURI = null;
            }
        }
        NotiInfo notiInfo = new NotiInfo();
        notiInfo.setDBId(id);
        notiInfo.setId(notificationId);
        notiInfo.setKey(key);
        notiInfo.setTitle(title);
        notiInfo.setContent(content);
        notiInfo.setPackage(pkg);
        notiInfo.setLongTime(longTime);
        notiInfo.setTime(time);
        notiInfo.setHourMin(hourMin);
        notiInfo.setBigText(bigText);
        // This still carries the blob read from this row, although the database copy may just
        // have been cleared.
        notiInfo.setPicture(bigPicture);
        notiInfo.setPictureURI(pictureURI);
        notiInfo.setHasRemoteReply(hasRemoteInput);
        notiInfo.setIsGrayScale(grayScale);
        notiInfo.setColor(color);
        notiInfo.setInboxStringArray(inbox);

        String appName = null;
        if(mAppNames.containsKey(pkg)) {
            appName = mAppNames.get(pkg);
        } else {
            try {
                ApplicationInfo appInfo = mPmUser.getApplicationInfo(pkg,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES | PackageManager.MATCH_DISABLED_COMPONENTS);
                if (appInfo != null) {
                    appName = String.valueOf(mPmUser.getApplicationLabel(appInfo));
                    mAppNames.put(pkg, appName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d(TAG, "App " + pkg + " : getApplicationLabel not found");
            }
        }

        notiInfo.setAppName(appName);

        // An empty blob counts as no icon, so the icon setter is not called for it.
        if (smallIcon != null && smallIcon.length != 0) {
            notiInfo.setSmallIcon(transStreamToIcon(smallIcon));
        }

        if (largeIcon != null && largeIcon.length != 0) {
            notiInfo.setLargeIcon(transStreamToIcon(largeIcon));
        }

        return notiInfo;
    }

    /**
     * Snapshot of the displayed list handed in by setSnapShot; static, so any instance's
     * loadInitial may reuse it, and it shifts the positions of its items in place.
     */
    private static List<NotiInfo> mTmp = new ArrayList<>();
    /**
     * Set with the snapshot; the next loadInitial with an initial key then drops the items marked
     * as removing and sets this back to false.
     */
    private static boolean sIsRemoving = false;

    /**
     * Keyed by notification key; loadInitial removes the entry of each item it drops from the
     * snapshot.
     */
    public static HashMap<String, Long> sRemoteReplyList = new HashMap<>();
    /**
     * Collects the database ids of items that loadInitial drops from the snapshot.
     */
    private static ArrayList<Integer> sPendingRemovals = new ArrayList<>();

    @Override
    public Object getKey(Object item) {
        return getKey((NotiInfo) item);
    }

    /**
     * The key is the cursor position the loads stored on the item; a null item maps to 0.
     */
    public Integer getKey(NotiInfo item) {
        if(item == null) return 0;
        return item.getCursorPosition();
    }

    /**
     * Locale and labels are read once, so a source built before a locale change keeps the old
     * format.
     */
    private void init() {
        mCurrentLocale = mContext.getResources().getConfiguration().getLocales().get(0);
        mToday = mContext.getResources().getString(ResourceIds.string.today);
        mYesterDay = mContext.getResources().getString(ResourceIds.string.yesterday);
    }

    /**
     * Stores the list as given, so the position shifts made later in loadInitial change the
     * caller's NotiInfo objects.
     */
    public static void setSnapShot(List<NotiInfo> tmp, boolean isRemoving) {
        mTmp = tmp;
        sIsRemoving = isRemoving;
    }

    private Icon transStreamToIcon(byte[] stream) {
        return Icon.createWithData(stream, 0, stream.length);
    }

    /**
     * Skips null and already closed cursors, so the finally blocks can call it on whatever was
     * opened.
     */
    private static void closeCursor(Cursor c) {
        if (c != null && !c.isClosed()) {
            c.close();
        }
    }

    /**
     * Walks from position 0 until moveToPosition fails, comparing only the time column; on a match
     * the cursor is left on that row.
     */
    private boolean hasRowAtTime(Cursor cursor, long time) {
        for (int p = 0; cursor.moveToPosition(p); p++) {
            if (cursor.getLong(cursor.getColumnIndex("time")) == time) {
                return true;
            }
        }
        return false;
    }

    private PackageManager mPmUser;

    /**
     * Loads the page after params.key. Items are numbered from key + 1, so with key 9 and 20
     * requested they get positions 10 to 29 and follow the previous page without a gap. Reading
     * stops early when the cursor runs out, and the cursors opened here are closed in finally on
     * every path.
     */
    @Override
    public void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback){
        Pair<Cursor, Cursor> cursors = null;
        try {
            int start = (Integer) params.key;
            int size = params.requestedLoadSize;
            int key = 0;
            key = start +1;

            // A message history source takes its key's cursors anew (loads run at the same time)
            // and pages on from the position after the given key.
            cursors = mkeyForMessage != null ?
                    NotiCenterDBHelper.getInstance(mContext).searchByKey(mkeyForMessage) :
                    NotiCenterDBHelper.getInstance(mContext).searchCursorExceptPicture(mKeyword, sFilterName,
                            false, mNextAfterTime, false);
            int first = mkeyForMessage != null ? key : 0;

            Cursor cursor = cursors.first;
            Cursor pictureExceptCursor = cursors.second;
            // With requestedLoadSize 20 this is 19, so the loop runs for indexes 0 to 19.
            int lastIndex = size -1;

            List<NotiInfo> list = new ArrayList<>();
            // A search source with no search text or no cursor answers with an empty page before
            // any row is read.
            if(mIsForSearch) {
                if(sSearchText == null || sSearchText.equals("")) {
                    callback.onResult(list);
                    return;
                } else {
                    if(cursor == null) {
                        callback.onResult(list);
                        return;
                    }
                }
            }

            NotiInfo notiInfo;
            // the query only returns rows after mNextAfterTime, so it is read from its start
            for (int index = 0 ; index <= lastIndex; index++) {
                try {
                    if (cursor.moveToPosition(first + index)) {
                        notiInfo = createNotiInfo(cursor);
                    } else {
                        break;
                    }
                } catch(SQLException e) {
                    Log.i(TAG, "loadAfter SQLiteQuery Exception is handled by NotiStar, please ignore.");
                    // When reading a row from the main cursor throws SQLException, the same
                    // position is read from the second cursor and
                    // removePictureOfInaccessibleNotification gets that row's _id; if the second
                    // cursor has no row there, the page ends.
                    if (pictureExceptCursor.moveToPosition(first + index)) {
                        notiInfo = createNotiInfo(pictureExceptCursor);

                        int id = pictureExceptCursor.getInt(pictureExceptCursor.getColumnIndex
                                ("_id"));
                        NotiCenterDBHelper.getInstance(mContext).removePictureOfInaccessibleNotification(id);
                    } else {
                        break;
                    }
                }

                notiInfo.setCursorPosition(key);
                list.add(notiInfo);
                key++;

                if (sIsLimit) {
                    mAfterLoadParams = new ItemKeyedDataSource.LoadParams(key, size);
                    mAfterLoadCallback = callback;
                }
            }
            // An empty page leaves mNextAfterTime unchanged, so the next loadAfter uses the same
            // bound again.
            if(!list.isEmpty()) {
                mNextAfterTime = list.get(list.size() - 1).getLongTime();
            }
            // Any exception is printed, and the request then gets an empty page.
            callback.onResult(list);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<>());
        } finally {
            if (cursors != null) {
                closeCursor(cursors.first);
                closeCursor(cursors.second);
            }
        }
    }

    /**
     * Loads the page before params.key. Positions count down from key - 1 and each item is
     * inserted at the front, so the page stays in rising position order: with key 30 and 20 rows
     * it holds positions 10 to 29, with 29 read first. The bounded list query is read from index 0
     * upward.
     */
    @Override
    public void loadBefore(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        Pair<Cursor, Cursor> cursors = null;
        try {
            int size = params.requestedLoadSize;
            int end = (Integer) params.key;
            // A message history source takes its key's cursors anew (loads run at the same time)
            // and reads back from the position before the given key.
            cursors = mkeyForMessage != null ?
                    NotiCenterDBHelper.getInstance(mContext).searchByKey(mkeyForMessage) :
                    NotiCenterDBHelper.getInstance(mContext).searchCursorExceptPicture(mKeyword, sFilterName,
                            true, mNextBeforeTime, false);

            Cursor cursor = cursors.first;
            Cursor pictureExceptCursor = cursors.second;
            int key = end - 1;
            int firstKey = Math.max(end - params.requestedLoadSize, 0);

            NotiInfo notiInfo;
            List<NotiInfo> tmp = new ArrayList<>();
            if(mIsForSearch) {
                if(sSearchText == null || sSearchText.equals("")) {
                    callback.onResult(tmp);
                    return;
                } else {
                    if(cursor == null) {
                        callback.onResult(tmp);
                        return;
                    }
                }
            }

            for (int index = 0 ; index < size; index++) {
                try {
                    if (cursor.moveToPosition(mkeyForMessage != null ? key : index)) {
                        notiInfo = createNotiInfo(cursor);
                    } else {
                        break;
                    }
                } catch(SQLException e) {
                    Log.i(TAG, "loadBefore SQLiteQuery Exception is handled by NotiStar, please ignore.");
                    if (pictureExceptCursor.moveToPosition(mkeyForMessage != null ? key : index)) {
                        notiInfo = createNotiInfo(pictureExceptCursor);

                        int id = pictureExceptCursor.getInt(pictureExceptCursor.getColumnIndex
                                ("_id"));
                        NotiCenterDBHelper.getInstance(mContext).removePictureOfInaccessibleNotification(id);
                    } else {
                        break;
                    }
                }

                notiInfo.setCursorPosition(key);
                // Inserting at index 0 puts the row read last at the front, and mNextBeforeTime
                // below takes that row's time.
                tmp.add(0, notiInfo);
                key--;
            }
            if(!tmp.isEmpty()) {
                mNextBeforeTime = tmp.get(0).getLongTime();
            }
            callback.onResult(tmp);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<>());
        } finally {
            if (cursors != null) {
                closeCursor(cursors.first);
                closeCursor(cursors.second);
            }
        }
    }

    /**
     * Builds the first page by one of three paths, tried in order: the snapshot with removing
     * items dropped, the snapshot re-anchored on the current cursor, or a plain read of positions
     * key to key + requestedLoadSize - 1. Each path sets both time bounds from the page's ends
     * when it returns items. The cursors are closed in finally, including those a key source
     * opened in its constructor.
     */
    @Override
    public void loadInitial(ItemKeyedDataSource.LoadInitialParams params, ItemKeyedDataSource.LoadInitialCallback callback) {
        try {
            // A message history source keeps the key's cursors made in its constructor.
            if (mkeyForMessage == null) {
            Pair<Cursor, Cursor> cursors =
                    NotiCenterDBHelper.getInstance(mContext).searchCursorExceptPicture(mKeyword, sFilterName,
                        false, 0, false);

            mCursor = cursors.first;
            mPictureExceptCursor = cursors.second;
            }

            int key = 0;
            // The requested key is used unless sIsinitialLastKey is set, in which case reading
            // starts at 0 and the flag is cleared; a negative key becomes 0.
            if(params.requestedInitialKey != null && !sIsinitialLastKey) {
                key = Math.max((Integer)params.requestedInitialKey, 0);
            } else {
                if(sIsinitialLastKey)
                    sIsinitialLastKey = false;
            }

            // With key 40 and 30 requested this is 69, so positions 40 to 69 are read.
            int lastKey = key + params.requestedLoadSize - 1;
            List<NotiInfo> tmp = new ArrayList<>();
            if(mIsForSearch) {
                if(sSearchText == null || sSearchText.equals("")) {
                    callback.onResult(tmp);
                    return;
                } else {
                    if(mCursor == null) {
                        callback.onResult(tmp);
                        return;
                    }
                }
            }

            // Removal path: the snapshot is served without reading the cursor. Each removing item
            // is dropped and every later item moves up by the number dropped so far: with
            // positions 0 to 3 and item 1 removing, items 0, 2 and 3 come back at 0, 1 and 2. It
            // runs even when sResetSnapShot is set.
            if(params.requestedInitialKey != null && !mTmp.isEmpty() && sIsRemoving) {
                int cnt = 0;
                for(NotiInfo n : mTmp) {
                    if (n.isRemoving()) {
                        sRemoteReplyList.remove(n.getKey());
                        sPendingRemovals.add(n.getDBId());
                        cnt += 1;
                        continue;
                    }
                    n.setCursorPosition(n.getCursorPosition() - cnt);
                    tmp.add(n);
                }
                sIsRemoving = false;
                if(!tmp.isEmpty()) {
                    mNextBeforeTime = tmp.get(0).getLongTime();
                    mNextAfterTime = tmp.get(tmp.size() - 1).getLongTime();
                }
                callback.onResult(tmp);
                return;
            }

            // Re-anchors the snapshot. The cursor is walked from 0 until the first row whose time
            // equals the snapshot head, matching by time only. Those earlier rows are put in
            // front, and snapshot positions shift by their count. If nothing matches, the snapshot
            // is not used and the plain cursor read below runs.
            boolean useSnapShot = params.requestedInitialKey != null && !mTmp.isEmpty() && !sResetSnapShot;
            if(useSnapShot && hasRowAtTime(mCursor, mTmp.get(0).getLongTime())) {
                long time = mTmp.get(0).getLongTime();
                int position;
                for (position = 0; mCursor.moveToPosition(position); position++) {
                    NotiInfo n = createNotiInfo(mCursor);
                    if(n.getLongTime() == time) {
                        break;
                    }
                    n.setCursorPosition(position);
                    tmp.add(n);
                }

                // Example: three rows ahead of the snapshot head leave position at 3, so snapshot
                // items at 0, 1 and 2 move to 3, 4 and 5 behind those rows.
                for(NotiInfo n : mTmp) {
                    n.setCursorPosition(n.getCursorPosition() + position);
                    tmp.add(n);
                }

                if(!tmp.isEmpty()) {
                    mNextBeforeTime = tmp.get(0).getLongTime();
                    mNextAfterTime = tmp.get(tmp.size() - 1).getLongTime();
                }

                callback.onResult(tmp);
                return;
            }
            if(useSnapShot) {
                // The snapshot head is gone, so the list is read afresh from the top.
                key = 0;
                lastKey = params.requestedLoadSize - 1;
            }
            sResetSnapShot = false;
            NotiInfo notiInfo;
            for (int position = key ; position <= lastKey; position++) {
                try {
                    if(mCursor.moveToPosition(position)) {
                        notiInfo = createNotiInfo(mCursor);
                    } else {
                        break;
                    }
                } catch(SQLException e) {
                    Log.i(TAG, "loadInitial SQLiteQuery Exception is handled by NotiStar, please ignore.");
                    // Same fallback as in loadAfter, using the cursors held in the fields.
                    if (mPictureExceptCursor.moveToPosition(position)) {
                        notiInfo = createNotiInfo(mPictureExceptCursor);

                        int id = mPictureExceptCursor.getInt(mPictureExceptCursor.getColumnIndex
                                ("_id"));
                        NotiCenterDBHelper.getInstance(mContext).removePictureOfInaccessibleNotification(id);
                    } else {
                        break;
                    }
                }

                notiInfo.setCursorPosition(position);
                tmp.add(notiInfo);
            }

            if(!tmp.isEmpty()) {
                mNextBeforeTime = tmp.get(0).getLongTime();
                mNextAfterTime = tmp.get(tmp.size() - 1).getLongTime();
            }

            callback.onResult(tmp);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<>());
        } finally {
            closeCursor(mCursor);
            closeCursor(mPictureExceptCursor);
        }
    }

    /**
     * Moves a cursor to its first row on a background thread and then clears sIsLimit. The lock is
     * the cursor object, so it only waits for code that synchronizes on that same cursor.
     */
    public class CursorTask extends AsyncTask<Cursor, Void, Void> {
        @Override
        public Void doInBackground(Cursor... cursor) {
            synchronized(cursor[0]) {
                cursor[0].moveToFirst();
                NotiInfoPositionalDataSource.resetLimit();
                return null;
            }
        }
    }

    /**
     * Switches the filter for every source, clears this source's keyword, makes the next
     * loadInitial start at 0 without the snapshot re-anchor, and clears the helper's new-badge
     * map.
     */
    public void setFilterName(String filterName) {
        sFilterName = filterName;
        mKeyword = "";
        sIsinitialLastKey = true;
        sResetSnapShot = true;
        NotiCenterDBHelper.getInstance(mContext).clearNewBadgeMap();
    }

    /**
     * Only makes the next loadInitial start at 0; sources already built keep the keyword they
     * copied, while their empty-text checks see the new value.
     */
    public void setSearchText(String searchText) {
        sSearchText = searchText;
        sIsinitialLastKey = true;
    }
}
