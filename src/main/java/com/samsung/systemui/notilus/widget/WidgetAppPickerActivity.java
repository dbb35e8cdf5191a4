/*
 * Lets the user pick which apps' notifications a home or cover widget shows, then set its options.
 * The inherited mStateMap maps package names, plus the ALL_APPS_STRING key, to checked flags.
 * getDataFromPreference fills it from the stored WidgetProperty, the picker listeners keep it
 * updated, and it decides whether Done is enabled. Done opens an option dialog for notification
 * count, title, dark mode and background transparency. Confirming saves a WidgetProperty under the
 * widget id, redraws every widget through WidgetUIManger and finishes with RESULT_OK. Any other
 * exit leaves the RESULT_CANCELED set in onCreate.
 */
package com.samsung.systemui.notilus.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SeslToggleSwitch;
import androidx.picker.model.AppInfo;
import androidx.picker.widget.SeslAppPickerListView;
import androidx.picker.widget.AppPickerState;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.settings.settings.sub.SettingsBaseSubMenuActivity;
import com.samsung.systemui.notilus.settings.settings.sub.MapEntryPredicate;
import com.samsung.systemui.notilus.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

public class WidgetAppPickerActivity extends SettingsBaseSubMenuActivity {

    /**
     * Marker key that stands for every app, both in mStateMap and as the sole entry of a saved
     * package list.
     */
    public static final String ALL_APPS_STRING = "all_apps";

    private final String TAG = "NotiStarWidgetAppPickerActivity";
    /**
     * Upper end of the 0..255 background alpha range that the seek bar maps onto.
     */
    private final int MAX_TRANSPARENT = 255;
    /**
     * Value mapper for getDataFromPreference: it marks every stored package as checked and ignores
     * its argument.
     */
    public static Boolean alwaysTrue(String notiCount) {
        return Boolean.TRUE;
    }
    private Context mContext;
    private MenuItem mDoneButton;
    private int mAppWidgetId;
    private WidgetSettingsManager mWidgetSettingsManager;


    /**
     * Enables Done only when some state-map entry matches MapEntryPredicate(1). The null check
     * covers calls made before onCreateOptionsMenu has run.
     */
    private void checkChoiceButtonAvailable() {
        boolean isTrue = mStateMap.entrySet().stream().anyMatch(
                new MapEntryPredicate(1));
        if (mDoneButton != null) mDoneButton.setEnabled(isTrue);
    }

    /**
     * Lets a tap anywhere on the dark mode container toggle the switch. The view argument is not
     * used.
     */
    public static void performToggleClick(SeslToggleSwitch switchObj, View v) {
        switchObj.performClick();
    }

    private void finishActivity() {
        setActivityResult(RESULT_OK);
        finish();
    }

    /**
     * Any lookup failure, such as a package that is no longer installed, yields an empty label.
     */
    private String getAppLabel(String packageName) {
        final PackageManager packageManager = getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (Exception e) {
            return "";
        }
    }

    //check selected radio button and return its text as Notification count
    private String getCheckedNotifCount(RadioGroup rg) {
        int id = rg.getCheckedRadioButtonId();
        RadioButton button = rg.findViewById(id);
        return button.getText().toString();
    }

    private String getCheckedNotifId(WidgetProperty property) {
        return property.getNotificationCount();
    }

    /**
     * Converts an alpha of 0..255 into a whole percentage for the label, for example 128 * 100 /
     * 255 = 50.2, which rounds to 50.
     */
    private String getCurrentTransparentText(int transparency) {
        return String.format(
                mContext.getString((R.string.widget_settings_transparency_text)),
                Math.round(transparency * 100f / MAX_TRANSPARENT));
    }

    /**
     * Maps alpha to seek bar progress 0..10, inverted: 255 gives 0, 0 gives 10, and 128 gives
     * round(127 / 25.5) = round(4.98) = 5.
     */
    private int getProgressFromTransparency(int transparency){
        return Math.round((MAX_TRANSPARENT - transparency) / 25.5f);
    }

    /**
     * Inverse of getProgressFromTransparency: progress 0 gives alpha 255 and 10 gives 0. Progress
     * 3 gives round(7 * 25.5) = round(178.5) = 179.
     */
    private int getTransparencyFromProgress(int progress){
        return Math.round((10 - progress)* 25.5f);
    }

    /**
     * An empty field falls back to the hint, which the dialog has filled with the stored title or
     * the selected app's label. Only a missing hint produces an empty title.
     */
    private String getWidgetTitle(View v) {
        EditText editText = v.findViewById(R.id.widget_title_edit);
        String title = editText.getText().toString();

        if (title.equals(""))
            return editText.getHint() == null ? "" : editText.getHint().toString();
        else
            return title;
    }

    /**
     * Grays out the manual dark mode choices while automatic mode is checked. buttonView is not
     * used.
     */
    public static void setGroupEnabled(RadioGroup rg, CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(!isChecked);
        }
    }

    /**
     * Unboxes the stored flag. It is only called with keys taken from mStateMap itself.
     */
    public static boolean isPackageChecked(WidgetAppPickerActivity activity, String packageName) {
        return activity.mStateMap.get(packageName);
    }

    /**
     * Static wrappers that expose private state and helpers to the dialog's anonymous listener
     * classes, which call them with WidgetAppPickerActivity.this.
     */
    public static int getAppWidgetId(WidgetAppPickerActivity activity) {
        return activity.mAppWidgetId;
    }

    public static Context getContext(WidgetAppPickerActivity activity) {
        return activity.mContext;
    }

    public static WidgetSettingsManager getWidgetSettingsManager(WidgetAppPickerActivity activity) {
        return activity.mWidgetSettingsManager;
    }

    public static void refreshChoiceButton(WidgetAppPickerActivity activity) {
        activity.checkChoiceButtonAvailable();
    }

    public static void closeActivity(WidgetAppPickerActivity activity) {
        activity.finishActivity();
    }

    public static String readCheckedNotifCount(WidgetAppPickerActivity activity, RadioGroup rg) {
        return activity.getCheckedNotifCount(rg);
    }

    public static String formatTransparentText(WidgetAppPickerActivity activity, int transparency) {
        return activity.getCurrentTransparentText(transparency);
    }

    public static int transparencyFromProgress(WidgetAppPickerActivity activity, int progress) {
        return activity.getTransparencyFromProgress(progress);
    }

    public static String readWidgetTitle(WidgetAppPickerActivity activity, View v) {
        return activity.getWidgetTitle(v);
    }




    /**
     * The widget host reads EXTRA_APPWIDGET_ID from the result to know which widget the
     * configuration applies to.
     */
    private void setActivityResult(int resultCode) {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                mAppWidgetId);
        setResult(resultCode, resultValue);
    }

    /**
     * Builds the option dialog, fills it from the widget's stored property or from the current
     * selection, and saves a WidgetProperty when it is confirmed. allApps comes from the
     * ALL_APPS_STRING flag in mStateMap.
     */
    private void showOptionDialog(final boolean allApps) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.widget_option_dialog, null);
        // Snapshot of the checked keys, taken when the dialog opens. It is used for the title hint
        // and for the saved package list.
        final ArrayList<String> pkgList = mStateMap.keySet().stream().filter(s -> isPackageChecked(this, s)).collect(Collectors.toCollection(ArrayList::new));

        builder.setView(dialogView)
                .setPositiveButton(getString(R.string.widget_settings_complete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                RadioGroup notiGroup = dialogView.findViewById(R.id.radio_group);
                                String counter;
                                String title;

                                // With all apps selected, the saved list is exactly one
                                // ALL_APPS_STRING entry in place of the individual packages.
                                if (allApps) {
                                    pkgList.clear();
                                    pkgList.add(ALL_APPS_STRING);
                                }

                                SeslToggleSwitch darkModeSwitch = dialogView.findViewById(R.id.dark_mode_switch);
                                RadioGroup darkModeRadioGroup = dialogView.findViewById(R.id.dark_mode_radio_group);
                                // The stored value is background alpha, not the label's
                                // percentage: progress 0 saves 255, and progress 10 saves 0.
                                int progress = ((SeslSeekBar)(dialogView.findViewById(R.id.widget_setting_seek_bar))).getProgress();
                                boolean isAutoMode = darkModeSwitch.isChecked();
                                boolean isManualMode  = (darkModeRadioGroup.getCheckedRadioButtonId() == R.id.dark_mode_radio2);
                                int transparency = transparencyFromProgress(WidgetAppPickerActivity.this, progress);

                                counter = readCheckedNotifCount(WidgetAppPickerActivity.this, notiGroup);
                                title = readWidgetTitle(WidgetAppPickerActivity.this, dialogView);

                                WidgetProperty widgetProperty = new WidgetProperty(counter, title, pkgList, isAutoMode, isManualMode, transparency);
                                // Save first, then redraw, so that updateRemoteWidget reads the
                                // new property. Only then does the activity finish with RESULT_OK.
                                getWidgetSettingsManager(WidgetAppPickerActivity.this).putWidgetProperty(getAppWidgetId(WidgetAppPickerActivity.this), widgetProperty);
                                WidgetUIManger.getInstance(getContext(WidgetAppPickerActivity.this)).updateRemoteWidget();
                                closeActivity(WidgetAppPickerActivity.this);
                            }
                        })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel closes only the dialog. The picker stays open with its selection,
                        // and the activity result stays canceled.
                        dialog.dismiss();
                    }
                });
        final Dialog lDialog = builder.create();

        final EditText editText = dialogView.findViewById(R.id.widget_title_edit);
        final RadioGroup rg = dialogView.findViewById(R.id.radio_group);
        final View mDarkModeContainer = dialogView.findViewById(R.id.auto_dark_mode_container);
        final SeslToggleSwitch autoSwitchModeButton = dialogView.findViewById(R.id.dark_mode_switch);
        final RadioGroup darkModeRadioGroup = dialogView.findViewById(R.id.dark_mode_radio_group);
        final SeslSeekBar widgetSettingSeekBar = dialogView.findViewById(R.id.widget_setting_seek_bar);
        final TextView mCurrentTransparencyTextView = dialogView.findViewById(R.id.seekbar_text);
        final View darkModeContainer = dialogView.findViewById(R.id.dark_mode_container);
        // Null when this widget id has nothing stored yet. That decides below whether to restore
        // the saved options or derive defaults from the selection.
        final WidgetProperty widgetProperty = mWidgetSettingsManager.getPropertyForWidget(mAppWidgetId);

        if (autoSwitchModeButton != null && darkModeRadioGroup != null && mDarkModeContainer != null) {
            // Keeps the manual radio buttons disabled for as long as automatic dark mode is on.
            autoSwitchModeButton.setOnCheckedChangeListener((buttonView, isChecked) -> setGroupEnabled(darkModeRadioGroup, buttonView, isChecked));

            mDarkModeContainer.setOnClickListener(v -> performToggleClick(autoSwitchModeButton, v));
        }

        if (widgetSettingSeekBar != null && mCurrentTransparencyTextView != null) {
            widgetSettingSeekBar.setMode(8);
            widgetSettingSeekBar.setOnSeekBarChangeListener(new SeslSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeslSeekBar seekBar, int progress, boolean fromUser) {
                    // The label shows transparency as 255 minus alpha, so progress 3 gives 255 -
                    // 179 = 76, which displays as 30 percent.
                    int transparency = MAX_TRANSPARENT - transparencyFromProgress(WidgetAppPickerActivity.this, progress);
                    mCurrentTransparencyTextView.setText(formatTransparentText(WidgetAppPickerActivity.this, transparency));
                }

                @Override
                public void onStartTrackingTouch(SeslSeekBar seslSeekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeslSeekBar seslSeekBar) {
                }
            });
            // Sizes the label for the widest text, the 100 percent case, so its width stays fixed
            // as the value changes.
            mCurrentTransparencyTextView.setMinWidth((int) Math.ceil(mCurrentTransparencyTextView.getPaint().measureText(getCurrentTransparentText(MAX_TRANSPARENT))));
        }

        if (editText != null) {
            // Titles are capped at 50 characters.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});

            if (widgetProperty != null) {
                editText.setHint(widgetProperty.getWidgetTitle());
                editText.setText(widgetProperty.getWidgetTitle());
                final String counter = getCheckedNotifId(widgetProperty);
                // Restores the saved count by matching radio button text, since the count is
                // stored as that text. If nothing matches, the group's default check stays.
                for (int i = 0; i < rg.getChildCount(); i++) {
                    if (((RadioButton) rg.getChildAt(i)).getText().equals(counter)) {
                        ((RadioButton) rg.getChildAt(i)).setChecked(true);
                        break;
                    }
                }

                if (autoSwitchModeButton != null && darkModeRadioGroup != null) {
                    final boolean isAutoDarkMode = widgetProperty.getAutoDarkMode();
                    autoSwitchModeButton.setChecked(isAutoDarkMode);
                    if (widgetProperty.getManualDarkMode()) { darkModeRadioGroup.check(R.id.dark_mode_radio2); } else { darkModeRadioGroup.check(R.id.dark_mode_radio1); }
                    int radioButtonCount = darkModeRadioGroup.getChildCount();
                    for (int radioButton = 0; radioButton < radioButtonCount; radioButton++) {
                        // Applies the same enabled state that the switch listener sets, because
                        // setChecked on the restored value may leave the listener's effect out of
                        // sync.
                        darkModeRadioGroup.getChildAt(radioButton).setEnabled(!isAutoDarkMode);
                    }
                }

                if (widgetSettingSeekBar != null && mCurrentTransparencyTextView != null) {
                    // Restores the slider from the stored alpha. The label shows 255 minus alpha
                    // to match what onProgressChanged displays.
                    widgetSettingSeekBar.setProgress(getProgressFromTransparency(widgetProperty.getBackgroundAlpha()));
                    mCurrentTransparencyTextView.setText(getCurrentTransparentText(MAX_TRANSPARENT - widgetProperty.getBackgroundAlpha()));
                }

            } else {
                if (allApps) {
                    editText.setHint(R.string.all_apps);
                } else if (pkgList.size() > 1) {
                    // With several apps checked, the hint is built from the first app's label and
                    // the count of the others. For example, 3 checked apps give the first label
                    // and 2.
                    editText.setHint(mContext.getString(R.string.widget_dialog_one_or_more, getAppLabel(pkgList.get(0)), pkgList.size() - 1));
                } else if (pkgList.size() == 1) {
                    editText.setHint(getAppLabel(pkgList.get(0)));
                }

                if (darkModeRadioGroup != null) { darkModeRadioGroup.check(R.id.dark_mode_radio1); }

                if (widgetSettingSeekBar != null && mCurrentTransparencyTextView != null) {
                    // New widgets start fully opaque: progress 0 is alpha 255 and shows as 0
                    // percent transparency.
                    widgetSettingSeekBar.setProgress(0);
                    mCurrentTransparencyTextView.setText(getCurrentTransparentText(0));
                }
            }
        }

        // Dark mode options are shown only when this widget id belongs to AodWidgetProvider.
        if (Arrays.stream(AppWidgetManager.getInstance(mContext).getAppWidgetIds(new ComponentName(mContext, AodWidgetProvider.class))).anyMatch(i -> i == mAppWidgetId)) {
            darkModeContainer.setVisibility(View.VISIBLE);
        } else {
            // Runs after the prefill above and overrides it. Other widgets are saved with
            // automatic mode off, the radio2 option, and progress 10, which is alpha 0, shown as
            // 100 percent.
            darkModeContainer.setVisibility(View.GONE);

            if (autoSwitchModeButton != null) { autoSwitchModeButton.setChecked(false); }
            if (darkModeRadioGroup != null) { darkModeRadioGroup.check(R.id.dark_mode_radio2); }
            if (widgetSettingSeekBar != null && mCurrentTransparencyTextView != null) {
                widgetSettingSeekBar.setProgress(10);
                mCurrentTransparencyTextView.setText(getCurrentTransparentText(MAX_TRANSPARENT));
            }
        }

        lDialog.show();
    }

    private void startWidgetRegister(String pkg) {
        mWidgetSettingsManager.putWidgetPackage(mAppWidgetId, pkg);
        WidgetUIManger.getInstance(mContext).updateRemoteWidget();
        finishActivity();
    }

    /**
     * Rebuilds mStateMap from the saved package list, so the widget's earlier choices appear
     * checked. A saved ALL_APPS_STRING entry comes back as a checked key too. A duplicate in the
     * saved list would make Collectors.toMap throw IllegalStateException.
     */
    @Override
    public void getDataFromPreference() {
        mStateMap.clear();
        WidgetProperty widgetProperty = mWidgetSettingsManager.getPropertyForWidget(mAppWidgetId);
        if (widgetProperty != null) {
            mStateMap.putAll(widgetProperty.getPkgList().stream()
                    .collect(Collectors.toMap(Function.identity(), WidgetAppPickerActivity::alwaysTrue)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.widget_app_picker_layout);
        super.onCreate(savedInstanceState);

        mAppPickerView = findViewById(R.id.apppickerview);
        final SeslAppPickerListView seslAppPickerListView = (SeslAppPickerListView) getLayoutInflater()
                .inflate(R.layout.sesl_app_picker_with_all_apps, null);
        mAppPickerView.setAppPickerStateView(seslAppPickerListView);
        mAppPickerView.getAppPickerStateView().setAppListOrder(0);
        mAppPickerView.setMainViewTitle(null);
        setDefaultValue(false);

        mContext = getApplicationContext();
        mWidgetSettingsManager = new WidgetSettingsManager(mContext);
        // Without a launching intent or the extra, the id is INVALID_APPWIDGET_ID.
        mAppWidgetId = (getIntent() != null) ?
                getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID) :
                AppWidgetManager.INVALID_APPWIDGET_ID;
        // Set before any user action, so leaving without confirming the dialog reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED);
        initialize(R.string.widget_select_title);
        Utils.setOnApplyWindowInsetsListener(findViewById(R.id.widget_app_picker_layout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.widget_app_bar_done, menu);
        mDoneButton = menu.findItem(R.id.done);
        // Expanding or collapsing search both collapse the app bar.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    if (mAppBarLayout != null) {
                        mAppBarLayout.setExpanded(false, true);
                    }
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    if (mAppBarLayout != null) {
                        mAppBarLayout.setExpanded(false, true);
                    }
                    return true;
                }
            });

            SearchView searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setQueryHint(getText(R.string.search_text));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filtering is skipped until the picker reports itself initialized.
                        if (mAppPickerView != null && mIsAppPickerInitialized) {
                            mAppPickerView.setSearchFilter(newText);
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.done) {
            // Boolean.TRUE.equals treats a missing ALL_APPS_STRING key as false instead of failing
            // on unboxing.
            boolean allApps = Boolean.TRUE.equals(mStateMap.get(ALL_APPS_STRING));
            showOptionDialog(allApps);
        }
        // The base class still handles every menu item, including Done.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void runAfterBackground() {
        // Once the base class has finished its background work, the Done button reflects the
        // loaded selection.
        checkChoiceButtonAvailable();
    }

    @Override
    public void setupOnBindListener() {
        mAppPickerView
                .setOnStateChangeListener(new AppPickerState.OnStateChangeListener() {

                    @Override
                    public void onStateAllChanged(boolean isChecked) {
                        // Changes are ignored while mIsAppPickerInitialized is false, so mStateMap
                        // keeps the state that getDataFromPreference loaded.
                        if (mIsAppPickerInitialized) {
                            mStateMap.replaceAll((k, v) -> isChecked);
                            // Also records the all-apps flag, which onOptionsItemSelected reads to
                            // decide the dialog mode.
                            mStateMap.put(ALL_APPS_STRING, isChecked);
                            refreshChoiceButton(WidgetAppPickerActivity.this);
                        }
                    }

                    @Override
                    public void onStateChanged(AppInfo appInfo,
                                               boolean isChecked) {
                        if (mIsAppPickerInitialized) {
                            // Each toggle updates only that package's flag and then re-evaluates
                            // whether Done is enabled.
                            mStateMap.put(appInfo.getPackageName(), isChecked);
                            refreshChoiceButton(WidgetAppPickerActivity.this);
                        }
                    }
                });
    }
}
