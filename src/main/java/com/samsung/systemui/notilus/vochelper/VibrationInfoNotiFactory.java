/*
 * Builds a fixed test helper notification with a back-key icon and test title and text, with the
 * app-name extras added. NotificationVocHelper uses it for the Vibration key and when no key is
 * given. It keeps no package name.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.notilus.ResourceIds;

public class VibrationInfoNotiFactory extends NotificationFactory {
    public VibrationInfoNotiFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createHelperNotification(Bundle extras, StatusBarNotification sbn) {
        Notification not =  new Notification.Builder(mContext, getChannelID())
                .setSmallIcon(ResourceIds.drawable.actionbar_back_key)
                .setContentTitle("Test")
                .setContentText("testtest")
                .addExtras(getAppNameExtras())
                .build();
        return not;
    }
}
