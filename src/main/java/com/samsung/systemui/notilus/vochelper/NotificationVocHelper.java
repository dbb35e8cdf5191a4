/*
 * Handles a request for a help notification about an already posted notification.
 * releaseHelperNotification picks a factory from the request's key and posts whatever it builds
 * through the NotificationManager. It then inserts a VocNotiInfo into the view model held by
 * VocNotiCenterPage, built from the original notification's title, text, package and icon. All
 * factories share one notification id and channel, so each helper replaces the one before it.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.notilus.utils.IconUtils;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiCenterPage;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiInfo;
import com.samsung.systemui.notilus.vochelper.paging.VocViewModel;

public class NotificationVocHelper {
    protected Context mContext;
    private NotificationManager mNotificationManager;
    /**
     * Replaced by a new IconUtils on each releaseHelperNotification call.
     */
    private IconUtils mIconUtils;

    public NotificationVocHelper(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * When VocNotiCenterPage has no view model instance, the record is dropped without error.
     */
    private void test_InsertVocHeler(String title, String bigText, String appName, byte[] icon) {
        VocViewModel viewModel = VocNotiCenterPage.getVocViewModelInstance();
        if (viewModel != null) {
            viewModel.insert(new VocNotiInfo(title, bigText, appName, icon, 1));
        }
    }

    /**
     * The factory for a help reason key; null for a key no factory handles.
     */
    private NotificationFactory getNotificationFactory(String key, Bundle extras, StatusBarNotification sbn) {
        // Mute reads the buzz and beep int extras, which are 0 when absent; Vibration does not
        // take the package name.
        switch (key) {
            case "Blocked": return new BlockedNotiFactory(mContext, sbn.getPackageName());
            case "CanceledByApp": return new CanceledByAppNotiFactory(mContext, sbn.getPackageName());
            case "CanceledByListener": return new CanceledByListenerNotiFactory(mContext, sbn.getPackageName());
            case "Dnd": return new DndNotiFactory(mContext, sbn.getPackageName());
            case "Mute": return new MuteNotiFactory(mContext, sbn.getPackageName(), extras.getInt("buzz"), extras.getInt("beep"));
            case "PkgSuspended": return new PkgSuspendedNotiFactory(mContext, sbn.getPackageName());
            case "Vibration": return new VibrationInfoNotiFactory(mContext);
            default: return null;
        }
    }

    /**
     * Reads "key" from extras, with "Vibration" as the default when it is absent. Both extras and
     * sbn are dereferenced, so neither may be null. The reason's factory builds the helper
     * notification, which is posted on the factory's channel unless the factory builds none; the
     * request is recorded either way.
     */
    public void releaseHelperNotification(Bundle extras, StatusBarNotification sbn) {
        // getString with a default also returns Vibration when the key maps to null, so the switch
        // never receives null.
        String keyKey = extras.getString("key", "Vibration");
        Icon smallIcon = sbn.getNotification().getSmallIcon();

        mIconUtils = new IconUtils(mContext);
        NotificationFactory factory = getNotificationFactory(keyKey, extras, sbn);
        Notification helper = factory != null ? factory.createHelperNotification(extras, sbn) : null;
        if (helper != null) {
            // Creating a channel whose id already exists does not add a second channel, so it is
            // safe to run this on every call.
            mNotificationManager.createNotificationChannel(new NotificationChannel(factory.getChannelID(),
                    factory.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT));
            mNotificationManager.notify(factory.getNotificationID(), helper);
        }
        Bundle posted = sbn.getNotification().extras;
        CharSequence title = posted.getCharSequence(Notification.EXTRA_TITLE);
        // The big text falls back to the plain text; when both are absent the value is null.
        CharSequence bigText = posted.getCharSequence(Notification.EXTRA_BIG_TEXT, posted.getCharSequence(Notification.EXTRA_TEXT));
        // Runs whether or not a helper notification was posted.
        test_InsertVocHeler(title == null ? null : title.toString(), bigText == null ? null : bigText.toString(),
                sbn.getPackageName(), mIconUtils.iconToBitmapByte(smallIcon));
    }
}
