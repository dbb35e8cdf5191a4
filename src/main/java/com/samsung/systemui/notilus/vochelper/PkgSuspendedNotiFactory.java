/*
 * Helper factory for the PkgSuspended reason that builds no notification, so NotificationVocHelper
 * posts nothing for it and only records the request.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public class PkgSuspendedNotiFactory extends NotificationFactory {
    public PkgSuspendedNotiFactory(Context context, String PackageName) {
        super(context, PackageName);
    }

    @Override
    public Notification createHelperNotification(Bundle extras, StatusBarNotification sbn) {
        return null;
    }
}
