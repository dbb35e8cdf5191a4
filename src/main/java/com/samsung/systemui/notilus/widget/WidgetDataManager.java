/*
 * Turns the current row of a notification cursor into a NotiInfo for the widget list.
 * getWidgetInfo reads the row's columns, fills a new NotiInfo, and resolves the app label through
 * the PackageManager kept from the constructor. The caller owns the cursor and must position it on
 * a row before calling. The caller also closes it, as WidgetRemoteViewsFactory does. Stored icon
 * bytes become an Icon only when they are present and non-empty.
 */
package com.samsung.systemui.notilus.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.util.Log;

import com.samsung.systemui.notilus.NotiInfo;

import java.util.Calendar;

public class WidgetDataManager {

    private PackageManager mPm;

    public WidgetDataManager(Context context) {
        mPm = context.getPackageManager();
    }

    /**
     * Builds an Icon from the whole byte array, from offset 0 to its full length, so the array
     * must be non-null.
     */
    private Icon transStreamToIcon(byte[] stream) {
        return Icon.createWithData(stream, 0, stream.length);
    }

    /**
     * Reads the row the cursor currently points at and does not move the cursor. Columns outside
     * the two try blocks are read with no guard, so those columns must exist.
     */
    public NotiInfo getWidgetInfo(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        int notificationId = cursor.getInt(cursor.getColumnIndex("notificationId"));
        String key = cursor.getString(cursor.getColumnIndex("key"));
        String pkg = cursor.getString(cursor.getColumnIndex("package"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String content = cursor.getString(cursor.getColumnIndex("content_text"));
        String bigText = cursor.getString(cursor.getColumnIndex("big_text"));

        String appName;
        byte[] smallIcon = null;
        // Icon bytes are optional. If the column lookup or read throws, smallIcon stays null and
        // the NotiInfo is left without an icon.
        try {
            smallIcon = cursor.getBlob(cursor.getColumnIndex("smallIcon"));
        } catch (Exception e) {
            // icon column may be missing or unreadable; keep it null
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(5, -1);

        long time = cursor.getLong(cursor.getColumnIndex("time"));
        // There are seven inbox slots, inbox0 to inbox6, and each starts as null.
        String[] inboxStringArray = {null, null, null, null, null, null, null};

        // The lines run in order, so a failure partway keeps the slots already read. For example,
        // if inbox4 throws, slots 0 to 3 hold values and 4 to 6 stay null.
        try {
            inboxStringArray[0] = cursor.getString(cursor.getColumnIndex("inbox0"));
            inboxStringArray[1] = cursor.getString(cursor.getColumnIndex("inbox1"));
            inboxStringArray[2] = cursor.getString(cursor.getColumnIndex("inbox2"));
            inboxStringArray[3] = cursor.getString(cursor.getColumnIndex("inbox3"));
            inboxStringArray[4] = cursor.getString(cursor.getColumnIndex("inbox4"));
            inboxStringArray[5] = cursor.getString(cursor.getColumnIndex("inbox5"));
            inboxStringArray[6] = cursor.getString(cursor.getColumnIndex("inbox6"));
        } catch (Exception e) {
            // inbox columns may be missing; remaining entries stay null
        }

        int remoteReply = cursor.getInt(cursor.getColumnIndex("remoteInput"));
        // Any positive stored value counts as true, and zero or a negative value counts as false.
        // The grayScale flag below follows the same rule.
        boolean hasRemoteReply = remoteReply > 0;

        int gray = cursor.getInt(cursor.getColumnIndex("grayScale"));
        boolean isGrayScale = gray > 0;

        int color = cursor.getInt(cursor.getColumnIndex("color"));

        NotiInfo notiInfo = new NotiInfo();
        notiInfo.setDBId(id);
        notiInfo.setId(notificationId);
        notiInfo.setKey(key);
        notiInfo.setTitle(title);
        notiInfo.setContent(content);
        notiInfo.setPackage(pkg);
        notiInfo.setLongTime(time);
        notiInfo.setTime("0");
        notiInfo.setBigText(bigText);
        notiInfo.setHasRemoteReply(hasRemoteReply);
        notiInfo.setIsGrayScale(isGrayScale);
        notiInfo.setColor(color);
        notiInfo.setInboxStringArray(inboxStringArray);

        try {
            // If the package is not installed, NameNotFoundException is caught below. The app name
            // is then null, and the row is still returned.
            ApplicationInfo appInfo = mPm.getApplicationInfo(pkg, 8704);
            if (appInfo != null) {
                appName = String.valueOf(mPm.getApplicationLabel(appInfo));
            } else {
                appName = null;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            appName = null;
            Log.d("WidgetDataManager NotiStar", "App " + pkg + " : getApplicationLabel not found");
        }
        notiInfo.setAppName(appName);
        // A zero-length blob is treated the same as a missing one, so no icon is set.
        if (smallIcon != null && smallIcon.length != 0) {
            notiInfo.setSmallIcon(transStreamToIcon(smallIcon));
        }
        return notiInfo;
    }
}
