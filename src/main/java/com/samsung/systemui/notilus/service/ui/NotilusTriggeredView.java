/*
 * A vertically sliding panel that shows stored notifications as a paged list, with filter tabs,
 * swipe-to-delete and a clear-all dialog. The constructor builds a LiveData of PagedList from
 * NotiInfoDataSourceFactory and observes it with the view itself as lifecycle owner. Database
 * changes, tab switches, swipes and clear-all events all follow the same pattern: they put a
 * snapshot into the factory and invalidate the current data source, and mIsFilterSwitching links
 * that reload across the observers. Touches are first checked in onInterceptTouchEvent, then
 * onTouchEvent drags translationY; on release it opens the content, collapses, or springs back.
 * onFinishInflate must run before attachment, because onAttachedToWindow uses the views and
 * controller that updateViews binds.
 */
package com.samsung.systemui.notilus.service.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ContentViewHolder;
import com.samsung.systemui.notilus.DecoratedItemAnimator;
import com.samsung.systemui.notilus.FilterTabController;
import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiCenterPage;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.NotiInfoDataSourceFactory;
import com.samsung.systemui.notilus.NotiInfoPositionalDataSource;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.RecyclerAdapter;
import com.samsung.systemui.notilus.utils.FontSizeUtils;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.view.DateDividerItemDecoration;
import com.samsung.systemui.notilus.widget.WidgetUIManger;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as its own LifecycleOwner so the paged LiveData can be observed without an activity, and
 * receives tab selections, adapter submit events and clear-all progress from the database helper.
 */
public class NotilusTriggeredView extends FrameLayout
        implements LifecycleOwner, FilterTabController.OnTabChangedListener,
                RecyclerAdapter.OnDataSubmitListener, NotiCenterDBHelper.OnClearAllListener {

    /**
     * Registered with notifyForDescendants false, so only changes reported on exactly this URI
     * reach mDBObserver.
     */
    private final String URL = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";

    private String mFilteredName;
    private int mDividerType = 2;
    private FilterTabController mFilterTabController;
    private TabLayout mTabLayout;
    private ArrayList<String> mCheckedPkgs = new ArrayList<>();
    private RecyclerView mListView;
    private View mTopMarginView;
    /**
     * translationY captured at ACTION_DOWN; each drag offset in onTouchEvent is added to this
     * base, not to the previous frame.
     */
    private float translationAmount = 0.0f;
    /**
     * Pixel offset used for collapsed mode and as the base of the swipe thresholds: 0.5 times
     * gives 250 px for a far-enough swipe, 1.2 times gives 600 px for a far-far swipe down.
     */
    private final float MARGIN_FOR_TOP_CONTENT = 500.0f;
    private final int EXPAND_ANIM_DURATION = 300;
    /**
     * Chooses where springBack rests: true goes to mInitialTranslationAmount and reports
     * dismissal, false returns to the 500 px collapsed offset.
     */
    private boolean mFullyExpanded = true;
    private float mPagingTouchSlop;
    private LifecycleRegistry mLifeCycleRegistry = new LifecycleRegistry(this);
    /**
     * Last value passed through setTranslation; every translation animation starts from here
     * rather than from getTranslationY().
     */
    private float mTraslation;
    private int mRemovingPosition;
    private RecyclerAdapter mListAdapter;
    private TextView mEmptyNotification;
    /**
     * Bound to the looper of the constructing thread; posts here run on a later pass of that loop,
     * after the current work finishes.
     */
    private Handler mHandler = new Handler();
    private NotiCenterDBHelper mHelper;
    /**
     * Obtained once in the constructor and cleared at each ACTION_DOWN in onInterceptTouchEvent,
     * so velocities cover only the current gesture.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Screen height minus 500 px, for example 2400 - 500 = 1900; it is the resting offset after
     * dismissal in expanded mode and the divisor for the container alpha.
     */
    private float mInitialTranslationAmount;
    private float mInitialTouchPos;
    private float mPerpendicularInitialTouchPos;
    private LinearLayout mTopContainer;
    private DateDividerItemDecoration mDateDividerItemDecoration;
    private NotiInfoDataSourceFactory mNotiInfoDataSourceFactory;
    /**
     * Raw LiveData holding PagedList<NotiInfo>; every use casts getValue() and checks it for null
     * first.
     */
    private LiveData mNotis;
    /**
     * Static, so every instance of this view shares these five fetch threads.
     */
    private static final ExecutorService sFetchExecutor = Executors.newFixedThreadPool(5);
    /**
     * Allows no drag directions and swipes to the left or right; a swipe in either direction
     * deletes the row.
     */
    private ItemTouchHelper.SimpleCallback mSimpleItemTouchCallBack =
            new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

                @Override
                public int getMovementFlags(
                        RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Rebuilds the flags from the SimpleCallback defaults, so the drag flags are 0
                    // and the swipe flags are LEFT or RIGHT.
                    int dragFlags = getDragDirs(recyclerView, viewHolder);
                    int swipeFlags = getSwipeDirs(recyclerView, viewHolder);
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean onMove(
                        RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder target) {
                    // Returning false means rows are never reordered.
                    return false;
                }

                // Swipes on holders other than ContentViewHolder are ignored. If mNotis has no
                // list yet, nothing is deleted. Otherwise the row is deleted by database id and
                // marked for delete in the list, the factory gets the current snapshot with true, the source is invalidated to
                // reload, and the remote widget is refreshed.
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    if (viewHolder instanceof ContentViewHolder) {
                        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
                        if (mNotis == null || mNotis.getValue() == null) return;
                        NotiCenterDBHelper.getInstance(getContext()).delete(contentViewHolder.dbId);
                        ((PagedList<NotiInfo>) mNotis.getValue())
                                .stream()
                                .filter(notiInfo -> notiInfo.getDBId() == contentViewHolder.dbId)
                                .findFirst()
                                .ifPresent(notiInfo -> notiInfo.markForDelete());
                        // The snapshot is taken after markForDelete, so the marked item is what
                        // the factory receives.
                        mNotiInfoDataSourceFactory.setSnapShot(
                                ((PagedList) mNotis.getValue()).snapshot(), true);
                        ((PagedList) mNotis.getValue()).getDataSource().invalidate();
                        WidgetUIManger.getInstance(getContext()).updateRemoteWidget();
                    }
                }
            };

    /**
     * While the view is attached, reloads the list whenever the provider at URL reports a change. Normally the current
     * snapshot is handed to the factory. During a filter switch an empty snapshot is used instead,
     * so rows from the old filter are not carried over.
     */
    private ContentObserver mDBObserver =
            new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    if (mNotis == null || mNotis.getValue() == null) return;

                    if (mIsFilterSwitching) {
                        mNotiInfoDataSourceFactory.setSnapShot(new ArrayList<>(), false);
                    } else {
                        mNotiInfoDataSourceFactory.setSnapShot(
                                ((PagedList) mNotis.getValue()).snapshot(), false);
                    }
                    ((PagedList) mNotis.getValue()).getDataSource().invalidate();
                }
            };

    /**
     * A null text makes addSearchBarItem create the tab tagged "ALL".
     */
    private void addAllTabItem() {
        addSearchBarItem(null);
    }

    /**
     * Only the first tab in an empty layout is added as selected, so after removeAllTabs the ALL
     * tab becomes the selected one.
     */
    public void addSearchBarItem(final String newSearchText) {
        TabLayout.Tab newTab = mTabLayout.newTab();
        String tabName = newSearchText;

        if (tabName != null) {
            newTab.setText(tabName);
        } else {
            newTab.setText(getResources().getString(ResourceIds.string.all_tab_text));
            newTab.setTag("ALL");
        }
        mTabLayout.addTab(newTab, mTabLayout.getTabCount() == 0);
    }

    /**
     * Keeps the dialog created most recently so dismissDeleteDialog can close it; showDeleteDialog
     * replaces it each time.
     */
    private AlertDialog mClearAllDialog;

    /**
     * Confirming only deletes the current list in the database and resets the shared snapshot; no
     * list reload is requested here.
     */
    private AlertDialog createClearAllDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(
                        this.getContext(), ResourceIds.style.SeslDialogTheme);
        builder.setTitle(getResources().getString(ResourceIds.string.delete_all));
        builder.setMessage(getResources().getString(ResourceIds.string.warn_delete_message));
        builder.setPositiveButton(
                getResources().getString(ResourceIds.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NotiCenterDBHelper.getInstance(getContext()).deleteCurrentList();
                        NotiInfoPositionalDataSource.checkResetSnapShot();
                    }
                });
        builder.setNegativeButton(
                getResources().getString(ResourceIds.string.deny),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        // The window type and flags are set on the created dialog before show().
        // FLAG_SHOW_WHEN_LOCKED lets it appear over the keyguard.
        dialog.getWindow().setType(2226);
        dialog.getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    /**
     * Animates from mTraslation to 0 over 300 ms. When it ends, the offset is pinned at 0, the
     * swipe-up is logged, collapsed mode switches to expanded, and contentViewVisible turns on,
     * which blocks upward drags in onTouchEvent.
     */
    private void enterContentView() {
        Animator animator =
                getViewTranslationAnimator(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {}
                        });
        animator.setDuration(EXPAND_ANIM_DURATION);
        animator.addListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setTranslationY(0);
                        SALoggingHelper.getInstance(getContext()).sendSwipeUpOnLockScreen();
                        // updateExpandMode(true) also calls setTranslation(0, false), so the
                        // callback receives alpha 1.
                        if (!mFullyExpanded) updateExpandMode(true);
                        contentViewVisible = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });
        animator.start();
    }

    /**
     * By ObjectAnimator naming, the property "translation" maps to a setTranslation(float) setter
     * on this view.
     */
    private ObjectAnimator createTranslationAnimation() {
        return ObjectAnimator.ofFloat(
                this, "translation", new float[] {mTraslation, 0});
    }

    private ObjectAnimator createTranslationAnimation(float value) {
        return ObjectAnimator.ofFloat(
                this, "translation", new float[] {mTraslation, value});
    }

    /**
     * The update listener is optional; null adds none.
     */
    private Animator getViewTranslationAnimator(
            ValueAnimator.AnimatorUpdateListener animationUpdateListener) {
        ObjectAnimator animator = createTranslationAnimation();
        if (animationUpdateListener != null) {
            animator.addUpdateListener(animationUpdateListener);
        }
        return animator;
    }

    /**
     * Uses the current mode as drawRounded, so the alpha fades only in expanded mode.
     */
    private void setTranslation(float translation) {
        setTranslation(translation, mFullyExpanded);
    }

    /**
     * The alpha is (initial - t) / initial. With initial 1900, t = 950 gives 0.5 and t = 0 gives
     * 1. It is forced to 1 when drawRounded is false or the ratio reaches 1.
     */
    private void setTranslation(float translation, boolean drawRounded) {
        mTraslation = translation;
        setTranslationY(mTraslation);
        float containerAlpha = (mInitialTranslationAmount - mTraslation) / mInitialTranslationAmount;
        if (!drawRounded || containerAlpha >= 1) containerAlpha = 1.0f;
        if (mCallback != null) mCallback.onTranslation(mTraslation, containerAlpha);
    }

    /**
     * Saved search names read from preferences; a preference change replaces the whole set.
     */
    private Set<String> mFilterSet = new HashSet<>();
    /**
     * When true and the device is locked, an upward trigger does not open the content; the
     * preference default is true.
     */
    private boolean mUseTriggerLock = false;

    /**
     * Tabs are rebuilt from scratch: ALL comes first and is selected, then the names follow,
     * sorted by String.compareTo. That sort is case-sensitive, so {"b","A","a"} becomes ALL, A, a,
     * b.
     */
    private void updateSearchBarItem() {
        mTabLayout.removeAllTabs();
        ArrayList<String> sortedTabTitle = new ArrayList<String>();
        for (String name : mFilterSet) sortedTabTitle.add(name);
        Collections.sort(sortedTabTitle, String::compareTo);
        addAllTabItem();
        for (String titleName : sortedTabTitle) {
            addSearchBarItem(titleName);
        }
    }

    /**
     * Registered in updateViews; reacts only to the filter list and lock keys.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(
                        SharedPreferences sharedPreferences, String key) {
                    // A null key arrives when the preferences are cleared on newer platforms; it
                    // is ignored.
                    if (key == null) return;
                    if (key.equals("pref_search_filter_list")) {
                        mFilterSet =
                                sharedPreferences.getStringSet(
                                        "pref_search_filter_list", new HashSet<>());
                        updateSearchBarItem();
                    } else if (key.equals("triggered_view_lock")) {
                        SALoggingHelper.getInstance(getContext()).sendSyncLockLog();
                        // Same default as updateViews, so a missing value means the lock option is
                        // on.
                        mUseTriggerLock =
                                sharedPreferences.getBoolean("triggered_view_lock", true);
                    }
                }
            };

    /**
     * Skips all setup, so the adapter, paged list, velocity tracker and keyguard manager stay
     * unset; the rest of the class relies on the two-argument inflation constructor.
     */
    public NotilusTriggeredView(Context context) {
        super(context);
    }

    public NotilusTriggeredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ON_CREATE alone does not activate the observer; LiveData delivers values once ON_RESUME
        // in onAttachedToWindow moves the registry past STARTED.
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mHelper = NotiCenterDBHelper.getInstance(context);
        mListAdapter = new RecyclerAdapter(NotiInfo.DIFF_CALLBACK, context);
        mListAdapter.registerParent(this);
        // Pages of 20 with placeholders enabled, so the list has its full size and unloaded rows
        // are null until fetched.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(20).setEnablePlaceholders(true).build();
        mListAdapter.registerDataSubmitListener(this);
        // The shared five-thread pool fetches the pages.
        mNotiInfoDataSourceFactory = new NotiInfoDataSourceFactory(context);
        mNotis =
                new LivePagedListBuilder(
                                mNotiInfoDataSourceFactory,
                                config)
                        .setFetchExecutor(sFetchExecutor).build();
        mNotis.observe(
                this,
                new Observer<PagedList>() {
                    @Override
                    public void onChanged(PagedList result) {
                        // During a filter switch the first list that arrives is discarded. The
                        // snapshot is emptied and the source invalidated again, and only the list
                        // built after that is submitted. The flag stays set if there is no value
                        // yet.
                        if (mIsFilterSwitching) {
                            NotiInfoPositionalDataSource.checkResetSnapShot();
                            mNotiInfoDataSourceFactory.setSnapShot(new ArrayList<>(), false);
                            if (mNotis == null || mNotis.getValue() == null) return;
                            ((PagedList) mNotis.getValue())
                                    .getDataSource()
                                    .invalidate();
                            mIsFilterSwitching = false;
                            return;
                        }
                        // The adapter diffs the new list against the old one with
                        // NotiInfo.DIFF_CALLBACK.
                        mListAdapter.submitList(result);
                    }
                });

        mVelocityTracker = VelocityTracker.obtain();
        mPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // For example, a 2400 px tall display gives 1900.
        mInitialTranslationAmount =
                getResources().getDisplayMetrics().heightPixels - MARGIN_FOR_TOP_CONTENT;
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    private KeyguardManager mKeyguardManager;

    /**
     * Only ACTION_UP can trigger, so ACTION_CANCEL always falls through to the other branches.
     * Velocities are in px per 200 ms, so 500 is 2500 px/s.
     */
    private boolean isTriggerGesture(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_UP
                && (swipedUpFastEnough() || swipedUpFarEnough());
    }

    /**
     * True when no holder is bound at the given adapter position, for example when that row is
     * off-screen.
     */
    public boolean isLastView(int viewType) {
        return mListView.findViewHolderForAdapterPosition(viewType) == null;
    }

    /**
     * A downward travel above 600 px counts at any speed.
     */
    private boolean swipedDownFarFarEnough() {
        return mDelta > MARGIN_FOR_TOP_CONTENT * 1.2;
    }

    /**
     * Needs downward velocity and more than 250 px of downward travel.
     */
    private boolean swipedDownFarEnough() {
        return mVelocityTracker.getYVelocity() > 0
                && mDelta > MARGIN_FOR_TOP_CONTENT * 0.5;
    }

    public void setOnTranslationListener(OnTranslationListener callback) {
        mCallback = callback;
    }

    /**
     * Downward velocity above 500 px per 200 ms.
     */
    private boolean swipedDownFastEnough() {
        float velocity = mVelocityTracker.getYVelocity();
        return Math.abs(velocity) > 500 && velocity > 0f;
    }

    /**
     * Needs upward velocity and more than 250 px of upward travel.
     */
    private boolean swipedUpFarEnough() {
        return mVelocityTracker.getYVelocity() < 0
                && mDelta < -MARGIN_FOR_TOP_CONTENT * 0.5;
    }

    /**
     * Upward velocity above 500 px per 200 ms.
     */
    private boolean swipedUpFastEnough() {
        float velocity = mVelocityTracker.getYVelocity();
        boolean isup = velocity < 0;
        return isup && Math.abs(velocity) > 500;
    }

    /**
     * Re-reads the three labels from resources; a view missing from the layout is skipped instead
     * of failing.
     */
    private void updateSystemLanguageChange() {
        Optional.ofNullable(findViewById(ResourceIds.id.hide_content_alert))
                .ifPresent(
                        view -> {
                            ((TextView) view).setText(ResourceIds.string.hide_content_alert_text);
                        });
        Optional.ofNullable(findViewById(ResourceIds.id.clear_all))
                .ifPresent(
                        view -> {
                            ((TextView) view).setText(ResourceIds.string.search_history_clear_all);
                        });
        Optional.ofNullable(findViewById(ResourceIds.id.run_notistar))
                .ifPresent(
                        view -> {
                            ((TextView) view)
                                    .setText(ResourceIds.string.triggered_view_swipe_up_to_open);
                        });
    }

    /**
     * clear_all must exist in the layout: this assigns mClearAll, which onSubmitPagedList and the
     * font sizing use later.
     */
    private void setListenerClearAll() {
        mClearAll = findViewById(ResourceIds.id.clear_all);
        mClearAll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog();
                    }
                });
    }

    /**
     * Slides the panel to the full screen height over 300 ms. At the end it calls
     * onContentViewDismissed, so a listener must be set first, and it resets mFullyExpanded to
     * true.
     */
    public void animateCallapsePanel() {
        Animator.AnimatorListener animatorListener =
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        float translation =
                                getResources().getDisplayMetrics().heightPixels;
                        mCallback.onContentViewDismissed();
                        setTranslationY(translation);
                        mFullyExpanded = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                };
        ObjectAnimator animator =
                createTranslationAnimation(getResources().getDisplayMetrics().heightPixels);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        animator.setDuration(EXPAND_ANIM_DURATION);
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * Sets the filter, clears the shared and factory snapshots, hides the current rows so old rows
     * don't flash, and empties the adapter. The posted step then invalidates the source. If there
     * is no list or source yet, or the source is already invalid, it sets mIsFilterSwitching
     * instead, so the next list is discarded and rebuilt.
     */
    public void updateFillteredList(String name) {
        this.mNotiInfoDataSourceFactory.setFilterName(name);
        NotiInfoPositionalDataSource.checkResetSnapShot();
        this.mNotiInfoDataSourceFactory.setSnapShot(new ArrayList<NotiInfo>(), false);
        for (int i = 0; i < mListView.getChildCount(); i++) {
            mListView.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        mListAdapter.submitList(null);
        mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {

                        if (mNotis == null
                                || mNotis.getValue() == null
                                || ((PagedList) mNotis.getValue()).getDataSource()
                                        == null) {
                            mIsFilterSwitching = true;
                            return;
                        }
                        if (((PagedList) mNotis.getValue()).getDataSource().isInvalid()) {
                            mIsFilterSwitching = true;
                        } else {
                            ((PagedList) mNotis.getValue()).getDataSource().invalidate();
                        }
                    }
                });
    }

    public void stopRecyclerScroll() {
        mListView.stopScroll();
    }

    /**
     * A tab tagged "ALL" maps to a null filter; any other tab filters by its text, which must be
     * non-null.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String tablistname = tab.getText().toString();

        if (tab.getTag() != null && tab.getTag().equals("ALL")) {
            tablistname = null;
        }
        setFilteredName(tablistname);
        updateFillteredList(tablistname);
    }

    public void setFilteredName(String filteredName) {
        this.mFilteredName = filteredName;
    }

    /**
     * Builds a new dialog on every call rather than reusing the previous one.
     */
    public void showDeleteDialog() {
        mClearAllDialog = createClearAllDialog();
        mClearAllDialog.show();
    }

    public void dismissDeleteDialog() {
        if (mClearAllDialog != null) {
            mClearAllDialog.dismiss();
        }
    }

    // A launching request applies the expanded mode; otherwise the collapsed mode is applied.
    public void updateExpandMode(boolean isLaunching) {
        // Expanded mode rests at 0 and collapsed mode at 500 px; both pass drawRounded false, so
        // the alpha reported is 1. Collapsing first scrolls the list to the top.
        if (isLaunching) {
            mFullyExpanded = true;
            setTranslation(0, false);

            mBackKey.setVisibility(View.INVISIBLE);
        } else {
            mListView.scrollToPosition(0);
            mFullyExpanded = false;
            setTranslation(MARGIN_FOR_TOP_CONTENT, false);
            mBackKey.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * onTranslation fires on every setTranslation call; onContentViewDismissed fires after a
     * collapse, or after springBack in expanded mode.
     */
    public interface OnTranslationListener {
        public void onTranslation(float translation, float alpha);

        public void onContentViewDismissed();
    }

    /**
     * Y distance from the ACTION_DOWN point. In collapsed mode it is divided by 20 during drags,
     * and the swipe checks read it at release.
     */
    private float mDelta;

    private OnTranslationListener mCallback;
    private ImageView mBackKey;
    private ImageView mUnlockKey;
    private TextView mClockView;
    private TextView mClearAll;
    /**
     * Set by the posted step of updateFillteredList and cleared by the LiveData observer once the
     * reload is requested; while it is set, mDBObserver reloads with an empty snapshot.
     */
    private boolean mIsFilterSwitching;

    private SeslToggleSwitch mKeepScreenOnKey;

    /**
     * Refreshed from the keyguard at each ACTION_DOWN in onTouchEvent.
     */
    private boolean needUnLock = true;
    private LinearLayout mClearProgressLayout;
    private TextView mClearProgressTextView;

    public int getListViewScrollAmount() {
        return mListView.computeVerticalScrollOffset();
    }

    public float getInitialTranslationAmount() {
        return mInitialTranslationAmount;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifeCycleRegistry;
    }

    public RecyclerView getListView() {
        return mListView;
    }

    public ImageView getBackKey() {
        return mBackKey;
    }

    public ImageView getUnlockKey() {
        return mUnlockKey;
    }

    /**
     * Needs the views and controller from onFinishInflate. The progress layout shows whether a
     * clear-all is already running, so a reattached view shows that state; the view then reloads
     * via syncWithAnotherPagedList.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        getContext().getContentResolver()
                .registerContentObserver(Uri.parse(URL), false, mDBObserver);
        mFilterTabController.updateTabTextColor();
        // The filter name is static on the data source, so the tabs reflect the filter shared by
        // every instance.
        mFilterTabController.updateFilterState(NotiInfoPositionalDataSource.sFilterName);
        mEmptyNotification.setShadowLayer(1.5f, 0, 0, Color.WHITE);
        NotiCenterDBHelper.getInstance(getContext()).addClearAllListener(this);
        if (NotiCenterDBHelper.getInstance(getContext()).isClearAlling()) {
            mClearProgressTextView.setText(ResourceIds.string.clear_alling_text);
            mClearProgressLayout.setVisibility(View.VISIBLE);
        } else {
            mClearProgressLayout.setVisibility(View.GONE);
        }
        syncWithAnotherPagedList();
    }

    /**
     * Empties the adapter right away so rows being deleted vanish while the progress text shows.
     */
    @Override
    public void onClearAllStart() {
        mListAdapter.submitList(null);
        mClearProgressTextView.setText(ResourceIds.string.clear_alling_text);
        mClearProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClearAllComplete() {
        mClearProgressLayout.setVisibility(View.GONE);
        Optional.ofNullable(mNotis)
                .map(notis -> (PagedList) notis.getValue())
                .map(PagedList::getDataSource)
                .ifPresent(DataSource::invalidate);
    }

    /**
     * Resets the shared snapshot, seeds the factory with this view's current snapshot, and
     * invalidates the source. It skips the invalidate when the source is already invalid, because
     * a reload is then already pending.
     */
    private void syncWithAnotherPagedList() {
        NotiInfoPositionalDataSource.checkResetSnapShot();
        Optional.ofNullable(mNotis)
                .map(notis -> (PagedList) notis.getValue())
                .map(PagedList::snapshot)
                .ifPresent(
                        notis -> {
                            mNotiInfoDataSourceFactory.setSnapShot(notis, false);
                        });
        Optional.ofNullable(mNotis)
                .map(notis -> (PagedList) notis.getValue())
                .map(PagedList::getDataSource)
                .filter(dataSource -> !dataSource.isInvalid())
                .ifPresent(DataSource::invalidate);
    }

    /**
     * Moves the lifecycle to ON_PAUSE and stops database and clear-all callbacks;
     * contentViewVisible resets so upward drags work after reattachment.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        getContext().getContentResolver().unregisterContentObserver(mDBObserver);
        NotiCenterDBHelper.getInstance(getContext()).removeClearAllListener(this);
        contentViewVisible = false;
    }

    /**
     * updateViews must come first, because the decoration takes mListView; the decoration is
     * created only if absent.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        updateViews();
        boolean defaultDiver = false;

        String type =
                PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getString("pref_key_divider_style", String.valueOf(0));
        if (type.equals(String.valueOf(1))) defaultDiver = true;
        else defaultDiver = false;

        if (mDateDividerItemDecoration == null)
            mDateDividerItemDecoration =
                    new DateDividerItemDecoration(
                            getContext(), LinearLayoutManager.VERTICAL, mListView, true, true);

        mListView.addItemDecoration(mDateDividerItemDecoration);
    }

    /**
     * On ACTION_DOWN the tracker is reset and the start point and translationY are recorded. An
     * expanded panel that is still offset steals the gesture at once. Otherwise control falls
     * through to the ACTION_MOVE checks and then to super, since the cases have no break.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Masking with 0xff gives the same value as getActionMasked().
        int actionIndex = event.getAction() & 0xff;
        switch (actionIndex) {
            case MotionEvent.ACTION_DOWN:
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(event);
                mInitialTouchPos = event.getY();
                mPerpendicularInitialTouchPos = event.getX();
                if (!isAttachedToWindow() && mFullyExpanded) {
                    updateExpandMode(true);
                    setTranslation(mInitialTranslationAmount, true);
                }

                translationAmount = getTranslationY();
                if (mFullyExpanded && translationAmount > 0) {
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float x = event.getX();
                mDelta = y - mInitialTouchPos;
                float deltaPerpendicular = x - mPerpendicularInitialTouchPos;
                // horizontalScroll is true when vertical travel reaches slop while sideways travel
                // stays within it; verticalScroll is true when sideways travel exceeds slop and
                // vertical travel is at least as large. With slop 8, delta 10 and sideways 3 set
                // the first.
                boolean horizontalScroll =
                        Math.abs(mDelta) >= mPagingTouchSlop
                                && Math.abs(deltaPerpendicular) <= mPagingTouchSlop;
                boolean verticalScroll =
                        Math.abs(deltaPerpendicular) > mPagingTouchSlop
                                && Math.abs(mDelta) >= Math.abs(deltaPerpendicular);
                // Either test steals the gesture only in collapsed mode.
                if (!mFullyExpanded && (horizontalScroll || verticalScroll)) {
                    return true;
                }
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    /**
     * True from the end of enterContentView until springBack ends or the view detaches.
     */
    private boolean contentViewVisible = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int actionIndex = event.getAction() & 0xff;
        switch (actionIndex) {
            case MotionEvent.ACTION_DOWN:
                needUnLock = mKeyguardManager.isDeviceLocked();
                findViewById(ResourceIds.id.layout_container)
                        .setVisibility(mUseTriggerLock && needUnLock ? View.GONE : View.VISIBLE);
                findViewById(ResourceIds.id.run_notistar)
                        .setVisibility(mUseTriggerLock && needUnLock ? View.VISIBLE : View.GONE);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only MOVE events are added here; the DOWN event was added in
                // onInterceptTouchEvent.
                mVelocityTracker.addMovement(event);
                float y = event.getY();
                float x = event.getX();
                mDelta = y - mInitialTouchPos;
                float deltaPerpendicular = x - mPerpendicularInitialTouchPos;
                // While the content is shown, upward drags are consumed without moving the panel.
                if (contentViewVisible && mDelta < 0) return true;
                // The move must exceed slop and be more vertical than sideways; otherwise it is
                // left unconsumed.
                if (!(Math.abs(mDelta) > mPagingTouchSlop
                        && Math.abs(mDelta) > Math.abs(deltaPerpendicular))) {
                    return false;
                }
                // Collapsed mode resists dragging twenty times over: 400 px of finger travel moves
                // 20 px.
                if (!mFullyExpanded) mDelta /= 20;
                if (mUseTriggerLock) {
                    // Locked with the lock option on, upward drags move at half rate: base 1900
                    // with delta -400 gives 1700, and the alpha stays 1.
                    if (needUnLock && mDelta < 0) {
                        setTranslation(Math.max(0, translationAmount + mDelta / 2), false);
                        return true;
                    }
                }
                // Clamped at 0 so the panel never moves above its top position.
                setTranslation(Math.max(0, translationAmount + mDelta), mFullyExpanded);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Velocities in px per 200 ms, capped at 4000.
                mVelocityTracker.computeCurrentVelocity(200, 4000f);
                // The checks run in order. An upward trigger opens the panel, or takes the locked
                // path. A fast downward swipe in collapsed mode collapses it. A fast and far or
                // very far downward swipe springs back. Otherwise a release below 250 px opens the
                // panel and anything else springs back; a slow release at 200 px opens it.
                if (isTriggerGesture(event)) {
                    if (mUseTriggerLock) {
                        if (needUnLock) {
                            // With the device locked, the content is not shown here. The hint is
                            // hidden, the panel springs back, and NotiCenterPage's pending intent is
                            // built (stock Android has no call to queue it until unlock). FLAG_ACTIVITY_NEW_TASK is
                            // needed because the start does not come from an activity.
                            Intent intent = new Intent(getContext(), NotiCenterPage.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            findViewById(ResourceIds.id.run_notistar).setVisibility(View.GONE);
                            springBack();
                            PendingIntent pendingIntent =
                                    PendingIntent.getActivity(
                                            getContext(),
                                            0 /* requestCode */,
                                            intent,
                                            PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            enterContentView();
                        }
                    } else {
                        enterContentView();
                    }
                } else if (!mFullyExpanded && swipedDownFastEnough()) {
                    animateCallapsePanel();
                } else if (swipedDownFastEnough() && swipedDownFarEnough()
                        || swipedDownFarFarEnough()) {
                    springBack();
                } else {
                    if (getTranslationY() < MARGIN_FOR_TOP_CONTENT * 0.5) enterContentView();
                    else springBack();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Expanded mode returns to mInitialTranslationAmount and reports dismissal, which needs a
     * listener; collapsed mode returns to the 500 px offset. Both clear contentViewVisible at the
     * end.
     */
    public void springBack() {
        Animator.AnimatorListener animatorListener =
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        float translation =
                                mFullyExpanded
                                        ? getInitialTranslationAmount()
                                        : MARGIN_FOR_TOP_CONTENT;
                        if (mFullyExpanded) mCallback.onContentViewDismissed();
                        setTranslationY(translation);
                        contentViewVisible = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                };
        ObjectAnimator animator = mFullyExpanded
                ? createTranslationAnimation(getInitialTranslationAmount())
                : createTranslationAnimation(MARGIN_FOR_TOP_CONTENT);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        animator.setDuration(EXPAND_ANIM_DURATION);
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * Back is consumed on both press and release, and springBack runs only on release, so one
     * press animates once.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) springBack();
        return true;
    }

    /**
     * Binds the views and sets up the list: swipe-to-delete, plus an item animator that makes
     * removals and changes instant and moves take 100 ms. It then reads both preferences before
     * building the labels and tabs. setListenerClearAll must precede updateFontSizeConstraint,
     * because it assigns mClearAll.
     */
    public void updateViews() {
        mListView =
                (androidx.recyclerview.widget.RecyclerView)
                        findViewById(ResourceIds.id.noti_center_list_view);
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(this.getContext());
        mEmptyNotification = (TextView) findViewById(ResourceIds.id.empty_notification_text);
        mListView.setLayoutManager(layoutManager);
        mListView.setHasFixedSize(true);
        mListView.setAdapter(mListAdapter);
        mBackKey = (ImageView) this.findViewById(ResourceIds.id.back_key);
        mUnlockKey = (ImageView) this.findViewById(ResourceIds.id.unlock_key);
        mClockView = (TextView) this.findViewById(ResourceIds.id.clock_view);
        ItemTouchHelper removeHelper =
                new ItemTouchHelper(mSimpleItemTouchCallBack);
        removeHelper.attachToRecyclerView(mListView);
        mListView.setItemAnimator(new DecoratedItemAnimator(this));
        mListView.getItemAnimator().setMoveDuration(100);
        mListView.getItemAnimator().setRemoveDuration(0);
        mListView.getItemAnimator().setChangeDuration(0);
        mTabLayout = (TabLayout) this.findViewById(ResourceIds.id.tabs);
        mFilterTabController = new FilterTabController(getContext(), mTabLayout, this);
        mTopMarginView = this.findViewById(ResourceIds.id.top_layout);
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
        mClearProgressLayout = findViewById(ResourceIds.id.clear_all_progress);
        mClearProgressTextView = findViewById(ResourceIds.id.clear_all_progress_text);
        mFilterSet =
                PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getStringSet("pref_search_filter_list", new HashSet<>());
        mUseTriggerLock =
                PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getBoolean("triggered_view_lock", true);
        updateSystemLanguageChange();
        updateSearchBarItem();
        setListenerClearAll();
        updateFontSizeConstraint();
    }

    /**
     * The clear-all button and the tabs get the same dimension and the same 0.8f and 1.5f
     * arguments, so both scale alike.
     */
    private void updateFontSizeConstraint() {
        FontSizeUtils.updateFontSize(
                mClearAll, ResourceIds.dimen.tab_text_font_size, 0.8f, 1.5f);
        FontSizeUtils.updateTabFontSize(
               mTabLayout, ResourceIds.dimen.tab_text_font_size, 0.8f, 1.5f);
    }

    /**
     * Re-reads the clear-all end margin from resources and applies it to its LinearLayout params.
     */
    private void updateLayoutForOrientation() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mClearAll.getLayoutParams();
        params.setMarginEnd(
                getResources()
                        .getDimensionPixelSize(ResourceIds.dimen.lockscreen_clear_all_end_margin));
        mClearAll.setLayoutParams(params);
    }

    private void updateButtonState(String newState) {}

    /**
     * Posts mDBObserver's reload path to the list view's queue, so it runs after pending layout;
     * the selfChange value only reaches super.
     */
    public void updateAdapterList() {
        mListView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        mDBObserver.onChange(true);
                    }
                });
    }

    /**
     * A null list, as submitted during filter switches and clear-all, leaves the empty text and
     * the button state unchanged. An empty list shows the empty text and disables clear-all at 30%
     * alpha.
     */
    @Override
    public void onSubmitPagedList(final PagedList pagedList) {
        if (pagedList != null) {
            if (pagedList.isEmpty()) {
                mEmptyNotification.setVisibility(View.VISIBLE);
                mClearAll.setAlpha(0.3f);
                mClearAll.setEnabled(false);
            } else {
                mEmptyNotification.setVisibility(View.GONE);
                mClearAll.setAlpha(1f);
                mClearAll.setEnabled(true);
            }
        }
    }

    /**
     * Posted through mHandler, so the adapter refresh runs on a later pass of that handler's
     * looper.
     */
    public void notifyDataSetChanged() {
        Runnable runnable =
                new Runnable() {
                    @Override
                    public void run() {
                        mListAdapter.notifyDataSetChanged();
                    }
                };
        mHandler.post(runnable);
    }

    /**
     * Passed straight to the adapter.
     */
    public void setHideSensitive(boolean userState) {
        mListAdapter.setHideSensitive(userState);
    }

    public void setScrollChangedListener(View.OnScrollChangeListener listener) {
        mListView.setOnScrollChangeListener(listener);
    }

    public int getRemovingPosition() {
        return mRemovingPosition;
    }

}
