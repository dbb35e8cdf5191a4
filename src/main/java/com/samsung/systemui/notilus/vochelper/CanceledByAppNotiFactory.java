/*
 * Builds the helper notification for the CanceledByApp reason. It has a fixed title and text, goes
 * on the default helper channel and carries the app-name extras from NotificationFactory.
 */
package com.samsung.systemui.notilus.vochelper;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.notilus.ResourceIds;

public class CanceledByAppNotiFactory extends NotificationFactory {
    public CanceledByAppNotiFactory(Context context, String PackageName) {
        super(context, PackageName);
    }

    @Override
    public Notification createHelperNotification(Bundle extras, StatusBarNotification sbn) {
		
		// The channel id has to match the channel that NotificationVocHelper creates from
		// getChannelID before posting.
		Notification.Builder breifBuilder = new Notification.Builder(mContext, getChannelID())
                .setSmallIcon(ResourceIds.drawable.hospital)
                .setContentTitle("Notification Voc Helper")
                .setContentText("CanceledByApp")
                .addExtras(getAppNameExtras());
        
		PackageManager packageManager = mContext.getPackageManager();        
		Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return breifBuilder.build();
    }
}
