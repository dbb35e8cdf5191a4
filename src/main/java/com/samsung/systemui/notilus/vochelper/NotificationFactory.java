/*
 * Base class for the per-reason helper notification builders. Subclasses implement
 * createHelperNotification. NotificationVocHelper uses the shared id, channel id and channel name
 * defined here to create the channel and post the result.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public abstract class NotificationFactory {
    protected Context mContext;
    protected String mPackage;

    /**
     * Every factory posts under this one id, so each new helper notification replaces the previous
     * one.
     */
    private static final int DEFAULT_NOTIFICATION_ID = 1000;
    private static final String DEFAULT_CHANNEL_ID = "helper_notification";
    private static final String DEFAULT_CHANNEL_NAME = "NotificationInfo";

    /**
     * Leaves mPackage null.
     */
    public NotificationFactory(Context context) {
        mContext = context;
    }

    public NotificationFactory(Context context, String PackageName) {
        mContext = context;
        mPackage = PackageName;
    }

    public abstract Notification createHelperNotification(Bundle extras, StatusBarNotification sbn);

    public int getNotificationID() {
        return DEFAULT_NOTIFICATION_ID;
    }

    public String getChannelID() {
        return DEFAULT_CHANNEL_ID;
    }

    public String getChannelName() {
        return DEFAULT_CHANNEL_NAME;
    }

    /**
     * Returns a new Bundle on each call, holding the string NotificationHelper under the key
     * android.substName, for builders to add with addExtras.
     */
    public Bundle getAppNameExtras()
    {
        Bundle ret = new Bundle();
        ret.putString("android.substName", "NotificationHelper");
        return ret;
    }
}
