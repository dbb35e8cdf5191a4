package com.samsung.systemui.notilus.vochelper;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.notilus.utils.IconUtils;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiCenterPage;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiInfo;
import com.samsung.systemui.notilus.vochelper.paging.VocViewModel;

public class NotificationVocHelper {
    protected Context mContext;
    private NotificationManager mNotificationManager;
    private IconUtils mIconUtils;

    /**
     * mIconUtils stays null until releaseHelperNotification runs.
     */
    public NotificationVocHelper(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Inserts only when the page has already created its view model; otherwise the entry is
     * dropped.
     */
    private void test_InsertVocHeler(String title, String bigText, String appName, byte[] icon) {
        VocViewModel viewModel = VocNotiCenterPage.getVocViewModelInstance();
        if (viewModel != null) {
            viewModel.insert(new VocNotiInfo(bigText, appName, title, icon, 1));
        }
    }

    /**
     * Reads "key" from extras, with "Vibration" as the default when it is absent. Both extras and
     * sbn are dereferenced, so neither may be null.
     */
    public void releaseHelperNotification(Bundle extras, StatusBarNotification sbn) {
        String keyKey = extras.getString("key", "Vibration");
        sbn.getNotification().getSmallIcon();

        mIconUtils = new IconUtils(mContext);
    }
}
