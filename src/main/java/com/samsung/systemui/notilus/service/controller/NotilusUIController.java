/*
 * Manages two overlay windows added through the hosting service's window manager: a small trigger
 * bar and a full-screen content panel, plus a help overlay that points at the trigger until the
 * user dismisses it. callOnCreate must run first, because it loads dimensions, builds the
 * trigger's layout params, inflates the views and then applies the saved position, color and alpha
 * from the default shared preferences. Touches on the trigger go through dispatchTouchEvent, which
 * posts addContentView on ACTION_DOWN and hands the event to the content panel. The panel reports
 * drag progress back through onTranslation, which adjusts the window's dim, alpha and background
 * tint. Most attach and detach work is posted to one Handler bound to the constructing thread's
 * looper, and a listener copies preference changes for the help flag and the background color into
 * fields.
 */
package com.samsung.systemui.notilus.service.controller;

import android.animation.Animator;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.SemStatusBarManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.app.SemUiSupportService;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.service.NotilusUIService;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;
import com.samsung.systemui.notilus.service.ui.OverlayHelpLayout;
import com.samsung.systemui.notilus.utils.Utils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public class NotilusUIController
        implements INotilusUIController,
        View.OnScrollChangeListener,
        NotilusTriggeredView.OnTranslationListener {
    private static final String TAG = "NotilusUIController";

    /**
     * Limits used by onFling, in pixels and pixels per second: a drag is a downward swipe only if
     * its horizontal drift is at most 250, its downward travel is over 120 and its vertical speed
     * is over 200.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    public static final int VERSION_6_1_1 = 7002;
    public static final int VERSION_5_1_1 = 6002;
    /**
     * Preference key for whether the help overlay is still wanted; a missing key reads as true, so
     * the guide shows until dismissOverlayHelp(true) stores false.
     */
    private final String NEED_OVERLAY_HELP_GUIDE = "help_guide";

    /**
     * Fraction of the content panel's translation over which the background tint fades from the
     * target color's alpha to zero; past this fraction, onTranslation clears the background.
     */
    private final float startPosition = 0.15f;

    /**
     * Preference keys for the trigger's saved look and position; initTriggerViewSetting treats
     * each key's presence as "the user has customised this".
     */
    private final String TRIGGERED_VIEW_ALPHA = "triggered_view_alpha";
    private final String TRIGGERED_VIEW_COLOR = "triggered_view_color";
    private final String TRIGGERED_VIEW_SCALED_X = "triggered_view_scaled_x";
    private final String TRIGGERED_VIEW_SCALED_Y = "triggered_view_scaled_y";
    /**
     * Set when an attach of the trigger is queued and cleared on hide or removal, so that repeated
     * showTriggerView(true) calls post addTriggerView only once.
     */
    private boolean mAttachingTriggerView;
    private boolean mCardScrollMode;
    private NotilusTriggeredView mContentView;
    private float mInitialTouchPos;
    private int mLayoutDirection;
    private OverlayHelpLayout mOverlayHelpLayout;
    private float mPerpendicularInitialTouchPos;
    /**
     * Scaled paging slop from ViewConfiguration, compared against the vertical drag distance in
     * onScroll.
     */
    private float mPagingTouchSlop;
    private FrameLayout mTriggerView;
    private int mTriggerBarHeight;
    private int mTriggerBarWitdh;
    /**
     * True until the first addTriggerView places the trigger at getDefaultPos;
     * initTriggerViewSetting clears it early when a saved position exists, so the saved x,y are
     * not overwritten.
     */
    public boolean mIsDefaultPositionTriggerView;
    /**
     * Cached by getContentViewParams and shared by every caller, so the dimAmount and alpha
     * written by showContentView and onTranslation persist across attaches.
     */
    public WindowManager.LayoutParams mContentViewLayoutParams;
    public WindowManager.LayoutParams mLayoutParams;
    private Context mContext;
    private NotilusUIService mService;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Handler mHandler = new Handler();
    private boolean mEnableHelpGuide;
    private Vibrator mVibrator;
    private GestureDetector.OnGestureListener mGestureListener;
    private GestureDetector mGestureDetector;

    public void showContentView(boolean show) {
        showContentView(show, true);
    }

    /**
     * The attach runs on the handler and checks attachment again inside the post, because an
     * earlier queued post (for example from dispatchTouchEvent) may already have attached the
     * panel. When available is false, the cached params get a 0.8 dim that stays until
     * onTranslation rewrites it, and nothing is attached while the database reports zero new
     * notifications.
     */
    @Override
    public void showContentView(boolean show, boolean available) {
        if (show && !mContentView.isAttachedToWindow()) {
            mHandler.post(() -> {
                if (!mContentView.isAttachedToWindow()) {
                    WindowManager.LayoutParams cvlp = getContentViewParams();
                    if (!available) {
                        cvlp.dimAmount = 0.8f;
                        if (NotiCenterDBHelper.getInstance(mContext).getNewNotificationCount() == 0) {
                            return;
                        }
                    }
                    try {
                        ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().addView(mContentView, cvlp);
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "[IllegalStateException] Adding mContentView failed");
                    }
                    // The panel's expand mode follows availability: true keeps card scroll mode,
                    // false turns it off until removeContentView resets it.
                    setCardScrollMode(available);
                    mService.notifyNotiStarPanelShow(show);
                }
            });
        } else if (!show && mContentView.isAttachedToWindow()) {
            // Removal is posted too, so it runs after any attach still waiting in the same queue;
            // show, which is false here, is passed on as the value reported to the service.
            mHandler.post(() -> removeContentView(show));
        }
    }

    /**
     * Takes its Context from the service, registers for preference changes and reads the help flag
     * and target color before any view exists; the views themselves are created later by
     * callOnCreate.
     */
    public NotilusUIController(NotilusUIService backgroundService) {
        this.mContext = ((SemUiSupportService) backgroundService).getContext();
        mPagingTouchSlop = ViewConfiguration.get(mContext).getScaledPagingTouchSlop();
        mService = backgroundService;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mEditor = mSharedPreferences.edit();
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
        mEnableHelpGuide = mSharedPreferences.getBoolean(NEED_OVERLAY_HELP_GUIDE, true);
        // The default is black with alpha 33 out of 255, a faint tint; the listener at
        // mOnSharedPreferenceChangeListener keeps this value current.
        mTargetColor = mSharedPreferences.getInt("contentview_background_color", Color.argb(33,0,0,0));
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

        mGestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling whose horizontal drift exceeds 250 px is not treated as vertical,
                // whatever its speed.
                if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
                    return false;
                }

                // when swiped downward
                return e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math
                        .abs(velocityY) > SWIPE_THRESHOLD_VELOCITY;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Records the gesture's start point on each scroll callback; returning false
                // leaves the event unconsumed.
                mInitialTouchPos = e1.getY();
                mPerpendicularInitialTouchPos = e1.getX();

                float y = e2.getY();
                float x = e2.getX();
                float yDiff = y - mInitialTouchPos;
                float xDiff = x - mPerpendicularInitialTouchPos;
                if (Math.abs(yDiff) > mPagingTouchSlop) {
                    if (Math.abs(yDiff) > Math.abs(xDiff)) {
                    }
                }
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        };
        mGestureDetector = new GestureDetector(mContext, mGestureListener);
        mIsDefaultPositionTriggerView = true;
    }

    /**
     * Fades a view in or out over 200 ms and sets its visibility at the ends: a hide leaves it
     * GONE, a show starts a GONE view at alpha 0. Cancelling a running fade first fires that
     * fade's own cancel branch, which puts the view into the opposite state before the new fade
     * begins.
     */
    private void animatView(View view, boolean show) {
        view.animate().cancel();
        float toAlpha;
        if (show) {
            toAlpha = 1.0f;
        } else {
            toAlpha = 0.0f;
        }
        view.animate()
                .alpha(toAlpha)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // A view that is already visible is not reset to alpha 0, so it fades in
                        // from its current alpha.
                        if (show && view.getVisibility() == View.GONE) {
                            view.setVisibility(View.VISIBLE);
                            view.setAlpha(0.0f);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (!show) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        Log.d(TAG, "cancel " + show);
                        // A cancelled hide restores full visibility, and a cancelled show hides
                        // the view, so an interrupted fade never leaves a half-transparent view.
                        if (!show) {
                            view.setVisibility(View.VISIBLE);
                            view.setAlpha(1.0f);
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    /**
     * Built once and cached. The window starts fully transparent and undimmed and spans the
     * display including short-edge cutouts; onTranslation later raises its alpha as the panel is
     * dragged in.
     */
    private WindowManager.LayoutParams getContentViewParams() {
        if (mContentViewLayoutParams != null) {
            return mContentViewLayoutParams;
        }

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                -1,
                -1,
                2226,
                25298754,
                -3);
        lp.softInputMode = 32;
        Point realSz = new Point();
        ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().getDefaultDisplay().getRealSize(realSz);
        lp.dimAmount = 0.0f;
        lp.alpha = 0.0f;
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Not-touch-modal lets touches outside this window's area pass to the windows behind it.
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.gravity = Gravity.CENTER;
        mContentViewLayoutParams = lp;
        return lp;
    }

    /**
     * Falls back to {0, 0} when the service or context is missing; otherwise passes the scaled
     * pair (0.5, 0.66) to mService.getPosition and uses its two values as x and y.
     */
    private int[] getDefaultPos() {
        int[] lP = {0, 0};
        if (mService == null || mContext == null) {
            return lP;
        }
        return mService.getPosition(0.5f, 0.66f);
    }

    /**
     * A new params object on every call, so updateOverlayHelp and showOverlayHelp never share
     * state; the window is full size and anchored to the top.
     */
    private WindowManager.LayoutParams getOverLayHelpParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                -1,
                -1,
                2226,
                16779072,
                -3);
        lp.softInputMode = 32;
        Point realSz = new Point();
        ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().getDefaultDisplay().getRealSize(realSz);
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.gravity = Gravity.TOP;
        return lp;
    }

    /**
     * Sized from mTriggerBarWitdh and mTriggerBarHeight, so loadDimens must run first, as
     * callOnCreate does.
     */
    private void initLayoutParams() {
        mLayoutParams = new WindowManager.LayoutParams(
                mTriggerBarWitdh,
                mTriggerBarHeight,
                2226,
                25166656,
                -3);
        // Not-focusable keeps key and input-method focus with the windows behind the small
        // trigger.
        mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.setTitle(mContext.getPackageName() + "/" + getClass().getName());
        if (Utils.isRosAndAbove()) {
            setFitInsetsTypes();
        }
    }

    /**
     * Only on API 30 and above. The listener captures the container and spacer of the current
     * mContentView, so it must be installed again whenever the panel is re-inflated. For example,
     * a 48 px navigation bar gives the container a 48 px bottom margin and the spacer a height of
     * 48 px.
     */
    private void initNavigationBarHeightChangeListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LinearLayout layoutContainer = mContentView.findViewById(R.id.layout_container);
            View navigationBarMargin = mContentView.findViewById(R.id.navigation_bar);
            navigationBarMargin.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    int bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;

                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) layoutContainer.getLayoutParams();
                    layoutParams.bottomMargin = bottomInset;
                    layoutContainer.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams marginLayoutParams = navigationBarMargin.getLayoutParams();
                    marginLayoutParams.height = bottomInset;
                    navigationBarMargin.setLayoutParams(marginLayoutParams);

                    return insets;
                }
            });
            // Forces a first inset dispatch so the margin is right before the panel is ever
            // attached.
            navigationBarMargin.requestApplyInsets();
        }
    }

    /**
     * Inflated without a parent and kept detached until showOverlayHelp. Both the back key and the
     * OK button call dismissOverlayHelp(true), which stores the help flag as false.
     */
    private void initOverlayHelpLayout() {
        Log.d(TAG, "initOverlayHelpLayout");
        mOverlayHelpLayout = (OverlayHelpLayout) ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.noti_star_swipe_overlay_help, null, false);
        mOverlayHelpLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        mOverlayHelpLayout.setBackKeyRunnable(this::dismissOverlayHelpNow);
        mOverlayHelpLayout.findViewById(
                R.id.ok).setOnClickListener(this::dismissOverlayHelpOnClick);
    }

    /**
     * Assigned by a field initializer, which runs before the constructor body, so the listener
     * exists when the constructor registers it. Keeping it in a field also keeps it reachable,
     * since SharedPreferences holds its listeners weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String
                        key) {
                    if (key == null) {
                        return;
                    }

                    if (key.equals(NEED_OVERLAY_HELP_GUIDE)) {
                        mEnableHelpGuide = mSharedPreferences.getBoolean(NEED_OVERLAY_HELP_GUIDE, true);
                    } else if (key.equals("contentview_background_color")) {
                        mTargetColor = mSharedPreferences.getInt("contentview_background_color", Color.argb(33,0,0,0));
                    }
                }
            };

    /**
     * Needs mLayoutParams and an inflated mTriggerView, so it runs after initLayoutParams and
     * initView. If only one of the two position keys is saved, the other reads as -1 before both
     * go to getPosition.
     */
    private void initTriggerViewSetting() {
        Log.d(TAG, "initTriggerViewSetting");
        if (mSharedPreferences.contains(TRIGGERED_VIEW_SCALED_X)
                || mSharedPreferences.contains(TRIGGERED_VIEW_SCALED_Y)) {
            mIsDefaultPositionTriggerView = false;
            float scaledX = mSharedPreferences.getFloat(TRIGGERED_VIEW_SCALED_X, -1);
            float scaledY = mSharedPreferences.getFloat(TRIGGERED_VIEW_SCALED_Y, -1);
            int[] position = mService.getPosition(scaledX, scaledY);
            setLayoutParams(position[0], position[1]);
        }
        if (mSharedPreferences.contains(TRIGGERED_VIEW_COLOR)) {
            // Color and alpha are applied to the trigger's first child; a color is applied only if
            // one was saved, while the alpha falls back to 0.5.
            setTriggerViewColor(mSharedPreferences.getInt(TRIGGERED_VIEW_COLOR, 0));
        }
        if (mSharedPreferences.contains(TRIGGERED_VIEW_ALPHA)) {
            setBackGroundAlpha(mSharedPreferences.getFloat(TRIGGERED_VIEW_ALPHA, 0.5f));
        } else {
            // it is the initial TriggeredAlpha.
            setBackGroundAlpha(0.5f);
        }
    }

    /**
     * Detaches any existing windows first so the old views are not left attached once the fields
     * point at fresh ones. Then it inflates the panel and trigger, wires the panel's listeners and
     * the inset handling, and routes trigger touches into dispatchTouchEvent.
     */
    private void initView() {
        Log.d(TAG, "initView");
        removeView();
        final LayoutInflater layoutInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = (NotilusTriggeredView) layoutInflater
                .inflate(R.layout.noti_center_layout_for_keyguard, null, false);
        mTriggerView = (FrameLayout) layoutInflater
                .inflate(R.layout.noti_center_trigger_view, null, false);
        ((Window) ((SemUiSupportService) mService).getWindow()).getDecorView().setSystemUiVisibility(8192);
        // Any failure while getting or calling the status bar service is caught and ignored, so
        // view setup continues.
        try {
            SemStatusBarManager statusBarManager = (SemStatusBarManager)mContext.getSystemService("sem_statusbar");
            statusBarManager.disable(0);
        } catch (Exception e) {

        }
        mContentView.setScrollChangedListener(this);
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        initNavigationBarHeightChangeListener();
        mContentView.setOnTranslationListener(this);
        initOverlayHelpLayout();
        mTriggerView.setOnTouchListener(this::forwardTriggerTouch);
    }

    void dismissOverlayHelpNow() {
        dismissOverlayHelp(true);
    }

    private void dismissOverlayHelpOnClick(View v) {
        dismissOverlayHelp(true);
    }

    /**
     * The trigger reports a touch as consumed exactly when the content panel's dispatch does.
     */
    private boolean forwardTriggerTouch(View v, MotionEvent te) {
        return dispatchTouchEvent(te);
    }

    /**
     * Runs from mRunnableContentView on the handler. The service notification and the 50 ms,
     * amplitude-25 one-shot vibration happen only if addView did not throw.
     */
    void addContentView() {
        if (!mContentView.isAttachedToWindow()) {
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().addView(mContentView, getContentViewParams());
                mService.notifyNotiStarPanelShow(true);
                VibrationEffect effect =  VibrationEffect.createOneShot(50, 25);
                mVibrator.vibrate(effect);
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Adding mContentView failed");
            }
        }
    }

    /**
     * Scrolling is stopped before the view goes, and removeViewImmediate detaches it synchronously
     * so the checks that follow see it as detached. Card scroll mode is reset to true afterwards,
     * so the next attach starts in that mode unless showContentView sets it otherwise.
     */
    private void removeContentView(boolean available) {
        if (mContentView.isAttachedToWindow()) {
            mContentView.stopRecyclerScroll();
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().removeViewImmediate(mContentView);
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Removing mContentView failed");
            }
            mService.notifyNotiStarPanelShow(available);
            mContentView.dismissDeleteDialog();
            setCardScrollMode(true);
        }
    }

    /**
     * The trigger is added GONE so that animatView sees GONE and fades it in from alpha 0. The
     * default position is applied only on the first attach, then the params are pushed to the
     * window, the fade starts and the help overlay is shown.
     */
    void addTriggerView() {
        if (!mTriggerView.isAttachedToWindow()) {
            try {
                mTriggerView.setVisibility(View.GONE);
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().addView(mTriggerView, mLayoutParams);
            } catch (IllegalStateException e) {
                Log.d(TAG, "[IllegalStateException] Adding mTriggerView failed\n"
                        + Log.getStackTraceString(e));
            }
        }
        if (mIsDefaultPositionTriggerView) {
            setLayoutParamsAsDefault();
            Log.d(TAG, "mTriggerView Position x: " + mLayoutParams.x + " y: " + mLayoutParams.y);
            mIsDefaultPositionTriggerView = false;
        }
        Log.d(TAG, "mTriggerView Width: " + mTriggerView.getWidth() + ", mTriggerView Height: "
                + mTriggerView.getHeight());
        try {
            ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().updateViewLayout(mTriggerView, mLayoutParams);
            animatView(mTriggerView, true);
            showOverlayHelp();
            Log.d(TAG, "mTriggerView Updated");
        } catch (IllegalStateException e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Fades the trigger out but leaves it attached, so a later addTriggerView only updates its
     * layout and fades it back in. The help overlay is dismissed without storing the flag, so it
     * will show again.
     */
    void hideTriggerView() {
        if (mTriggerView.isAttachedToWindow()) {
            Log.d(TAG, "mTriggerView Removed");
            animatView(mTriggerView, false);
            dismissOverlayHelp(false);
        }
    }

    private void loadDimens() {
        Resources resources = mContext.getResources();
        mTriggerBarHeight = resources.getDimensionPixelSize(R.dimen.trigger_window_height);
        mTriggerBarWitdh = resources.getDimensionPixelSize(R.dimen.trigger_window_width);
    }

    /**
     * Each window is removed in its own try block, so a failure on one does not stop the others.
     * Clearing mAttachingTriggerView lets showTriggerView post a new attach.
     */
    private void removeView() {
        Log.d(TAG, "removeView");
        try {
            if (mTriggerView != null && mTriggerView.isAttachedToWindow()) {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().removeView(mTriggerView);
                mAttachingTriggerView = false;
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, "[IllegalStateException] Removing mTriggerView failed");
        }
        try {
            if (mContentView != null && mContentView.isAttachedToWindow()) {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().removeView(mContentView);
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, "[IllegalStateException] Removing mContentView failed");
        }
        try {
            if (mOverlayHelpLayout != null && mOverlayHelpLayout.isAttachedToWindow()) {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().removeView(mOverlayHelpLayout);
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, "[IllegalStateException] Removing mOverlayHelpLayout failed");
        }
    }

    /**
     * Looks up setFitInsetsTypes by reflection on WindowManager.LayoutParams and invokes the first
     * public method with that name with 0, which fits no inset types, so the trigger is not
     * shifted by system bars. Reflection failures are logged along with any wrapped cause.
     */
    private void setFitInsetsTypes() {
        try {
            Class<?> clazz = Class.forName("android.view.WindowManager$LayoutParams");
            Method[] methods = clazz.getMethods();
            for (Method method: methods) {
                if (method.getName().equals("setFitInsetsTypes")) {
                    method.invoke(mLayoutParams, 0);
                    break;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Invoking setFitInsetsTypes failed");
            if (e.getCause() != null) {
                Log.d(TAG, "Invoking failure cause: " + e.getCause().toString());
            }
        }
    }

    /**
     * Re-adds the overlay even if it is already attached, so its trigger marker is placed again at
     * getDefaultPos with its left and top margins. Nothing happens once the help flag is false.
     */
    private void showOverlayHelp() {
        Log.d(TAG, "showOverlayHelp");
        int[] position = getDefaultPos();
        if (mEnableHelpGuide) {
            if (mOverlayHelpLayout.isAttachedToWindow()) {
                try {
                    ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager()
                            .removeViewImmediate(mOverlayHelpLayout);
                } catch (IllegalStateException e) {
                    Log.w(TAG, "[IllegalStateException] Removing mOverlayHelpLayout failed");
                }
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                    mOverlayHelpLayout.findViewById(R.id.trigger_view_area).getLayoutParams();
            lp.leftMargin = position[0];
            lp.topMargin = position[1];
            mOverlayHelpLayout.findViewById(R.id.trigger_view_area).setLayoutParams(lp);

            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager()
                        .addView(mOverlayHelpLayout, getOverLayHelpParams());
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Adding mOverlayHelpLayout failed");
            }
        }
    }

    /**
     * Safe to call before initView: with no panel yet, the mode is only stored, and the next
     * setCardScrollMode applies it.
     */
    private void updateContentViewMode() {
        if (mContentView == null) {
            return;
        }
        mContentView.updateExpandMode(mCardScrollMode);
    }

    /**
     * Refreshes the marker position only while the overlay is attached, visible and still wanted;
     * it uses fresh params because getOverLayHelpParams never caches.
     */
    private void updateOverlayHelp() {
        Log.d(TAG, "updateOverlayHelp");

        int[] position = getDefaultPos();
        if (mEnableHelpGuide && mOverlayHelpLayout.isAttachedToWindow() &&
                mOverlayHelpLayout.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                    mOverlayHelpLayout.findViewById(R.id.trigger_view_area).getLayoutParams();
            lp.leftMargin = position[0];
            lp.topMargin = position[1];
            mOverlayHelpLayout.findViewById(R.id.trigger_view_area).setLayoutParams(lp);
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager()
                        .updateViewLayout(mOverlayHelpLayout, getOverLayHelpParams());
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Updating mOverlayHelpLayout failed");
            }
        }
    }

    /**
     * Pushes mLayoutParams to the window only while the trigger is attached and visible, so a
     * hidden trigger picks up the new params on its next addTriggerView.
     */
    private void updateTriggerParams() {
        Log.d(TAG, "updateTriggerParams");
        if (mTriggerView.isAttachedToWindow() && mTriggerView.getVisibility() == View.VISIBLE) {
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager()
                        .updateViewLayout(mTriggerView, mLayoutParams);
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Updating mTriggerView failed");
            }
        }
    }

    /**
     * The order matters: dimensions, then trigger params sized from them, then views, then saved
     * settings that write into both the views and the params.
     */
    public void callOnCreate() {
        loadDimens();
        initLayoutParams();
        initView();
        initTriggerViewSetting();
    }

    /**
     * Does nothing unless the overlay is attached. With available true, the help flag is set to
     * false and committed synchronously, and the preference listener then reads the same value
     * back. The log prints !available as the stored value.
     */
    public void dismissOverlayHelp(boolean available) {
        Log.d(TAG, "dismissOverlayHelp NEED_OVERLAY_HELP_GUIDE: " + !available);
        if (mOverlayHelpLayout.isAttachedToWindow()) {
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager()
                        .removeView(mOverlayHelpLayout);
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Removing mOverlayHelpLayout failed");
            }
            if (available) {
                mEnableHelpGuide = false;
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean(NEED_OVERLAY_HELP_GUIDE, mEnableHelpGuide);
                editor.commit();
            }
        }
    }

    /**
     * mLayoutDirection starts at 0, the value for left-to-right, so the first right-to-left
     * configuration re-inflates the panel. The new panel gets the same wiring as in initView but
     * is left detached, while the cached content params are kept.
     */
    public void dispatchConfigurationChanged(Configuration config) {
        Log.d(TAG, "dispatchConfigurationChanged");
        loadDimens();
            if (mLayoutDirection != config.getLayoutDirection()) {
                if (mContentView != null && mContentView.isAttachedToWindow()) {
                    try {
                        ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().removeView(mContentView);
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "[IllegalStateException] Removing mContentView failed");
                    }
                }
                mContentView = (NotilusTriggeredView) ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.noti_center_layout_for_keyguard, null, false);
                mContentView.setScrollChangedListener(this);
                mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                initNavigationBarHeightChangeListener();
                mContentView.setOnTranslationListener(this);
                mLayoutDirection = config.getLayoutDirection();
            }
        // The trigger and help overlay are only refreshed, not rebuilt, because their layout does
        // not depend on direction here.
        if (mContentView != null) {
            mContentView.updateViews();
            updateTriggerParams();
            updateOverlayHelp();
        }
    }

    /**
     * A density change rebuilds everything: the params are resized from the reloaded dimensions,
     * initView detaches and re-inflates all windows, and the saved settings are applied again. The
     * trigger is shown again only while the keyguard is locked.
     */
    public void dispatchDpiChanged() {
        Log.d(TAG, "dispatchDpiChanged");
        loadDimens();
        this.mLayoutParams.width = mTriggerBarWitdh;
        this.mLayoutParams.height = mTriggerBarHeight;
        initView();
        initTriggerViewSetting();
        if (((KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE))
                .isKeyguardLocked()) {
            showTriggerView(true);
        }
    }

    /**
     * Removing the callback before posting leaves at most one queued attach per ACTION_DOWN. The
     * event goes to the panel right away, even though the attach happens later on the handler.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((ev.getAction() == MotionEvent.ACTION_DOWN) && !mContentView.isAttachedToWindow()) {
            mHandler.removeCallbacks(mRunnableContentView);
            mHandler.post(mRunnableContentView);
        }

        return mContentView.dispatchTouchEvent(ev);
    }

    public void notifyContentDataSetChanged() {
        if (mContentView != null) {
            mContentView.notifyDataSetChanged();
        }
    }

    /**
     * Called back by the panel when it is dismissed, which takes the posted removal path of
     * showContentView.
     */
    @Override
    public void onContentViewDismissed() {
        showContentView(false);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    /**
     * Maps drag progress to window dim and background tint. With translated = translationAmount /
     * initial, dim = 0.2 × (1 − translated); for example, 100 of 1000 gives translated 0.1 and dim
     * 0.18. The window is updated only when the dim changed and the panel is attached and visible.
     */
    @Override
    public void onTranslation(float translationAmount, float alpha) {
        WindowManager.LayoutParams cvlp = getContentViewParams();
        float initialTranslationAmount = mContentView.getInitialTranslationAmount();
        float dimAmount = cvlp.dimAmount;
        float translated = translationAmount / initialTranslationAmount;
        cvlp.dimAmount = 0.2f * (1.0f - translated);
        cvlp.alpha = alpha;

        if (dimAmount != cvlp.dimAmount
                && mContentView.isAttachedToWindow()
                && mContentView.getVisibility() == View.VISIBLE) {
            try {
                ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().updateViewLayout(mContentView, cvlp);
                if (translated <= startPosition) {
                    int backgroundColor;
                    int backgroundAlpha;
                    // fade the target color's own alpha out over the first part of the translation
                    backgroundAlpha = (int) ((startPosition - translated) / startPosition * (mTargetColor >> 24 & 0xff));
                    // The RGB part of the target color is kept and only its alpha is replaced by
                    // the faded value.
                    backgroundColor = mTargetColor & 0xFFFFFF;
                    mContentView.setBackgroundColor(Color.argb(backgroundAlpha, backgroundColor >> 16 & 0xff,
                            backgroundColor >> 8 & 0xff, backgroundColor & 0xff));
                }
                else {
                    mContentView.setBackgroundColor(0);
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "[IllegalStateException] Updating mContentView failed");
            }
        }
    }

    /**
     * Clears every pending callback on the shared handler, including queued content-panel attaches
     * and removals, not only trigger work.
     */
    public void removeTriggerViewHandlerQueue() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * This field initializer runs before the constructor body, so the value read from preferences
     * in the constructor replaces this 0.
     */
    private int mTargetColor = 0;

    /**
     * A single instance, so that removeCallbacks in dispatchTouchEvent can match the runnable
     * posted earlier.
     */
    Runnable mRunnableContentView = this::addContentView;

    /**
     * Only NotiInfo items react to a click. Those with a remote reply open the message history
     * activity in this package with the notification key and package as extras. The others open
     * their app's launch intent, but only if the package has a launcher activity; otherwise the
     * click does nothing.
     */
    public void setAdapterViewListener(AdapterView adapterView) {
        adapterView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        KeyguardManager keyguardManager = (KeyguardManager) mContext
                                .getSystemService(Context.KEYGUARD_SERVICE);
                        boolean isLocked = keyguardManager.isKeyguardLocked();
                        if (adapterView.getItemAtPosition(i) instanceof NotiInfo) {
                            Intent activityIntent;
                            String pkgName;
                            NotiInfo notiInfo = (NotiInfo) adapterView.getItemAtPosition(i);
                            if (notiInfo.hasRemoteReply()) {
                                String msgKey = notiInfo.getKey();
                                activityIntent = new Intent();
                                activityIntent.setClassName("com.samsung.systemui.notilus",
                                        "com.samsung.systemui.notilus.messages.MessageHistoryActivity");
                                activityIntent.putExtra("MESSAGE_NOTI", msgKey);
                                activityIntent.putExtra("PACKAGE", notiInfo.getPackage());
                                mContext.startActivity(activityIntent);
                            } else {
                                Intent mainIntent = new Intent("android.intent.action.MAIN", null);
                                mainIntent.addCategory("android.intent.category.LAUNCHER");
                                List<ResolveInfo> pkgAppsList = mContext.getPackageManager()
                                        .queryIntentActivities(mainIntent, 0);
                                pkgName = notiInfo.getPackage();
                                // Launcher activities are scanned for the notification's package;
                                // the first match decides, and the method returns whether or not a
                                // launch intent exists.
                                for (ResolveInfo info : pkgAppsList) {
                                    if (info.activityInfo.packageName.equals(pkgName)) {
                                        activityIntent = mContext.getPackageManager()
                                                .getLaunchIntentForPackage(pkgName);
                                        if (activityIntent != null) {
                                            // While locked, the launch is not started directly (stock
                                            // Android has no call to queue it until unlock).
                                            if (isLocked) {
                                                KeyguardManager.KeyguardDismissCallback keyguardDismissCallback = new KeyguardManager.KeyguardDismissCallback() {
                                                    @Override
                                                    public void onDismissSucceeded() {
                                                        ((Service) mService).stopSelf();
                                                    }
                                                };
                                                PendingIntent pendingIntent = PendingIntent
                                                        .getActivity(mContext, 0, activityIntent,
                                                                PendingIntent.FLAG_IMMUTABLE);
                                            } else {
                                                // The activity is started directly only while the
                                                // keyguard is unlocked.
                                                mContext.startActivity(activityIntent);
                                            }
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Sets the alpha on the trigger's first child rather than on the frame, so animatView's fade
     * on the frame and this saved alpha combine.
     */
    public void setBackGroundAlpha(float triggered_view_alpha) {
        mTriggerView.getChildAt(0).setAlpha(triggered_view_alpha);
    }

    public void setCardScrollMode(boolean scrollMode) {
        mCardScrollMode = scrollMode;
        updateContentViewMode();
    }

    /**
     * INVISIBLE rather than GONE keeps the alert's layout space when it is hidden; a panel layout
     * without that alert is tolerated through Optional.
     */
    public void setHideSensitive(boolean set) {
        if (set) {
            Optional.<View>ofNullable(mContentView.findViewById(R.id.hide_content_alert_set))
                    .ifPresent(alertSet -> alertSet.setVisibility(View.VISIBLE));
        } else {
            Optional.<View>ofNullable(mContentView.findViewById(R.id.hide_content_alert_set))
                    .ifPresent(alertSet -> alertSet.setVisibility(View.INVISIBLE));
        }
        mContentView.setHideSensitive(set);
    }

    /**
     * Only changes the params object; the window moves once addTriggerView or updateTriggerParams
     * calls updateViewLayout. It uses the same gravity as setLayoutParamsAsDefault, so saved and
     * default x,y share one origin.
     */
    public void setLayoutParams(int mLeft, int mTop) {
        mLayoutParams.x = mLeft;
        mLayoutParams.y = mTop;
        mLayoutParams.gravity = 8388659;
    }

    /**
     * Places the trigger at getDefaultPos, the same point that showOverlayHelp uses for its
     * marker, so the help overlay lines up with a trigger that has not been moved.
     */
    public void setLayoutParamsAsDefault() {
        Point resetPoint = new Point();
        ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().getDefaultDisplay().getRealSize(resetPoint);
        int[] pos = getDefaultPos();
        mLayoutParams.x = pos[0];
        mLayoutParams.y = pos[1];
        mLayoutParams.gravity = 8388659;
    }

    /**
     * Tints the trigger's first child, which must be an ImageView, with a color filter.
     */
    public void setTriggerViewColor(int color) {
        ImageView src = (ImageView) mTriggerView.getChildAt(0);
        src.setColorFilter(color);
    }

    /**
     * On restricted models, the "use_switch" preference is turned off and nothing is shown.
     * Otherwise, a show posts one attach, guarded by mAttachingTriggerView, while a hide first
     * clears all queued work so a pending attach cannot run after the hide. Both of these paths
     * then refresh the panel's adapter list.
     */
    @Override
    public void showTriggerView(boolean available) {
        if (Utils.isChinaModelAndBackgroundRestricted(mContext)) {
            mEditor.putBoolean("use_switch", false);
            mEditor.apply();
            return;
        }
        if (available) {
            if (mAttachingTriggerView) {
                Log.d(TAG, "Already attaching trigger view");
                return;
            }
            mAttachingTriggerView = true;

            mHandler.post(this::addTriggerView);
        } else {
            removeTriggerViewHandlerQueue();
            mHandler.post(this::hideTriggerView);
            mAttachingTriggerView = false;
        }
        if (mContentView != null) {
            mContentView.updateAdapterList();
        }
    }

    /**
     * Hides the trigger by shrinking its window to 0×0 instead of detaching it, and shows it again
     * at the loaded dimensions. Does nothing if the trigger is not attached.
     */
    public void updateTriggerView(boolean visible) {
        if (!mTriggerView.isAttachedToWindow()) {
            return;
        }
        final WindowManager.LayoutParams lp = (WindowManager.LayoutParams) mTriggerView.getLayoutParams();
        if (visible) {
            lp.height = mTriggerBarHeight;
            lp.width = mTriggerBarWitdh;
            // Posted on the view's own queue, so the window update runs after work already queued
            // on that view.
            mTriggerView.post(new Runnable() {
                @Override
                public void run() {
                    ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().updateViewLayout(mTriggerView, lp);
                }
            });
        } else {
            lp.height = 0;
            lp.width = 0;
            mTriggerView.post(new Runnable() {
                @Override
                public void run() {
                    ((Window) ((SemUiSupportService) mService).getWindow()).getWindowManager().updateViewLayout(mTriggerView, lp);
                }
            });
        }
    }
}
