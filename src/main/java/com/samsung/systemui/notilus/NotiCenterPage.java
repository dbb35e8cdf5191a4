/*
 * Hosts the notification center screen. On create it records whether it was opened on a folded
 * flip cover, sets up diagnostics and a crash handler on user builds, then either hands off to the
 * permission screen or builds the layout, search bar, filter tabs and notification list.
 * NotificationListController holds the list data and is shared by the window, card UI and tab
 * paths. A private LifecycleRegistry is driven from the activity callbacks, and it is the
 * lifecycle the list's live data follows. Tab choices come back through onTabSelected into the
 * list controller's filter.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.information.PermissionActivity;
import com.samsung.systemui.notilus.settings.NotiCenterSettingsActivity;
import com.samsung.systemui.notilus.utils.SALoggingHelper;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiCenterPage;

import diagnostics.ConfigurationType;
import diagnostics.CrashHandler;
import diagnostics.DiagnosticsConfig;
import diagnostics.DiagnosticsManager;
import dma.DmaUtils;
import holder.ValueHolder;
import lambdas.DispatchClickListener;
import sdkutil.SdkUtils;

import java.util.Optional;

/**
 * Implements the tab listener so FilterTabController can report tab changes here; the page passes
 * itself as that listener when it builds the tab controller.
 */
public class NotiCenterPage extends AppCompatActivity implements FilterTabController.OnTabChangedListener {
    /**
     * Found only after setContentView in onCreate, so it stays null when onCreate leaves early for
     * the permission screen.
     */
    private CanvasClipRecyclerView mListView;
    /**
     * True only on R and above when the window's default display has id 1; it picks the cover
     * layout.
     */
    private boolean mIsCover;
    private TextView mVocHelper;
    NotiCardUIController mNotiCardUIController;
    NotificationListController mNotificationListController;
    WindowComponentController mWindowComponentController;
    /**
     * The owner reads mLifeCycleRegistry each time getLifecycle is called, so it can be created
     * before the registry is assigned.
     */
    private LifecycleOwner mLifecycleOwner;
    private LifecycleRegistry mLifeCycleRegistry;
    private SALoggingHelper mSALoggingHelper;
    FilterTabController mFilterTabController;
    /**
     * Editor for the default shared preferences, created in onCreate and used in onResume to clear
     * use_switch.
     */
    private SharedPreferences.Editor editor;

    /**
     * Must run after setUpRecyclerView, because it decorates the item animator that method
     * installs on mListView.
     */
    private void activateNotiCardUIController() {
        mNotiCardUIController = new NotiCardUIController(mNotificationListController, mListView);
        mNotiCardUIController.createCardUIComponent();
        mNotiCardUIController.decorateItemAnimator(mListView.getItemAnimator());
    }

    /**
     * Builds the window controller over this activity's window and the list controller, and sets
     * bounds and system bar colours at once, before onCreate makes the search bar and popup menu
     * from it.
     */
    private void activateWindowComponentController() {
        mWindowComponentController =
                new WindowComponentController(getWindow(), mNotificationListController);
        mWindowComponentController.initWindowBoundary();
        mWindowComponentController.initSystemBarColor();
    }

    /**
     * The argument is cast to ImageView, so any other type throws ClassCastException; SRC_ATOP
     * keeps the image's alpha and paints it in the time body colour.
     */
    private void tintTimeImage(Object obj) {
        ((ImageView) obj)
                .setColorFilter(
                        getColor(ResourceIds.color.noticard_time_body_color),
                        PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Opens VocNotiCenterPage on top of this page without finishing it.
     */
    private void openVocHelper(View view) {
        Intent intent = new Intent(this, VocNotiCenterPage.class);
        startActivity(intent);
    }

    /**
     * Finishes this page after starting the permission screen, and onCreate returns right after,
     * so the unbuilt page is not left behind.
     */
    private void requestPermissionActivity() {
        Intent intent = new Intent(this, PermissionActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike the permission path this does not finish, so onCreate goes on to build the page under
     * the settings screen.
     */
    private void requestSettingsActivity() {
        Intent intent = new Intent(this, NotiCenterSettingsActivity.class);
        startActivity(intent);
    }

    private void setListRounded() {
    }

    /**
     * Clicks go through DispatchClickListener with index 7; if the loaded layout lacks voc_helper,
     * findViewById gives null and setOnClickListener throws.
     */
    private void setListenerVocHelper() {
        mVocHelper = findViewById(ResourceIds.id.voc_helper);
        mVocHelper.setOnClickListener(new DispatchClickListener(this, 7));
    }

    /**
     * Makes the full search toolbar the support action bar and shows the given search bar as its
     * only content, with home and title hidden.
     */
    private void setUpActionBar(View view) {
        Toolbar toolbar;
        toolbar = findViewById(ResourceIds.id.full_toolbar_search);
        toolbar.setVisibility(View.VISIBLE);
        // Zero the toolbar's content insets
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setCustomView(view);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setBackgroundDrawable(
                new ColorDrawable(
                        getColor(ResourceIds.color.noti_center_layout_background)));
    }

    /**
     * The anonymous owner is made first and the registry second, since the registry needs its
     * owner; getLifecycle then returns the registry assigned here.
     */
    private void setUpLifeCycle() {
        mLifecycleOwner =
                new LifecycleOwner() {
                    @Override
                    public Lifecycle getLifecycle() {
                        return mLifeCycleRegistry;
                    }
                };
        mLifeCycleRegistry = new LifecycleRegistry(mLifecycleOwner);
    }

    private void setUpRecyclerView() {
        // Orientation 1 is vertical, with no reversed layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        mListView.setLayoutManager(linearLayoutManager);
        mListView.setHasFixedSize(true);
        mNotificationListController.attachAdapter(mListView);
        // Installed here so activateNotiCardUIController can later fetch and decorate it.
        mListView.setItemAnimator(new DecoratedItemAnimator(this));
    }

    /**
     * Needs both the window and tab controllers built, so onCreate calls it last.
     */
    private void updateFontSizeConstraint() {
        mWindowComponentController.updateFontSize();
        mFilterTabController.updateFontSize();
    }

    /**
     * These static entry points take the page as their first argument and let outside code reach
     * the private instance methods.
     */
    public static void openVocHelper(NotiCenterPage notiCenterPage, View view) {
      notiCenterPage.openVocHelper(view);
    }

    public static void tintTimeImage(NotiCenterPage notiCenterPage, Object obj) {
      notiCenterPage.tintTimeImage(obj);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept in a shared static so other code can tell the page was opened while a flip device
        // was folded; NotiCenterPageEmpty resets it to false.
        if (Utils.isFlip() && Utils.isFlipCoverFolded()) {
            Utils.launchedOnCover = true;
        } else {
            Utils.launchedOnCover = false;
        }
        // Diagnostic and crash logging is only set up on user builds
        if (Build.TYPE.equals("user")) {
            Context context = getApplicationContext();
            SdkUtils.checkServiceArguments(context, "tbdpvywlwy");
            // A default configuration is only made when no custom configuration is in use and none
            // is set yet.
            if (DiagnosticsManager.configType == ConfigurationType.CUSTOM) {
                SdkUtils.logWarning("setDefaultConfiguration can't be used because CustomLogging is using");
            } else if (DiagnosticsManager.config != null) {
                SdkUtils.logWarning("setDefaultConfiguration is already set");
            } else {
                int versionCode;
                // A missing diagnostics agent package gives versionCode 0, and with 0 no
                // configuration is made, which leaves DiagnosticsManager.config null.
                try {
                    versionCode =
                            context.getPackageManager().getPackageInfo("com.sec.android.diagmonagent", 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    SdkUtils.logError("DMA Client is not exist");
                    versionCode = 0;
                }
                if (versionCode == 0) {
                    Log.w(DmaUtils.TAG, "It is not supported : NO_DMA");
                } else {
                    DiagnosticsConfig config = new DiagnosticsConfig();
                    config.serviceId = "";
                    config.deviceId = "";
                    config.agreement = "";
                    config.context = context;
                    config.agreed = false;
                    config.deviceId = SdkUtils.getDeviceId(context);
                    // With DMA status 1 the agreement lives in a ValueHolder that starts invalid
                    // and empty; other statuses use the boolean agreed flag instead.
                    if (DmaUtils.getDmaStatus(context) == 1) {
                        ValueHolder holder =
                                new ValueHolder();
                        holder.valid = false;
                        holder.value = "";
                        config.agreementState = holder;
                    }
                    config.serviceId = "tbdpvywlwy";
                    config.agreement = "D";
                    // Worked case: the agreement is D, so with status 1 the holder value becomes D
                    // and valid turns true, while with any other status agreed becomes true; an S
                    // agreement would be stored in the holder as Y.
                    if (DmaUtils.getDmaStatus(context) == 1) {
                        String agreement = config.agreement;
                        ValueHolder holder =
                                config.agreementState;
                        holder.value = agreement;
                        if ("S".equals(agreement)) {
                            holder.value = "Y";
                        }
                        if (((String) holder.value).isEmpty()) {
                            Log.w(DmaUtils.TAG, "Empty agreement");
                            holder.valid = false;
                        } else if ("Y".equals((String) holder.value)
                                || "D".equals((String) holder.value)) {
                            holder.valid = true;
                        } else {
                            Log.w(
                                    DmaUtils.TAG,
                                    "Wrong agreement : " + agreement);
                            holder.valid = false;
                        }
                    } else if ("D".equals(config.agreement)
                            || "S".equals(config.agreement)) {
                        config.agreed = true;
                    } else {
                        config.agreed = false;
                    }
                    // Publishing the config and the DEFAULT type here is what makes the checks
                    // above skip configuration on a later onCreate.
                    DiagnosticsManager.config = config;
                    DiagnosticsManager.configType = ConfigurationType.DEFAULT;
                    SdkUtils.logInfo(
                            "setConfiguration type : " + DiagnosticsManager.configType);
                    DiagnosticsManager.onConfigured();
                }
            }

            Context appContext = getApplicationContext();

            // Crash logging needs a configuration, so when the block above made none only a
            // warning is logged.
            try {
                DiagnosticsConfig currentConfig = DiagnosticsManager.config;
                if (currentConfig == null) {
                    Log.w(
                            DmaUtils.TAG,
                            "UncaughtExceptionLogging can't be enabled because Configuration is null");
                } else {
                    SdkUtils.checkServiceArguments(currentConfig.context, currentConfig.serviceId);
                    if (DiagnosticsManager.configType == ConfigurationType.NONE) {
                        SdkUtils.logWarning("You first have to call configuration method");
                    } else if (DiagnosticsManager.exceptionLoggingEnabled) {
                        SdkUtils.logWarning("UncaughtExceptionLogging is already enabled");
                    } else {
                        DiagnosticsManager.exceptionLoggingEnabled = true;
                        // The earlier default handler is saved and passed to CrashHandler together
                        // with the config.
                        DiagnosticsManager.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(
                                new CrashHandler(
                                        appContext,
                                        DiagnosticsManager.previousHandler,
                                        DiagnosticsManager.config));
                    }
                }
            } catch (Exception e) {
                // Any failure is only logged, so diagnostics setup does not stop the page from
                // opening.
                SdkUtils.logError("failed to enableUncaughtExceptionLogging" + e);
            }
        }

        // The registry is made before the permission check, so onPause, onStop and onDestroy can
        // still drive it when onCreate returns early.
        setUpLifeCycle();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The permission flag defaults to true, so until it is stored as false every launch goes
        // to the permission screen and the rest of setup is skipped; the views and controllers
        // then stay null, and the later callbacks check for that.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("permission_activity", true)) {
            requestPermissionActivity();
            return;
        }

        // When use_switch is false or absent, the settings screen opens on top, but this page is
        // still built below it.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("use_switch", false)) {
            requestSettingsActivity();
        }
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Before R the page never uses the cover layout.
        mIsCover = Utils.isRosAndAbove()
                        ? getWindowManager().getDefaultDisplay().getDisplayId() == 1
                        : false;

        if (mIsCover) {
            setContentView(ResourceIds.layout.noti_center_layout_cover);
        } else {
            setContentView(ResourceIds.layout.noti_center_layout);
            Utils.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.noti_center_layout));
        }
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        mListView = findViewById(ResourceIds.id.noti_center_list_view);
        mNotificationListController = new NotificationListController(this);
        // The live data is tied to the private owner, so it follows the events this activity
        // pushes into the registry.
        mNotificationListController.createLiveData(mLifecycleOwner);
        activateWindowComponentController();
        // The search bar comes from the window controller; search_plate and search_close_btn are
        // the platform SearchView's own ids, looked up by name.
        View searchBar = mWindowComponentController.createSearchBar();
        SearchView searchView = searchBar.findViewById(ResourceIds.id.search_view);
        LinearLayout searchPlate = searchView.findViewById(getResources().getIdentifier("android:id/search_plate", null, null));
        View moreButton = LayoutInflater.from(this).inflate(ResourceIds.layout.more_button_layout, null);

        // When not finishing, the plate gets the more button and a background at alpha 100 of 255,
        // and the close button, if found, goes to DispatchConsumer with index 1.
        if (!isFinishing()) {
            searchPlate.addView(moreButton);
            Optional.ofNullable(searchPlate.findViewById(getResources().getIdentifier("android:id/search_close_btn", null, null))).ifPresent(new DispatchConsumer(this, 1));
            searchPlate.getBackground().setAlpha(100);
            mWindowComponentController.createPopupMenu();
        }
        // The tab controller reports back through onTabSelected, which uses
        // mNotificationListController and mListView.
        TabLayout tabs = findViewById(ResourceIds.id.tabs);
        mFilterTabController = new FilterTabController(getApplicationContext(), tabs, this);
        setUpRecyclerView();
        activateNotiCardUIController();
        setUpActionBar(searchBar);
        setListenerVocHelper();

        mSALoggingHelper = SALoggingHelper.getInstance(this);
        updateFontSizeConstraint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ON_DESTROY reaches the registry even when onCreate stopped early, because the registry
        // is made first; in that case the controllers are null and are skipped.
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mWindowComponentController != null) {
            mWindowComponentController.removeClearAllListener();
        }
        if (mNotificationListController != null) {
            mNotificationListController.unregisterContentObserver();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the launch intent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // The filter name kept in NotiInfoPositionalDataSource's static field is pushed to the
        // tabs before super.onResume, so the tabs match the list's filter when the page returns.
        if (mFilterTabController != null) {
            mFilterTabController.updateFilterState(NotiInfoPositionalDataSource.sFilterName);
        }
        super.onResume();
        if (mWindowComponentController != null) {
            mWindowComponentController.updateClearProgress();
            mWindowComponentController.tryToShowToolTip();
        }
        // Moves the private registry to resumed, the state the list's live data follows, before
        // the paged list is synced.
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mNotificationListController != null) {
            mNotificationListController.syncPagedList();
        }
        // When the check reports a restricted China model, use_switch is cleared, so the next
        // onCreate opens the settings screen.
        if (Utils.isChinaModelAndBackgroundRestricted(this)) {
            editor.putBoolean("use_switch", false);
            editor.apply();
        }
        SALoggingHelper.getInstance(this).sendExecuteMainActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab tagged ALL sets the title to null, so the list controller gets no filter name; any
        // other tab filters by its visible text.
        String title = tab.getText().toString();
        Object tag = tab.getTag();
        if (tag != null && tag.equals("ALL")) {
            title = null;
        }
        mNotificationListController.updateFilteredList(title, mListView);
    }

}
