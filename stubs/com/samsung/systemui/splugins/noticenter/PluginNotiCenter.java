// Stand-in for SystemUI's notification-center plug-in interface: what SystemUI calls on the plug-in
// and the Callback through which the plug-in reports back to SystemUI.
package com.samsung.systemui.splugins.noticenter;

import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.samsung.systemui.splugins.Plugin;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface PluginNotiCenter extends Plugin {
    String ACTION = "com.samsung.systemui.action.PLUGIN_NOTICENTER";

    void enterKeyguard();

    void insert(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    void dump(FileDescriptor fd, PrintWriter pw, String[] args);

    void updateSettings(Bundle settings);

    void requestVocHelp(Bundle vocData, StatusBarNotification currentSelectedNoti);

    void setCallback(Callback callback);

    void unLock();

    interface Callback {
        void onNotiStarPanelShowOnKeyguard(boolean show);

        void onNoclearUpdate(boolean apkNoclearable);

        void onNoclearAppListUpdate(Bundle noClearAppList);
    }
}
