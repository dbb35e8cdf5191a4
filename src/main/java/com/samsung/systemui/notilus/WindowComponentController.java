/*
 * Drives the controls around the notification list: the clear-all button with its progress
 * overlay, the empty-list message, a search bar that forwards taps to a separate search activity,
 * the overflow menu, the system bar colors and a battery tooltip. The constructor looks up the
 * window's views and registers with the list controller and the database helper singleton, so
 * paged-list submissions and clear-all start and completion update those views. Only
 * createSearchBar sets mSearchBar, so it must run before createPopupMenu or any clear-all
 * callback. The owner calls removeClearAllListener when done.
 */
package com.samsung.systemui.notilus;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.graphics.ColorUtils;

import com.samsung.android.widget.SemTipPopup;
import com.samsung.systemui.notilus.R.color;
import com.samsung.systemui.notilus.R.dimen;
import com.samsung.systemui.notilus.R.id;
import com.samsung.systemui.notilus.R.layout;
import com.samsung.systemui.notilus.R.menu;
import com.samsung.systemui.notilus.R.string;
import com.samsung.systemui.notilus.R.style;
import com.samsung.systemui.notilus.information.AboutActivity;
import com.samsung.systemui.notilus.settings.NotiCenterSettingsActivity;
import com.samsung.systemui.notilus.utils.FontSizeUtils;
import com.samsung.systemui.notilus.utils.Utils;

import androidx.paging.PagedList;

public class WindowComponentController implements NotiCenterDBHelper.OnClearAllListener,
        RecyclerAdapter.OnDataSubmitListener {
    private final String TAG = "WindowComponentController";
    /**
     * Every view lookup goes through this window, so the layout must already be set on it before
     * construction.
     */
    private Window mRootWindow;
    private LinearLayout mClearProgressLayout;
    private TextView mClearProgressTextView;
    private View mSearchBar;
    private ImageView moreMenu;
    private TextView mClearAll;
    private TextView mEmptyNotification;
    private NotificationListController mNotificationListController;
    /**
     * Kept so that an earlier tooltip can be dismissed before a new one is shown or when the
     * tooltip condition no longer holds.
     */
    private SemTipPopup tipPopup;
    Context mContext;

    public WindowComponentController(Window rootWindow, NotificationListController controller) {
        mRootWindow = rootWindow;
        mContext = rootWindow.getContext();

        mNotificationListController = controller;
        // Registration happens here, so submissions can arrive as soon as the list controller
        // delivers them.
        mNotificationListController.registerDataSubmitListener(this);

        initViews();
        // Registering with the singleton keeps this controller reachable from it until
        // removeClearAllListener is called.
        NotiCenterDBHelper.getInstance(mContext).addClearAllListener(this);
    }

    // Static entry points used by the menu and click listener classes
    public static boolean handleMenuItemClick(WindowComponentController controller, MenuItem item) {
        return controller.handleMenuItem(item);
    }

    public static void onMoreMenuClick(PopupMenu popupMenu, View view) {
        checkMenuAnchor(popupMenu, view);
    }

    public static void requestDeleteDialog(WindowComponentController controller) {
        controller.showDeleteDialog();
    }

    private void createClearAll() {
        mClearAll = mRootWindow.findViewById(id.clear_all);
        // The button only opens the confirmation dialog; deletion happens in that dialog's
        // positive handler.
        mClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
    }

    private void initViews() {
        mClearProgressLayout = mRootWindow.findViewById(id.clear_all_progress);
        mClearProgressTextView = mRootWindow.findViewById(id.clear_all_progress_text);
        mEmptyNotification = mRootWindow.findViewById(id.empty_notification_text);
        createClearAll();
    }

    private boolean handleMenuItem(MenuItem menuItem) {
        // Only the settings and information items are consumed; returning false for any other item
        // leaves it to the menu's default handling.
        if (menuItem.getItemId() == id.menu_settings) {
            Intent intent = new Intent(mContext, NotiCenterSettingsActivity.class);
            mContext.startActivity(intent);
            return true;
        } else if (menuItem.getItemId() == id.menu_information) {
            Intent intent = new Intent(mContext, AboutActivity.class);
            mContext.startActivity(intent);
            return true;
        }
        return false;
    }

    // Shows the popup menu; fails when it cannot be shown at its anchor
    private static void checkMenuAnchor(PopupMenu popupMenu, View view) {
        popupMenu.show();
    }

    private void setUpSearchBox(SearchView searchView) {
        // The text field is a framework-internal view, so its id is resolved at runtime from the
        // "android:id/search_src_text" resource name instead of a compile-time constant.
        EditText searchEditText = (EditText)searchView.findViewById(mContext.getResources().getIdentifier("android:id/search_src_text", null, null));
        searchEditText.setHintTextColor(mContext.getColor(color.search_hint_color));
        // The field takes no focus or keyboard, so a tap acts as a button that opens the search
        // screen.
        searchEditText.setFocusable(false);
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while a clear-all is running.
                if (NotiCenterDBHelper.getInstance(mContext).isClearAlling()) return;

                Intent intent = new Intent();
                intent.setClassName("com.samsung.systemui.notilus",
                        "com.samsung.systemui.notilus.search.SearchActivity");
                // With CLEAR_TOP, an existing SearchActivity in the task is brought forward with
                // the activities above it removed, instead of a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });
        setUpSearchableInfo(searchView);
        setUpVoiceButton(searchView);
    }

    private void setUpSearchView() {
        SearchView searchView = mSearchBar.findViewById(id.search_view);
        searchView.setQueryHint(mContext.getString(string.search_hint_text));
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(true);

        setUpSearchBox(searchView);
    }

    private void setUpSearchableInfo(SearchView searchView) {
        ComponentName componentName = new ComponentName(mContext.getPackageName(), NotiCenterPage.class.getName());
        SearchManager searchManager = (SearchManager)mContext.getSystemService("search");
        // When the search service is unavailable, the view is left without searchable info but
        // still has its focus cleared.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName));
        }
        searchView.clearFocus();
    }

    private void setUpVoiceButton(SearchView searchView) {
        ImageView voiceBtn = searchView.findViewById(searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_voice_btn", null, null));
        voiceBtn.setActivated(true);
        voiceBtn.setEnabled(true);
        voiceBtn.setFocusable(true);
        // The voice button is configured as active and enabled but ends up GONE, so it is never
        // shown.
        voiceBtn.setVisibility(View.GONE);
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, style.SeslDialogTheme);
        String title = mContext.getResources().getString(string.delete_all);
        builder.setTitle(title);
        String message = mContext.getResources().getString(string.warn_delete_message);
        builder.setMessage(message);

        String confirmText = mContext.getResources().getString(string.confirm);
        DialogInterface.OnClickListener confirmClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The current list is deleted first and then the data source is asked to check its
                // snapshot reset; the helper's clear-all callbacks update the progress overlay.
                NotiCenterDBHelper.getInstance(mContext).deleteCurrentList();
                NotiInfoPositionalDataSource.checkResetSnapShot();
            }
        };
        builder.setPositiveButton(confirmText, confirmClick);

        String denyText = mContext.getResources().getString(string.deny);
        DialogInterface.OnClickListener denyClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        builder.setNegativeButton(denyText, denyClick);
        builder.create().show();
    }

    public void createPopupMenu() {
        // This needs mSearchBar, so createSearchBar must have run first, or this throws
        // NullPointerException.
        moreMenu = mSearchBar.findViewById(id.overflow_menu);
        moreMenu.setFocusable(true);
        TooltipCompat.setTooltipText(moreMenu, mContext.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description));
        // Wrapping the context applies the long-press popup style to the menu without changing the
        // window's own theme.
        Context themeWrapper = new ContextThemeWrapper(mContext, style.PopupMenu_LongPress_Notilus);
        PopupMenu popupMenu = new PopupMenu(themeWrapper, moreMenu);
        popupMenu.getMenuInflater().inflate(menu.noticenter_action_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> handleMenuItemClick(this, item));
        moreMenu.setOnClickListener(view -> onMoreMenuClick(popupMenu, view));
    }

    public View createSearchBar() {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned view to its hierarchy itself.
        mSearchBar = ((LayoutInflater)mContext.getSystemService("layout_inflater"))
                .inflate(layout.search_layout, null, false);
        setUpSearchView();
        return mSearchBar;
    }

    public void initSystemBarColor() {
        int middleColor = mContext.getColor(color.noti_center_layout_bottom_background);
        int originalColor = mContext.getColor(color.noti_center_layout_background);
        // 0x30 masks the night-mode bits of uiMode and 0x10 means night mode is off, so a light
        // theme gets dark status and navigation icons; any other value clears both light flags.
        if ((mContext.getResources().getConfiguration().uiMode & 0x30) == 0x10) {
            mRootWindow.getDecorView().setSystemUiVisibility(mRootWindow.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        else {
            mRootWindow.getDecorView().setSystemUiVisibility(mRootWindow.getDecorView().getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        }

        mRootWindow.setStatusBarColor(originalColor);
        // The bottom color is layered over the page color, so an opaque bottom color wins
        // outright, while for example 50% black (0x80000000) over white gives 0xFF7F7F7F.
        mRootWindow.setNavigationBarColor(ColorUtils.compositeColors(middleColor, originalColor));
    }

    public void initWindowBoundary() {
    }

    @Override
    public void onClearAllComplete() {
        // This reverses onClearAllStart: the search bar comes back, the overlay hides and the list
        // is invalidated so it reloads from the database.
        mSearchBar.setEnabled(true);
        mClearProgressLayout.setVisibility(View.GONE);
        mNotificationListController.invalidatePagedList();
    }

    @Override
    public void onClearAllStart() {
        // The paged list is cleared before the overlay appears, so old rows vanish as soon as
        // deletion starts.
        mNotificationListController.clearPagedList();
        mSearchBar.setEnabled(false);
        mClearProgressTextView.setText(string.clear_alling_text);
        mClearProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitPagedList(PagedList pagedList) {
        // A null submission leaves the views in their previous state.
        if (pagedList == null) return;
        if (pagedList.isEmpty()) {
            mEmptyNotification.setVisibility(View.VISIBLE);
            // On an empty list the clear-all label is dimmed to 30% opacity and disabled, so it
            // cannot open the delete dialog; a non-empty list restores both.
            mClearAll.setAlpha(0.3f);
            mClearAll.setEnabled(false);
        }
        else {
            mEmptyNotification.setVisibility(View.GONE);
            mClearAll.setAlpha(1.0f);
            mClearAll.setEnabled(true);
        }
    }

    public void removeClearAllListener() {
        // Only the clear-all registration is removed here; the data-submit listener registered in
        // the constructor stays with the list controller.
        NotiCenterDBHelper.getInstance(mContext).removeClearAllListener(this);
    }

    public void tryToShowToolTip() {
        // moreMenu stays null until createPopupMenu runs, and the anchor must be attached, so
        // nothing happens before the menu exists and is on screen.
        if (Utils.isChinaModelAndBackgroundRestricted(mContext) && moreMenu != null && moreMenu.isAttachedToWindow()) {
            try {
                // Only one tooltip is kept alive: any earlier popup is dismissed before the new
                // one replaces it.
                if (tipPopup != null) tipPopup.dismiss(false);
                tipPopup = new SemTipPopup(moreMenu);
                // The app label string is substituted into the route message's format placeholder.
                tipPopup.setMessage(String.format(mContext.getString(string.battery_manual_route),
                        mContext.getString(string.noti_center_label)));
                tipPopup.setExpanded(true);
                tipPopup.setAction(mContext.getString(string.battery_optimize), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(Utils.getBatteryOptimizationIntent(mContext));
                        Toast.makeText(mContext.getApplicationContext(), mContext.getString(string.battery_not_optimized), Toast.LENGTH_SHORT).show();
                    }
                });
                tipPopup.show(2);
            }
            catch (WindowManager.BadTokenException e) {
                Log.e(TAG, "Failed to show tooltip");
            }
        } else if (tipPopup != null && moreMenu != null && moreMenu.isAttachedToWindow()) {
            tipPopup.dismiss(false);
        }
    }

    public void updateClearProgress() {
        // This restores the overlay when a clear-all is already running, for example after the
        // views were rebuilt mid-deletion; it never hides the overlay, which is left to
        // onClearAllComplete.
        if (NotiCenterDBHelper.getInstance(mContext).isClearAlling()) {
            mClearProgressTextView.setText(string.clear_alling_text);
            mClearProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    public void updateFontSize() {
        // Only the clear-all label is rescaled here.
        FontSizeUtils.updateFontSize(mClearAll, dimen.tab_text_font_size, 0.8f, 1.5f);
    }
}
