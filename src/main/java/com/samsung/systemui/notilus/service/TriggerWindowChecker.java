/*
 * Repeatedly hides the trigger view, content view and overlay help on the main thread after
 * activation, until polling is stopped. activateRemovePolling starts a daemon thread that posts
 * MSG_HIDE_TRIGGER_VIEW to mHandler every 3 seconds, five times, so the last hide comes about 15
 * seconds after the start. inActivateRemovePolling cancels pending messages and interrupts that
 * thread.
 */
package com.samsung.systemui.notilus.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.samsung.systemui.notilus.service.controller.NotilusUIController;

public class TriggerWindowChecker {
    private final String TAG;
    NotilusUIController mUIController;
    private static final int MSG_HIDE_TRIGGER_VIEW = 1;
    Thread mPollingThread;
    /**
     * Bound to the main looper so the UI controller calls run on the UI thread whichever thread
     * sends the message.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_HIDE_TRIGGER_VIEW:
                mUIController.showTriggerView(false);
                mUIController.showContentView(false);
                mUIController.dismissOverlayHelp(false);
                break;
            }
        }
    };

    public TriggerWindowChecker(NotilusUIController uiController) {
        TAG = "TriggerWindowChecker";
        this.mUIController = uiController;
    }

    public void activateRemovePolling() {
        // A running poller is stopped first so only one sequence of hides is active at a time.
        if (this.mPollingThread != null && mPollingThread.isAlive()) {
            inActivateRemovePolling();
        }
        mPollingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int counter = 5;
                while (counter-- > 0) {
                    try {
                        Thread.sleep(3000L);
                        Message msg = mHandler.obtainMessage(MSG_HIDE_TRIGGER_VIEW);
                        mHandler.sendMessage(msg);
                        Log.d(TAG, "mPollingThread is activated");
                    } catch (Exception e) {
                        Log.d(TAG, "mPollingThread is failed");
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        mPollingThread.setDaemon(true);
        mPollingThread.start();
    }

    public void inActivateRemovePolling() {
        Log.d(TAG, "mPollingThread is inActivated");
        mHandler.removeMessages(MSG_HIDE_TRIGGER_VIEW);
        if (mPollingThread != null) {
            mPollingThread.interrupt();
        }
    }
}
