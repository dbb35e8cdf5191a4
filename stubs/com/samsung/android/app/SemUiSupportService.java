// Stand-in for Samsung's com.samsung.android.app.SemUiSupportService: a Service that owns a Window
// (with the service's WindowManager) and receives that window's key and touch events. Like an
// activity, it runs under the application's theme, so the views it inflates are themed.
package com.samsung.android.app;

import android.app.Service;
import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.android.internal.policy.PhoneWindow;

public abstract class SemUiSupportService extends Service implements Window.Callback {
    private Window mWindow;

    @Override
    public void onCreate() {
        super.onCreate();
        if (getApplicationInfo().theme != 0) {
            setTheme(getApplicationInfo().theme);
        }
        getWindow();
    }

    public Context getContext() {
        return this;
    }

    public Window getWindow() {
        if (mWindow == null) {
            mWindow = new PhoneWindow(this);
            mWindow.setWindowManager((WindowManager) getSystemService(Context.WINDOW_SERVICE),
                    null, getClass().getName());
            mWindow.setCallback(this);
        }
        return mWindow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return mWindow != null && mWindow.superDispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return mWindow != null && mWindow.superDispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return false;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    }

    @Override
    public void onContentChanged() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public boolean onSearchRequested(android.view.SearchEvent searchEvent) {
        return false;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
    }
}
