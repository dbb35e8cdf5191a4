/*
 * Connects the host's notification-center plugin to a separate NotilusUIService over a binder
 * interface. onCreate asks the NotiCenterContentProvider whether the feature is enabled, binds or
 * unbinds accordingly, then watches that provider so later changes rebind or unbind. While
 * connected, keyguard, settings, screen-off and help events are forwarded to the service, and the
 * service's callbacks are passed on to the host Callback. mService is non-null only while
 * connected, so every outbound call checks it first. onCreate must run before anything else
 * because it sets the contexts all other paths use.
 */
package com.samsung.systemui.notilus;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.samsung.systemui.notilus.service.IRemoteService;
import com.samsung.systemui.notilus.service.IRemoteServiceCallback;
import com.samsung.systemui.notilus.service.NotilusUIService;
import com.samsung.systemui.notilus.utils.SPluginLogicHelper;
import com.samsung.systemui.splugins.annotations.Requires;
import com.samsung.systemui.splugins.noticenter.PluginNotiCenter;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Objects;

@Requires(target = PluginNotiCenter.class, version = 8001)
public class PluginNotiCenterImpl implements PluginNotiCenter {

    /**
     * Provider URI that onCreate, the observer and the reconnect runnable each query with the
     * "isUseChecked" method; the observer is also registered on it.
     */
    private final String URI = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";
    private final String LOCK_SCREEN_SHOW_NOTIFICATIONS = "lock_screen_show_notifications";
    private final String LOCK_SCREEN_NOTIFICATIONS_OPTIONS = "lockscreen_notifications_option";
    /**
     * Key read by updateSettings, whose value 0 means sensitive content is hidden.
     */
    private final String LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS = "lock_screen_allow_private_notifications";
    /**
     * Minimum getVersion() value at which no-clear updates from the service are passed to the host
     * callback.
     */
    private final int VERSION_5_1_1 = 6002;
    private final int VERSION_6_1_1 = 7002;
    private final String TAG = "PluginNotiCenterImpl";

    private Context mPluginContext;
    private Context mContext;

    /**
     * Kept locally so it can be re-sent on every new connection as well as pushed straight away by
     * updateSettings.
     */
    private boolean mHideSensitiveNoti;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; null means calls to the
     * service are skipped.
     */
    private IRemoteService mService;
    /**
     * True after a successful bindService; it gates unbindService and decides whether a lost
     * connection is retried.
     */
    private boolean mShouldUnbind;
    private Callback mCallback;

    /**
     * Reported by the service; while true, enterKeyguard tells the host to hide the star panel.
     */
    private boolean mIsShowOnLock = true;
    private boolean mUseChecked = true;

    /**
     * Carries the delayed rebind; onDestroy clears it so no rebind runs after teardown.
     */
    private Handler mHandler = new Handler();
    /**
     * Forces the observer's first onChange to act even when the flag equals ismUseChecked's
     * default of true.
     */
    private boolean isInitialBind = true;
    private boolean ismUseChecked = true;
    /**
     * Replaced on every update and printed by dump.
     */
    private ArrayList<String> noclearAppList = null;
    int mNormalDefaultColor;

    /**
     * Stub the service calls back through; it is registered again on each connection in
     * onServiceConnected.
     */
    private IRemoteServiceCallback mServiceCallback = new IRemoteServiceCallback.Stub() {
        @Override
        public void onContentViewVisibilityChanged(boolean visible, boolean isShowOnLock) {
            if (mIsShowOnLock != isShowOnLock) {
                mIsShowOnLock = isShowOnLock;
            }
        }

        @Override
        public void onNoclearAppListUpdate(Bundle noClearAppList) {
            // Cleared first, so when getVersion() is below VERSION_5_1_1 the list stays null and
            // dump prints "null".
            noclearAppList = null;
            if(getVersion() >= VERSION_5_1_1) {
                noclearAppList = noClearAppList.getStringArrayList("NoclearAppList");
                mCallback.onNoclearAppListUpdate(noClearAppList);
            }
        }

        @Override
        public void onNoclearUpdate(boolean apkNoclearable) {
            if(getVersion() >= VERSION_5_1_1) {
                mCallback.onNoclearUpdate(apkNoclearable);
            }
        }

        @Override
        public void onNotiStarPanelShow(boolean show) {
            mCallback.onNotiStarPanelShowOnKeyguard(show);
        }

        @Override
        public void onRequestUnlock() throws RemoteException {
            if (mService != null) {
                // unLock on this class also ends up here, so both paths share the null check.
                mService.onUnlock();
            }
        }

        @Override
        public void onUseSwitchChagned(boolean useChecked) {
            if (mUseChecked != useChecked) {
                mUseChecked = useChecked;
            }
        }
    };

    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mService = IRemoteService.Stub.asInterface(binder);
            try {
                if (mService != null) {
                    // Runs on every connection, rebinds included, so the service always gets the
                    // callback, the current hide-sensitive value and the plugin version.
                    mService.registerCallback(mServiceCallback);
                    mService.setHideSensitive(mHideSensitiveNoti);
                    mService.setPluginVersion(getVersion());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "onServiceDisconnected");
            // Dropping the proxy turns forwarding calls into no-ops until the next connection.
            mService = null;
            // doUnbindService clears this flag, so a connection given up on purpose is not
            // retried.
            if (mShouldUnbind) {
                // After 2000 ms the provider is asked again, and the service is rebound only if
                // the feature is still enabled and not restricted.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // Acquiring a client first confirms the provider exists before calling it;
                        // the client itself is only closed afterwards.
                        final ContentProviderClient providerClient = mContext.getContentResolver().
                                acquireContentProviderClient(Uri.parse(URI));
                        if (providerClient != null) {
                            final Bundle bundle = mContext.getContentResolver().call(
                                    Uri.parse(URI), "isUseChecked", null, null);
                            if (bundle != null) {
                                boolean isUseChecked = bundle.getBoolean("isUseChecked", false);
                                boolean isChinaModelAndRestricted = bundle.getBoolean("isChinaModelAndRestricted", false);
                                if (isUseChecked && !isChinaModelAndRestricted) {
                                    doBindService();
                                }
                            }
                            providerClient.close();
                        }
                    }
                }, 2000L);
            }
        }
    };

    private final BroadcastReceiver mBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                if (mService != null) {
                    try {
                        Log.i(TAG, "showContentView to False");
                        // Any screen-off tells the service to hide its content view.
                        mService.showContentView(false, true);
                        Log.i(TAG, "showContentView to False Done.");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Re-reads the provider on each change and acts only when isUseChecked changes or on the first
     * call.
     */
    public ContentObserver mUseCheckedObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            final ContentProviderClient providerClient = mContext.getContentResolver().
                    acquireContentProviderClient(Uri.parse(URI));
            if (providerClient != null) {
                final Bundle bundle = mContext.getContentResolver().call(
                        Uri.parse(URI), "isUseChecked", null, null);
                if (bundle != null) {
                    boolean isUseChecked = bundle.getBoolean("isUseChecked", false);
                    boolean isChinaModelAndRestricted = bundle.getBoolean("isChinaModelAndRestricted", false);
                    // Example: first change with true binds, since isInitialBind is set; a later
                    // true→true is ignored; true→false unbinds.
                    if (ismUseChecked != isUseChecked || isInitialBind) {
                        ismUseChecked = isUseChecked;
                        isInitialBind = false;
                        // The restricted flag is not tracked, so after the first call a change to
                        // it alone, with isUseChecked unchanged, does nothing.
                        if (isUseChecked && !isChinaModelAndRestricted) {
                            doBindService();
                        } else {
                            doUnbindService();
                        }
                    }
                }
                providerClient.close();
            }
            super.onChange(selfChange);
        }
    };

    public PluginNotiCenterImpl() {
        SPluginLogicHelper.callMeInConstructor("com.samsung.systemui.action.PLUGIN_NOTICENTER");
    }

    /**
     * Targets the plugin's own service class but binds through the host context; BIND_AUTO_CREATE
     * starts the service if it is not running.
     */
    private void doBindService() {
        Intent intent = new Intent(mPluginContext, NotilusUIService.class);
        if (mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)) {
            Log.i(TAG, "PluginNotiCenterImpl::bindService Successful");
            mShouldUnbind = true;
        } else {
            Log.d(TAG, "doBindService error");
        }
    }

    /**
     * Clearing the flag first makes repeated calls harmless; mService is not reset here.
     */
    private void doUnbindService() {
        if (mShouldUnbind) {
            mShouldUnbind = false;
            Log.i(TAG, "PluginNotiCenterImpl::unbindService Successful");
            mContext.unbindService(mServiceConnection);
        }
    }

    /**
     * Does nothing while disconnected; when connected it also hides the star panel if the service
     * reported show-on-lock.
     */
    @Override
    public void enterKeyguard() {
        try {
            if (mService != null) {
                mService.enterKeyguard();
                if (mCallback != null && mIsShowOnLock) {
                    mCallback.onNotiStarPanelShowOnKeyguard(false);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insert(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter pw, String[] args) {
        // After the header, fields are written with print and no line breaks, so they appear
        // together on one line.
        pw.println("PluginNotiCenterImpl : ");
        pw.print("mHideSensitiveNoti : " + mHideSensitiveNoti);
        pw.print("   , mIsShowOnLock : " + mIsShowOnLock);
        pw.print("   , mUseChecked : " + mUseChecked);
        pw.print("   , noClearAppList : " + (noclearAppList == null ? "null" : noclearAppList));
    }

    @Override
    public void updateSettings(Bundle settings) {

        // -1 marks a key that is absent from the bundle.
        int screenPrivateNoti = settings.getInt(LOCK_SCREEN_NOTIFICATIONS_OPTIONS, -1);
        int showNoti = settings.getInt(LOCK_SCREEN_SHOW_NOTIFICATIONS, -1);
        int allowPrivateNoti = settings.getInt(LOCK_SCREEN_ALLOW_PRIVATE_NOTIFICATIONS, -1);

        if (allowPrivateNoti != -1) {
            // Example: 0 sets hide to true, 1 sets it to false, and an absent key leaves it
            // unchanged; the value is stored even while disconnected and sent on connect.
            mHideSensitiveNoti = allowPrivateNoti == 0;
            try {
                if (mService != null) {
                    mService.setHideSensitive(mHideSensitiveNoti);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Context sysplugInContext, Context pluginContext) {
        Log.d(TAG, "PluginNotiCenterImpl::onCreate");
        mContext = sysplugInContext;
        mPluginContext = pluginContext;
        Resources resources = pluginContext.getResources();
        // Read from the plugin's own resources, not the host's.
        mNormalDefaultColor = resources.getColor(ResourceIds.color.notification_default_color);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered on the host context and unregistered in onDestroy.
        mContext.registerReceiver(mBroadCastReceiver, intentFilter);

        // Makes the same decision as the observer but leaves isInitialBind set, so the observer's
        // first onChange still acts.
        final ContentProviderClient providerClient = mContext.getContentResolver().
                acquireContentProviderClient(Uri.parse(URI));
        if (providerClient != null) {
            final Bundle bundle = mContext.getContentResolver().call(
                    Uri.parse(URI), "isUseChecked", null, null);
            if (bundle != null) {
                boolean isUseChecked = bundle.getBoolean("isUseChecked", false);
                boolean isChinaModelAndRestricted = bundle.getBoolean("isChinaModelAndRestricted", false);
                if (isUseChecked && !isChinaModelAndRestricted) {
                    doBindService();
                } else {
                    doUnbindService();
                }
            }
            providerClient.close();
        }
        // notifyForDescendants is false, so only changes to this exact URI trigger the observer.
        mContext.getContentResolver().
                registerContentObserver(Uri.parse(URI), false,
                        mUseCheckedObserver);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "PluginNotiCenterImpl::onDestroy");
        mContext.unregisterReceiver(mBroadCastReceiver);
        mContext.getContentResolver().unregisterContentObserver(mUseCheckedObserver);
        // Cancels any pending rebind before unbinding, so a retry cannot bind again after destroy.
        mHandler.removeCallbacksAndMessages(null);
        doUnbindService();
    }

    @Override
    public void requestVocHelp(Bundle vocData, StatusBarNotification currentSeletedNoti) {
        try {
            if (mService != null) {
                // The request is dropped silently when not connected.
                mService.requestVocHelp(vocData, currentSeletedNoti);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCallback(Callback callback) {
        // The service callbacks call through this field.
        mCallback = callback;
    }

    @Override
    public void unLock() {
        try {
            // Goes through the local stub instead of the service directly, reusing its null check.
            mServiceCallback.onRequestUnlock();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
