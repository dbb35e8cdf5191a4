// The binder SystemUI's plug-in (PluginNotiCenterImpl) holds on NotilusUIService.
package com.samsung.systemui.notilus.service;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import com.samsung.systemui.notilus.service.IRemoteServiceCallback;

interface IRemoteService {
    void enterKeyguard();
    boolean isKeyguard();
    void onUnlock();
    boolean registerCallback(IRemoteServiceCallback callback);
    void requestVocHelp(in Bundle statusBarNotificationData, in StatusBarNotification postedMessage);
    void setHideSensitive(boolean hideSensitive);
    void setPluginVersion(int pluginVersion);
    void showContentView(boolean show, boolean fromHandler);
    void showTriggerView();
    boolean unregisterCallback(IRemoteServiceCallback callback);
}
