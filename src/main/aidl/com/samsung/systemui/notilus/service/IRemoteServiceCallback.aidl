// Calls from NotilusUIService back to the plug-in in SystemUI.
package com.samsung.systemui.notilus.service;

import android.os.Bundle;

interface IRemoteServiceCallback {
    void onContentViewVisibilityChanged(boolean visible, boolean isShowOnLock);
    void onNoclearAppListUpdate(in Bundle noClearAppList);
    void onNoclearUpdate(boolean apkNoclearable);
    void onNotiStarPanelShow(boolean show);
    void onRequestUnlock();
    void onUseSwitchChagned(boolean useChecked);
}
