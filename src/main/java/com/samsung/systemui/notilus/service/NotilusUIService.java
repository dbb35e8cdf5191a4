/*
 * Runs a foreground-style UI service that shows a floating trigger window on the lock screen and a
 * content view of saved notifications, and keeps both in step with lock state, panel broadcasts,
 * configuration changes and user preferences. onCreate loads the preferences into fields,
 * registers two broadcast receivers, a preference listener and, on flip devices, a fold listener.
 * Each of these then drives NotilusUIController, which owns the actual views. A remote client
 * talks to it through the mBinder stub, and the service reports back through the single registered
 * IRemoteServiceCallback. onDestroy hides every view, tells the callback the content view is gone
 * and unregisters everything.
 */
package com.samsung.systemui.notilus.service;

import format.PrefKeyFormatter;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.samsung.android.app.SemUiSupportService;
import com.samsung.android.view.SemWindowManager;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiCenterPageEmpty;
import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.service.controller.NotilusUIController;
import com.samsung.systemui.notilus.utils.BackupAndRestoreController;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.vochelper.NotificationVocHelper;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NotilusUIService extends SemUiSupportService {
    private static final String ACTION_KEYGUARD_STATE_UPDATE = "com.samsung.keyguard.KEYGUARD_STATE_UPDATE";
    private final String CHANNEL_ID = "notilus_service";

    private final int NO_LIMIT = 0;

    private static final String TAG = "NotilusUIService";

    private final String ACTION_PANEL_EXPANDED = "com.samsung.systemui.statusbar.EXPANDED";
    private final String ACTION_PANEL_ANIMATING = "com.samsung.systemui.statusbar.ANIMATING";
    private final String ACTION_PANEL_COLLAPSED = "com.samsung.systemui.statusbar.COLLAPSED";

    public static final String PACKAGE_GOODLOCK = "com.samsung.android.goodlock";

    private WindowManager mWindowManager;
    private Object mFoldStateListener;
    private int mCurrentOrientation;

    /**
     * Starts true, but onCreate replaces it with the stored "use_switch" value, which defaults to
     * false. Anything that reads it before that line sees true.
     */
    private boolean mUseChecked = true;
    private boolean mNotificationGranted = false;
    private boolean mIsShowOnLock;
    private boolean mHideSensitiveNoti;
    private NotilusUIController mUiController;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Only one callback is kept. Each registerCallback call replaces the previous one, and it is
     * never cleared here.
     */
    private IRemoteServiceCallback mCallback;
    private TriggerWindowChecker mTriggerWindowChecker;
    private KeyguardManager mKeyguardManager;
    /**
     * Set to true by the binder's enterKeyguard and to false by onUnlock. It only reports what the
     * client last said, not what KeyguardManager says.
     */
    private boolean mIsKeyguard;
    /**
     * Storage period option parsed from the "pref_key_database_period" string. It is passed to
     * cleanDatabaseRange on date change and whenever the preference changes.
     */
    private int mStragePeriodOption = 0;
    private Display mDisplay;
    /**
     * Real screen size in pixels. It is refreshed before every position computation so that
     * rotation or folding is reflected.
     */
    private Point mDisplaySize = new Point();
    /**
     * Last density seen. It is updated in onConfigurationChanged only when the use switch and
     * show-on-lock are both on, so a change made while either is off is detected later against the
     * older value.
     */
    private int mCurrentDensity;
    private float mCurrentFontScale;
    private Locale mCurrentLocale;
    private BackupAndRestoreController mBackupAndRestoreController;
    private NotificationVocHelper mNotificationVocHelper;
    private boolean noclearEnabled;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key is handled on release, not press. A release that was cancelled falls through
        // to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!event.isCanceled()) {
                // Pressing back stops the whole service, not just the visible view.
                stopSelf();
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Converts a relative position (0..1 of the screen) into the pixel left/top of the trigger
     * window so that the window is centred on that point. For example, scale 0.5 on a 1080 px wide
     * screen with a 100 px wide trigger gives 540 - 50 = 490. The result can be negative or run
     * past the screen edge, because no clamping is done here.
     */
    public int[] getLeftTopMargin(float scaleValueX, float scaleValueY) {
        int triggerWindowWidth = getContext().getResources()
                .getDimensionPixelSize(R.dimen.trigger_window_width);
        int triggerWindowHeight = getContext().getResources()
                .getDimensionPixelSize(R.dimen.trigger_window_height);
        int leftPos = (int) (scaleValueX * mDisplaySize.x) - (triggerWindowWidth / 2);
        int topPos = (int) (scaleValueY * mDisplaySize.y) - (triggerWindowHeight / 2);
        int[] leftTopMargin = {leftPos, topPos};
        Log.d(NotilusUIService.class.toString(), PrefKeyFormatter.formatMargins(leftTopMargin[0], leftTopMargin[1],
                "[getLeftTopMargin] LeftMargin: ", "TopMargin: "));
        return leftTopMargin;
    }

    /**
     * Returns the same centred position as getLeftTopMargin, clamped so the whole trigger window
     * stays on screen. For example, scale 1.0 on a 1080 px screen with a 100 px trigger gives
     * 1030, and since 1030 + 100 > 1080 it becomes 980. A stored value of -1 gives a negative
     * position, which is clamped to 0.
     */
    public int[] getPosition(float scaleValueX, float scaleValueY) {
        int triggerWindowWidth = getContext().getResources()
                .getDimensionPixelSize(R.dimen.trigger_window_width);
        int triggerWindowHeight = getContext().getResources()
                .getDimensionPixelSize(R.dimen.trigger_window_height);
        int[] position = getLeftTopMargin(scaleValueX, scaleValueY);
        // The checks are else-if, so a window wider than the screen is clamped only to 0 and can
        // still overflow on the right. The same holds for height.
        if (position[0] < 0) {
            position[0] = 0;
        } else if (position[0] + triggerWindowWidth > mDisplaySize.x) {
            position[0] = mDisplaySize.x - triggerWindowWidth;
        }
        if (position[1] < 0) {
            position[1] = 0;
        } else if (position[1] + triggerWindowHeight > mDisplaySize.y) {
            position[1] = mDisplaySize.y - triggerWindowHeight;
        }
        Log.d(TAG, "<Fold Issue>: #1 getPosition(): pos[0]" + position[0]);
        Log.d(TAG, "<Fold Issue>: #2 getPosition(): pos[1]" + position[1]);
        return position;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    /**
     * Forwards panel visibility to the remote client when one is registered. A RemoteException,
     * such as from a dead client, is only printed.
     */
    public void notifyNotiStarPanelShow(boolean isShow) {
        if (mCallback != null) {
            try {
                mCallback.onNotiStarPanelShow(isShow);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "NotilusUiService Bind Service");
        // Binding while the device is unlocked hides the trigger window, since it is meant only
        // for the lock screen.
        if (!mKeyguardManager.isKeyguardLocked()) {
            mUiController.showTriggerView(false);
        }
        return mBinder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(NotilusUIService.class.toString(), "onConfigurationChanged called");
        // The screen size must be re-read before getPosition, because a rotation or fold changes
        // it.
        mDisplay.getRealSize(mDisplaySize);
        float scaleValueX = mSharedPreferences.getFloat("triggered_view_scaled_x", -1);
        float scaleValueY = mSharedPreferences.getFloat("triggered_view_scaled_y", -1);
        // The position is computed even when no custom position is stored, but it is only used
        // when both scales are set.
        int[] position = getPosition(scaleValueX, scaleValueY);
        Log.d(TAG, "<Winner Issue>: #1 onConfigurationChanged(): mDisplaySize.x: " + mDisplaySize.x
                + ", mDisplaySize.y: " + mDisplaySize.y);
        Log.d(TAG, "<Winner Issue>: #2 onConfigurationChanged(): scaleValueX: " + mSharedPreferences
                .getFloat("triggered_view_scaled_x", -1) + ", scaleValueY: "
                + mSharedPreferences.getFloat("triggered_view_scaled_y", -1));
        Log.d(TAG, "<Winner Issue>: #3 onConfigurationChanged(): x: " + position[0] + ", y: " + position[1]);
        // -1 is the default returned when the preference is missing, so either coordinate being
        // unset falls back to the controller's default layout.
        if (scaleValueX != -1 && scaleValueY != -1) {
            mUiController.setLayoutParams(position[0], position[1]);
        } else {
            mUiController.setLayoutParamsAsDefault();
        }
        mUiController.dispatchConfigurationChanged(newConfig);

        // A density change is pushed to the controller only while the feature is in use and shown
        // on the lock screen.
        if (mCurrentDensity != newConfig.densityDpi && mUseChecked && mIsShowOnLock) {
            mCurrentDensity = newConfig.densityDpi;
            mUiController.dispatchDpiChanged();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Called on create with true and on destroy with false, so the two calls bracket the
        // service's lifetime.
        setProcessForeground(true);

        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        // The size must be filled before the controller is built, since position calculations read
        // mDisplaySize.
        mDisplay.getRealSize(mDisplaySize);

        mUiController = new NotilusUIController(this);
        // The checker wraps the controller, so the controller must exist first.
        mTriggerWindowChecker = new TriggerWindowChecker(mUiController);

        mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        mCurrentDensity = getContext().getResources().getConfiguration().densityDpi;
        mCurrentFontScale = getContext().getResources().getConfiguration().fontScale;
        mCurrentLocale = getContext().getResources().getConfiguration().getLocales().get(0);
        // The controller's onCreate runs before the preferences below are loaded. At this point
        // mUseChecked still holds its initial true and mIsShowOnLock is false.
        mUiController.callOnCreate();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
        mEditor = mSharedPreferences.edit();
        mUseChecked = mSharedPreferences.getBoolean("use_switch", false);
        mNotificationGranted = mSharedPreferences
                .getBoolean("notification_permission_granted", false);
        SALoggingHelper.getInstance(getApplicationContext()).sendActivationLog();
        mIsShowOnLock = mSharedPreferences.getBoolean("show_on_lockscreen", true);
        noclearEnabled = mSharedPreferences.getBoolean("noti_noclearall", false);
        SALoggingHelper.getInstance(getApplicationContext()).sendShowOnLockLog();
        // The preference is stored as a string. A value that is not a number makes Integer.valueOf
        // throw NumberFormatException here and stops creation.
        mStragePeriodOption = Integer.valueOf(mSharedPreferences.getString("pref_key_database_period", "2"));
        SALoggingHelper.getInstance(getApplicationContext()).sendSavingPeriodLog();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PANEL_COLLAPSED);
        intentFilter.addAction(ACTION_PANEL_EXPANDED);
        intentFilter.addAction(ACTION_PANEL_ANIMATING);
        // Panel and keyguard actions are custom broadcasts from system UI. Screen off is
        // registered, but no branch handles it.
        intentFilter.addAction(ACTION_KEYGUARD_STATE_UPDATE);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);

        IntentFilter intentFilterPackage = new IntentFilter();
        intentFilterPackage.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilterPackage.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package added and removed broadcasts carry a package: URI, so without the data scheme
        // the filter would match none of them.
        intentFilterPackage.addDataScheme("package");

        // On platforms where Utils.isTosAndAbove() is true, the receiver is registered with
        // RECEIVER_EXPORTED so broadcasts from other apps, such as system UI, still arrive.
        if (Utils.isTosAndAbove()) {
            getContext().registerReceiver(mBroadcastReceiver, intentFilter,
                    Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(mBroadcastReceiver, intentFilter);
        }
        getContext().registerReceiver(mBroadcastReceiverPackage, intentFilterPackage);

        mNotificationVocHelper = new NotificationVocHelper(getContext());

        // The listener rebind is requested only when the feature is on and permission was recorded
        // as granted in preferences.
        if (mUseChecked && mNotificationGranted) {
            rebindNotificationListener();
        }

        if (Utils.isFlip()) {
            // Kept as Object and cast at registration, so the SemWindowManager type is touched
            // only on flip devices. doUnregisterReceiver repeats the instanceof check before
            // unregistering.
            mFoldStateListener = new SemWindowManager.FoldStateListener() {
                @Override
                public void onFoldStateChanged(boolean folded) {
                    // The relaunch happens only when the app was launched on the cover screen, the
                    // device is now unfolded, and none of the app's processes is in the
                    // foreground.
                    if (Utils.launchedOnCover) {
                        if (!folded) {
                            if (!isAppOnForeground()) {
                                Log.d(TAG, "Relaunch NotiStar. Reason: Density Restore");
                                Intent intent = new Intent(getApplicationContext(), NotiCenterPageEmpty.class);
                                // NEW_TASK is required to start an activity from a service
                                // context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onTableModeChanged(boolean tableModeStart) {
                    // nothing to do.
                }
            };
            SemWindowManager.getInstance().registerFoldStateListener(
                    (SemWindowManager.FoldStateListener) mFoldStateListener,
                    new Handler(getMainLooper()));
        }

        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerPositionLog();
        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerAlphaLog();
        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerColorLog();

        WidgetUIManger widgetUIManger = WidgetUIManger.getInstance(getContext());
        // The widget is refreshed once per service creation.
        widgetUIManger.updateRemoteWidget();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "NotilusUiService Destroy Service");
        // The views are hidden in this order: the pending trigger handler work is dropped first,
        // so nothing queued can re-show the trigger after it is hidden.
        if (mUiController != null) {
            mUiController.removeTriggerViewHandlerQueue();
            mUiController.showTriggerView(false);
            mUiController.showContentView(false);
            mUiController.dismissOverlayHelp(false);
        }

        if (mCallback != null) {
            try {
                // The first argument is false whatever the preference says. The second still
                // reports the show-on-lock setting.
                mCallback.onContentViewVisibilityChanged(false, mIsShowOnLock);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        setProcessForeground(false);
        // Receivers and listeners are removed before super.onDestroy, so no broadcast reaches a
        // torn-down controller.
        doUnregisterReceiver();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.d(TAG, "NotilusUIService::onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // not read.
        return Service.START_STICKY;
    }

    public void requestUnlock() {
        if (mKeyguardManager != null) {
        }
    }

    /**
     * Tracks installs and removals to keep the use switch and the saved search filters current.
     */
    private BroadcastReceiver mBroadcastReceiverPackage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String pkg = intent.getData().getSchemeSpecificPart();
            // Updates of an already installed package send a removal and an addition marked as
            // replacing. Both are ignored, so an update neither saves nor clears the switch state.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))
                return;

            switch (action) {
                case Intent.ACTION_PACKAGE_REMOVED:
                    // If package removed is GoodLock, save previous state of
                    // Notilus switch and then turn it off
                    if (PACKAGE_GOODLOCK.equals(pkg)) {
                        mEditor.putBoolean("previous_use_switch",
                                mUseChecked);
                        // The saved previous value comes from the in-memory mUseChecked, not from
                        // preferences. commit() then fires the preference listener, which updates
                        // mUseChecked and the callback.
                        mEditor.putBoolean("use_switch", false);
                        mEditor.commit();
                    }
                    break;

                case Intent.ACTION_PACKAGE_ADDED:
                    // If GoodLock is installed, restore previous state of
                    // Notilus switch
                    if (PACKAGE_GOODLOCK.equals(pkg)) {
                        // If nothing was saved, the package's return leaves the switch off.
                        boolean useSwitchIsOn = mSharedPreferences.getBoolean("previous_use_switch",
                                false);
                        mEditor.putBoolean("use_switch", useSwitchIsOn);
                        mEditor.commit();
                    }
                    // Runs for every added package, not only the one in PACKAGE_GOODLOCK, so every
                    // saved search filter gains each newly installed app.
                    updateFiltersPkg(pkg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Maps keyguard and notification panel broadcasts onto trigger and content view visibility.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_KEYGUARD_STATE_UPDATE:
                    boolean bouncerShowing = intent.getBooleanExtra("bouncerShowing", false);
                    boolean isKeyguard = intent.getBooleanExtra("showing", false);
                    boolean isOccluded = intent.getBooleanExtra("occluded", false);
                    long timeStamp = intent.getLongExtra("timeStamp", 0);
                    Log.d(TAG, "[ACTION_KEYGUARD_STATE_UPDATE] timeStamp: " + timeStamp + ", isBouncer: "
                            + bouncerShowing + ", isKeyguard: " + isKeyguard + ", isOccluded: " + isOccluded);
                    // The cases are tested in order, and the first match wins: occluded, shade (no
                    // flag set), bouncer, then final. For example, showing=true, bouncer=false and
                    // occluded=false with show-on-lock and use both on reaches the final case and
                    // shows the trigger. The same state with show-on-lock off matches no case, so
                    // visibility is left unchanged.
                    boolean isOccludeCase = (isOccluded);
                    boolean isBouncerCase = (isKeyguard && bouncerShowing);
                    boolean isShadeCase = !(bouncerShowing || isKeyguard || isOccluded);
                    boolean isFinalCase = isKeyguard && mIsShowOnLock && mUseChecked && !isOccluded && !isBouncerCase;

                    if (isOccludeCase) {
                        Log.d(TAG, "[ACTION_KEYGUARD_STATE_UPDATE]: Occlude Case");
                        mUiController.showTriggerView(false);
                    } else if (isShadeCase) {
                        Log.d(TAG, "[ACTION_KEYGUARD_STATE_UPDATE]: Shade Case");
                        mUiController.showTriggerView(false);
                    } else if (isBouncerCase) {
                        Log.d(TAG, "[ACTION_KEYGUARD_STATE_UPDATE]: Bouncer Case");
                        mUiController.showTriggerView(false);
                    } else if (isFinalCase) {
                        Log.d(TAG, "[ACTION_KEYGUARD_STATE_UPDATE]: Final Case");
                        mUiController.showTriggerView(true);
                    }
                    break;
                case ACTION_PANEL_EXPANDED:
                    // All three panel actions do nothing unless the feature is on and shown on the
                    // lock screen. The early return and the break have the same effect here.
                    if (mIsShowOnLock && mUseChecked) {
                        // Panel events count only while the keyguard is locked. An expanding or
                        // animating shade hides both views, and a collapse brings the trigger
                        // back.
                        if (mKeyguardManager.isKeyguardLocked()) {
                            Log.d(TAG, action);
                            mUiController.showContentView(false);
                            mUiController.showTriggerView(false);
                        }
                    } else {
                        return;
                    }
                    break;
                case ACTION_PANEL_ANIMATING:
                    if (mIsShowOnLock && mUseChecked) {
                        if (mKeyguardManager.isKeyguardLocked()) {
                            Log.d(TAG, action);
                            mUiController.showContentView(false);
                            mUiController.showTriggerView(false);
                        }
                    } else {
                        return;
                    }
                    break;
                case ACTION_PANEL_COLLAPSED:
                    if (mIsShowOnLock && mUseChecked) {
                        if (mKeyguardManager.isKeyguardLocked()) {
                            Log.d(TAG, "ACTION_PANEL_COLLAPSED");
                            mUiController.showTriggerView(true);
                        }
                    } else {
                        return;
                    }
                    break;
                case Intent.ACTION_DATE_CHANGED:
                    // Clean database by the selected storage period
                    NotiCenterDBHelper notiCenterDBHelper = NotiCenterDBHelper.getInstance(getContext());
                    // Runs once per date change broadcast, using the period loaded at creation or
                    // last set through preferences.
                    notiCenterDBHelper.cleanDatabaseRange(mStragePeriodOption);
                    break;
            }
        }
    };

    /**
     * Binder interface used by the remote client to report lock state, register for callbacks and
     * request view changes. Calls arrive on binder threads, not the main thread.
     */
    private IRemoteService.Stub mBinder = new IRemoteService.Stub() {
        @Override
        public void enterKeyguard() throws RemoteException {
            mIsKeyguard = true;
            Log.d(TAG, "enterKeyguard mIsShowOnLock : " + mIsShowOnLock + " , mUseChecked : " + mUseChecked);
            // Entering the keyguard stops the trigger window removal polling, and onUnlock starts
            // it again.
            mTriggerWindowChecker.inActivateRemovePolling();
            if (mIsShowOnLock && mUseChecked) {
                // Calls the stub's own showTriggerView, which repeats the same show-on-lock and
                // use check.
                showTriggerView();
            }
        }

        @Override
        public boolean isKeyguard() throws RemoteException {
            return mIsKeyguard;
        }

        @Override
        public void onUnlock() throws RemoteException {

            mIsKeyguard = false;
            Log.d(TAG, "onUnlock mIsShowOnLock : " + mIsShowOnLock);
            mTriggerWindowChecker.activateRemovePolling();

            // Views are torn down on unlock only when show-on-lock is on. The badge map is cleared
            // and the content data refreshed either way.
            if (mIsShowOnLock) {
                mUiController.removeTriggerViewHandlerQueue();
                mUiController.showTriggerView(false);
                mUiController.showContentView(false);
                mUiController.dismissOverlayHelp(false);
            }

            NotiCenterDBHelper notiCenterDBHelper = NotiCenterDBHelper.getInstance(getContext());
            notiCenterDBHelper.clearNewBadgeMap();
            mUiController.notifyContentDataSetChanged();
        }

        @Override
        public boolean registerCallback(IRemoteServiceCallback callback) throws RemoteException {
            mCallback = callback;

            // A fresh callback immediately gets the current state: content visibility (true
            // exactly when show-on-lock is on), the use switch, the no-clear flag and the no-clear
            // app list.
            if (mCallback != null) {
                try {
                    if (mIsShowOnLock) {
                        mCallback.onContentViewVisibilityChanged(true, mIsShowOnLock);
                    } else {
                        mCallback.onContentViewVisibilityChanged(false, mIsShowOnLock);
                    }
                    mCallback.onUseSwitchChagned(mUseChecked);
                    // No-clear is reported as enabled only while the use switch is also on. The
                    // same rule is applied in the preference listener.
                    mCallback.onNoclearUpdate((mUseChecked ? noclearEnabled : false));
                    Bundle newBundle = getNoclearAppListBundle();
                    mCallback.onNoclearAppListUpdate(newBundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void requestVocHelp(Bundle statusBarNotificationData, StatusBarNotification postedMessage)
                throws RemoteException {
            // Both arguments must be present. If either is null, the request is silently ignored.
            if (statusBarNotificationData != null && postedMessage != null) {
                mNotificationVocHelper.releaseHelperNotification(statusBarNotificationData, postedMessage);
            }
        }

        @Override
        public void setHideSensitive(boolean hideSensitive) throws RemoteException {
            // The flag is kept here and also pushed to the controller, which applies it to the
            // views.
            mHideSensitiveNoti = hideSensitive;
            mUiController.setHideSensitive(hideSensitive);
        }

        @Override
        public void setPluginVersion(int pluginVersion) throws RemoteException {
            NotiCenterDBHelper.setPluginVersion(pluginVersion);
        }

        @Override
        public void showContentView(boolean show, boolean fromHandler) throws RemoteException {
            // Requests are ignored entirely when show-on-lock is off. Showing is also refused
            // while the use switch is off, but hiding always passes through.
            if (mIsShowOnLock) {
                if (show && !mUseChecked) {
                    return;
                }
                mUiController.showContentView(show, fromHandler);
            }
        }

        @Override
        public void showTriggerView() throws RemoteException {
            if (mIsShowOnLock && mUseChecked) {
                mUiController.showTriggerView(true);
            }
        }

        @Override
        public boolean unregisterCallback(IRemoteServiceCallback callback) throws RemoteException {
            return false;
        }
    };

    /**
     * If any unregister call throws IllegalArgumentException, the remaining steps after it are
     * skipped, and the full stack trace is logged as one error line.
     */
    private void doUnregisterReceiver() {
        try {
            getContext().unregisterReceiver(mBroadcastReceiver);
            getContext().unregisterReceiver(mBroadcastReceiverPackage);
            mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
            if (Utils.isFlip() && mFoldStateListener instanceof SemWindowManager.FoldStateListener) {
                SemWindowManager.getInstance().unregisterFoldStateListener(
                        (SemWindowManager.FoldStateListener) mFoldStateListener);
            }
        } catch (IllegalArgumentException ex) {
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            String s = errors.toString();
            Log.e(TAG, s);
        }
    }

    /**
     * Turns the JSON string list stored under "noti_noclearall_app_list" into a Bundle for the
     * remote client. A missing or empty preference yields an empty Bundle with no "NoclearAppList"
     * key, so the receiver must handle the key being absent.
     */
    private Bundle getNoclearAppListBundle() {
        String json = mSharedPreferences.getString("noti_noclearall_app_list", "");
        Bundle noclearAppListbundle = new Bundle();

        if (json.equals("")) {
            return noclearAppListbundle;
        }

        java.lang.reflect.Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson needs the TypeToken so the element type survives erasure and the result is an
        // ArrayList of String.
        ArrayList<String> noclearAppList = new GsonBuilder().create().fromJson(json, listType);
        noclearAppListbundle.putStringArrayList("NoclearAppList", noclearAppList);
        return noclearAppListbundle;
    }

    /**
     * Checks whether a process named exactly like this package is in the foreground. Processes
     * with a suffixed name, such as ":remote", do not count, and a null process list counts as not
     * in the foreground.
     */
    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = this.getBaseContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If Utils reports the listener permission as granted, this only logs. Otherwise it broadcasts
     * a rebind request naming this app's NotificationListener class.
     */
    private void rebindNotificationListener() {
        if (Utils.isNotificationListenerPermissionGranted(getContext())) {
            Log.i(TAG, "rebindNotificationListener: Notification listener service already bound");
        } else {
            Log.i(TAG, "rebindNotificationListener");
            Intent rebindIntent = new Intent("com.samsung.notification.REQUEST_REBIND_LISTENER");
            rebindIntent.putExtra("packageName", "com.samsung.systemui.notilus");
            rebindIntent.putExtra("className", "com.samsung.systemui.notilus.service.NotificationListener");
            // The user handle extra is computed from this process's uid, so the request targets
            // the current user.
            rebindIntent.putExtra("android.intent.extra.user_handle", android.os.Process.myUid() / 100000);
            getContext().sendBroadcast(rebindIntent);
        }
    }

    private void setProcessForeground(boolean isForeground) {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        } catch (Exception e) {
            Log.w(TAG, "failed setProcessForeground");
        }
    }

    private final IBinder mForegroundToken = new Binder();

    /**
     * Keeps the cached fields in step with preferences and pushes each change to the controller,
     * the remote callback and the analytics logger.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // A null key is returned early, so every branch below can call equals safely.
                    if (key == null) {
                        return;
                    }
                    if (key.equals("show_on_lockscreen")) {
                        mIsShowOnLock = prefs.getBoolean("show_on_lockscreen", true);
                        SALoggingHelper.getInstance(getApplicationContext()).sendShowOnLockLog();
                        try {
                            // Visibility is reported as equal to the new show-on-lock value.
                            if (mCallback != null)
                                mCallback.onContentViewVisibilityChanged(mIsShowOnLock, mIsShowOnLock);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else if (key.equals("use_switch")) {
                        mUseChecked = prefs.getBoolean("use_switch", false);
                        SALoggingHelper.getInstance(getApplicationContext()).sendActivationLog();
                        try {
                            if (mCallback != null) {
                                mCallback.onUseSwitchChagned(mUseChecked);
                                mCallback.onNoclearUpdate((mUseChecked ? noclearEnabled : false));
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else if (key.equals("notification_permission_granted")) {
                        mNotificationGranted = prefs.getBoolean("notification_permission_granted", false);
                        if (mNotificationGranted) {
                            // Turning the permission off does not unbind anything. Only turning it
                            // on triggers a rebind.
                            rebindNotificationListener();
                        }
                    } else if (key.equals("pref_key_database_period")) {
                        // Changing the period cleans the database right away instead of waiting
                        // for the next date change, and it throws NumberFormatException on a
                        // non-numeric value.
                        mStragePeriodOption = Integer.valueOf(prefs.getString("pref_key_database_period", "2"));
                        NotiCenterDBHelper notiCenterDBHelper = NotiCenterDBHelper.getInstance(getContext());
                        notiCenterDBHelper.cleanDatabaseRange(mStragePeriodOption);
                        SALoggingHelper.getInstance(getApplicationContext()).sendSavingPeriodLog();
                    } else if (key.equals("triggered_view_scaled_x")
                            || key.equals("triggered_view_scaled_y")
                            || key.equals("triggered_view_alpha")
                            || key.equals("triggered_view_color")) {
                        // Any one of the four trigger appearance keys reapplies position, alpha
                        // and color together. The values are read from mSharedPreferences, not
                        // prefs, which are the same defaults here.
                        mDisplay.getRealSize(mDisplaySize);
                        float scaleValueX = mSharedPreferences.getFloat("triggered_view_scaled_x", -1);
                        float scaleValueY = mSharedPreferences.getFloat("triggered_view_scaled_y", -1);
                        int[] position = getPosition(scaleValueX, scaleValueY);
                        // The defaults used are alpha 0.5 and color 0 when the keys are absent.
                        float alpha =  mSharedPreferences.getFloat("triggered_view_alpha", 0.5f);
                        int color = mSharedPreferences.getInt("triggered_view_color", 0);
                        if (scaleValueX != -1 && scaleValueY != -1) {
                            mUiController.setLayoutParams(position[0], position[1]);
                            // The default-position flag is cleared on the custom path, but the
                            // default path here does not set it back.
                            mUiController.mIsDefaultPositionTriggerView = false;
                        } else {
                            mUiController.setLayoutParamsAsDefault();
                        }
                        mUiController.setBackGroundAlpha(alpha);
                        mUiController.setTriggerViewColor(color);

                        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerPositionLog();
                        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerAlphaLog();
                        SALoggingHelper.getInstance(getApplicationContext()).sendLockScreenHandlerColorLog();
                    } else if (key.equals("noti_noclearall")) {
                        noclearEnabled = prefs.getBoolean("noti_noclearall", false);
                        SALoggingHelper.getInstance(getApplicationContext()).sendActivationUnaffectedAppLog();
                        try {
                            if (mCallback != null) {
                                // As in registerCallback, the client sees no-clear as enabled only
                                // while the use switch is on.
                                mCallback.onNoclearUpdate((mUseChecked ? noclearEnabled : false));
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else if (key.equals("noti_noclearall_app_list")) {
                        SALoggingHelper.getInstance(getApplicationContext()).sendUnaffectedAppListLog();
                        try {
                            if (mCallback != null) {
                                // The Bundle is rebuilt from the stored JSON on each change, and
                                // is empty when the list was cleared.
                                Bundle newBundle = getNoclearAppListBundle();
                                mCallback.onNoclearAppListUpdate(newBundle);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

    // Adds a newly installed package to every saved search filter
    private void updateFiltersPkg(String pkg) {
        // The set returned by getStringSet must not be modified in place, so each set is copied
        // before any change. The copy is copied again on write.
        Set<String> filterName = new HashSet<>(
                mSharedPreferences.getStringSet("pref_search_filter_list", new HashSet<>()));
        // For example, filters {"Work"} and a new package "p" make the set under the key formatted
        // from "pref_filter_application:" and "Work" gain "p". Adding to a set is idempotent, so a
        // package already present is unchanged.
        for (String name : filterName) {
            Set<String> filterApplication = new HashSet<>(
                    mSharedPreferences.getStringSet(
                            PrefKeyFormatter.formatKey("pref_filter_application:", name), new HashSet<>()));
            if (!filterApplication.contains(pkg)) {
                filterApplication.add(pkg);
            }
            mEditor.putStringSet(PrefKeyFormatter.formatKey("pref_filter_application:", name),
                    new HashSet<>(filterApplication));
        }
        // A single commit writes every filter at once. With no saved filters it commits an empty
        // edit.
        mEditor.commit();
    }

    // Layout params for the trigger window
    public WindowManager.LayoutParams createLayoutParams() {
        int type;
        type = 2226;
        // The window starts at 0 x 0. The controller's setLayoutParams and
        // setLayoutParamsAsDefault are what place and size it later.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                0,
                0,
                type,
                29884480,
                PixelFormat.TRANSLUCENT);
        // FLAG_NOT_FOCUSABLE is OR-ed onto the flags given above, so the trigger never takes key
        // focus and back presses reach the underlying window.
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.setTitle(getContext().getPackageName() + "/" + this.getClass().getName());
        // Gravity is bottom and horizontal centre, so with this gravity x and y are offsets from
        // that anchor rather than from the top-left corner.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return lp;
    }
}
