/*
 * Base screen that lists apps with a switch each. A subclass calls initialize with its title,
 * which sets up the toolbar and starts an ItemLoadTask that builds the app list off the UI thread
 * and then fills mAppPickerView. The task calls overridable hooks in a fixed order:
 * runBeforeBackground on the UI thread, then getDataFromPreference, the package scan,
 * setupOnBindListener and runDuringBackground in the background, and finally runAfterBackground on
 * the UI thread once the list is shown. mStateMap holds each package's switch state; the scan
 * reads it and the comparator sorts by it. mAppPickerView is not assigned here, so a subclass must
 * set it before initialize.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.picker.model.AppData;
import androidx.picker.model.AppInfo;
import androidx.picker.widget.SeslAppPickerSelectLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.widget.WidgetAppPickerActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SettingsBaseSubMenuActivity extends AppCompatActivity {
    public static final String DB_KEY_NULL = "null,empty";
    private static final String APP_PREF_NAME = "packages";
    public String mPref_Name;
    /**
     * When false, the first scan lists only system apps that are already in mStateMap; the
     * system-apps menu item flips it and reloads.
     */
    boolean mSystemAppVisible = false;
    protected AppBarLayout mAppBarLayout;
    protected SeslAppPickerSelectLayout mAppPickerView;
    protected View mProgressBar;
    protected SharedPreferences mSharedPreferences;
    protected SharedPreferences.Editor mEditor;
    /**
     * Keyed by package name; TRUE means the switch is on. A newly listed app that has no entry
     * gets mDefaultValue. The map is written during the background scan.
     */
    protected final HashMap<String, Boolean> mStateMap = new HashMap<>();
    /**
     * False while a load is running; the search box and the system-apps toggle do nothing until
     * onPostExecute sets it.
     */
    protected boolean mIsAppPickerInitialized = false;
    private final String TAG = getClass().getSimpleName();
    /**
     * False unless setDefaultValue runs; the background scan reads it, so it must be set before
     * initialize to take effect.
     */
    private boolean mDefaultValue;
    // Apps not switched off come first, then alphabetical by label.
    private final Comparator<AppData> mComparator = new Comparator<AppData>() {
        @Override
        public int compare(AppData first, AppData second) {
            boolean equals = Boolean.FALSE.equals(SettingsBaseSubMenuActivity.this.mStateMap.get(first.getPackageName()));
            boolean equals2 = Boolean.FALSE.equals(SettingsBaseSubMenuActivity.this.mStateMap.get(second.getPackageName()));
            if (equals != equals2) {
                return Boolean.compare(equals, equals2);
            }
            // Primary strength ignores case and accent differences, so "apple" and "Apple" compare
            // as equal.
            Collator instance = Collator.getInstance(Locale.getDefault());
            instance.setStrength(0);
            return instance.compare(first.getLabel(), second.getLabel());
        }
    };

    /**
     * Needs the toolbar, collapsing app bar, app bar and progress bar ids in the current layout,
     * and mAppPickerView already set, because onPreExecute uses it.
     */
    public void initialize(String string) {
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(string);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ((CollapsingToolbarLayout) findViewById(ResourceIds.id.collapsing_app_bar)).setTitle(supportActionBar.getTitle());
        }
        this.mAppBarLayout = findViewById(ResourceIds.id.app_bar);
        this.mProgressBar = findViewById(ResourceIds.id.load_progress_bar);
        // The int argument is ignored by ItemLoadTask.
        new ItemLoadTask(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Calls the superclass version directly, so the search menu below is not inflated and the flag
     * is ignored.
     */
    public boolean onCreateOptionsMenu(Menu menu, boolean supportShouldShowRequestPermissionRationale) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ResourceIds.menu.application_search_menu, menu);
        MenuItem menuItem = menu.findItem(ResourceIds.id.action_search);
        MenuItem menuItem2 = menu.findItem(ResourceIds.id.action_system_visible);
        if (menuItem != null) {
            // Expanding and collapsing the search field both collapse the app bar with animation;
            // returning true lets the action view expand and collapse.
            MenuItem.OnActionExpandListener expandListener = new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    AppBarLayout appBarLayout = SettingsBaseSubMenuActivity.this.mAppBarLayout;
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(false, true);
                    }
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    AppBarLayout appBarLayout = SettingsBaseSubMenuActivity.this.mAppBarLayout;
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(false, true);
                    }
                    return true;
                }
            };
            menuItem.setOnActionExpandListener(expandListener);
            SearchView searchView = (SearchView) menuItem.getActionView();
            if (searchView != null) {
                searchView.setQueryHint(getText(ResourceIds.string.search_text));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        SeslAppPickerSelectLayout appPickerView = SettingsBaseSubMenuActivity.this.mAppPickerView;
                        // Text typed before the first load finishes is not applied as a filter.
                        if (appPickerView != null && SettingsBaseSubMenuActivity.this.mIsAppPickerInitialized) {
                            appPickerView.setSearchFilter(newText);
                        }
                        // Returning false leaves the default search view handling in place.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }
                });
            }
        }
        if (menuItem2 != null) {
            menuItem2.setTitle(ResourceIds.string.settings_main_menu_system_show);
            menuItem2.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    SettingsBaseSubMenuActivity subActivity = SettingsBaseSubMenuActivity.this;
                    // Taps while loading are ignored. The flag is cleared before a reload starts,
                    // so a second tap cannot start another load until this one finishes.
                    if (subActivity.mIsAppPickerInitialized) {
                        subActivity.mIsAppPickerInitialized = false;
                        // The title now names the next action: hide once system apps are shown,
                        // show once they are hidden.
                        subActivity.mSystemAppVisible = subActivity.mSystemAppVisible ? false : true;
                        if (subActivity.mSystemAppVisible) {
                            menuItem2.setTitle(ResourceIds.string.settings_main_menu_system_hide);
                        } else {
                            menuItem2.setTitle(ResourceIds.string.settings_main_menu_system_show);
                        }
                        new ItemLoadTask(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void initialize(int resId) {
        initialize(getString(resId));
    }

    /**
     * Runs on the background thread before the scan, so whatever it puts into mStateMap decides
     * which apps appear and with what switch state.
     */
    public void getDataFromPreference() {
    }

    /**
     * Builds the list in three passes, using packageSet so that each package appears at most once.
     * The first pass covers system apps with a MAIN activity, the second adds the "android"
     * package, and the third adds launcher apps.
     */
    public ArrayList<AppData> getInstalledPackages() {
        ArrayList<AppData> appList = new ArrayList<>();
        HashSet packageSet = new HashSet();
        PackageManager packageManager = getPackageManager();
        {
            // The first pass queries every MAIN activity with no category and keeps only apps that
            // have a system flag set.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            Iterator it = packageManager.queryIntentActivities(intent, 0).iterator();
            while (true) {
                if (it.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) it.next();
                    String str = resolveInfo.activityInfo.packageName;
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = packageManager.getApplicationInfo(str, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // A package that is gone is skipped and the scan goes on.
                        e.printStackTrace();
                        continue;
                    }
                    // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                    if (!packageSet.contains(str) && (applicationInfo.flags & 129) != 0) {
                        PackageInfo packageInfo;
                        try {
                            // requestedPermissions from this lookup is read below; a null array
                            // passes the permission check.
                            packageInfo = packageManager.getPackageInfo(str, 4096);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            continue;
                        }
                        // Apps already in mStateMap are listed whatever the visibility setting,
                        // with no permission or label check.
                        if (this.mStateMap.containsKey(str)) {
                            packageSet.add(str);
                            appList.add(new AppData.ListSwitchAppDataBuilder(AppInfo.obtain(str)).setLabel(packageManager.getApplicationLabel(applicationInfo).toString()).setSelected(Boolean.TRUE.equals(this.mStateMap.get(str))).build());
                        } else if (this.mSystemAppVisible) {
                            // When Utils.isTosAndAbove() is true, an app is kept only if it
                            // declares no permissions or requests POST_NOTIFICATIONS; otherwise
                            // this check always passes.
                            if (!Utils.isTosAndAbove() || packageInfo.requestedPermissions == null || Arrays.asList(packageInfo.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS")) {
                                // Apps whose label is blank after trimming are skipped.
                                if (!packageManager.getApplicationLabel(applicationInfo).toString().trim().equals("")) {
                                    packageSet.add(str);
                                    // putIfAbsent runs before the read, so a new entry's switch
                                    // shows mDefaultValue.
                                    this.mStateMap.putIfAbsent(str, this.mDefaultValue);
                                    appList.add(new AppData.ListSwitchAppDataBuilder(AppInfo.obtain(str)).setLabel(packageManager.getApplicationLabel(applicationInfo).toString()).setSelected(Boolean.TRUE.equals(this.mStateMap.get(str))).build());
                                }
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            // "android" is listed with the fixed label "System" under the same rule as the first
            // pass, with no permission or label check.
            if (!packageSet.contains("android")) {
                if (this.mStateMap.containsKey("android")) {
                    packageSet.add("android");
                    appList.add(new AppData.ListSwitchAppDataBuilder(AppInfo.obtain("android")).setLabel("System").setSelected(Boolean.TRUE.equals(this.mStateMap.get("android"))).build());
                } else if (this.mSystemAppVisible) {
                    packageSet.add("android");
                    this.mStateMap.putIfAbsent("android", this.mDefaultValue);
                    appList.add(new AppData.ListSwitchAppDataBuilder(AppInfo.obtain("android")).setLabel("System").setSelected(Boolean.TRUE.equals(this.mStateMap.get("android"))).build());
                }
            }
            // The intent is reused with the LAUNCHER category added, so this pass lists launchable
            // apps whether or not they are system apps, regardless of mSystemAppVisible. For
            // example, a system app with a launcher icon that was hidden in the first pass still
            // appears here if it passes the permission and label checks.
            intent.addCategory("android.intent.category.LAUNCHER");
            Iterator it2 = packageManager.queryIntentActivities(intent, 0).iterator();
            while (it2.hasNext()) {
                String str2 = ((ResolveInfo) it2.next()).activityInfo.packageName;
                PackageInfo packageInfo2;
                ApplicationInfo applicationInfo2;
                try {
                    packageInfo2 = packageManager.getPackageInfo(str2, PackageManager.GET_PERMISSIONS);
                    applicationInfo2 = packageManager.getApplicationInfo(str2, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }
                if (!packageSet.contains(str2)) {
                    if (!Utils.isTosAndAbove() || packageInfo2.requestedPermissions == null || Arrays.asList(packageInfo2.requestedPermissions).contains("android.permission.POST_NOTIFICATIONS")) {
                        if (!packageManager.getApplicationLabel(applicationInfo2).toString().trim().equals("")) {
                            packageSet.add(str2);
                            this.mStateMap.putIfAbsent(str2, this.mDefaultValue);
                            appList.add(new AppData.ListSwitchAppDataBuilder(AppInfo.obtain(str2)).setLabel(packageManager.getApplicationLabel(applicationInfo2).toString()).setSelected(Boolean.TRUE.equals(this.mStateMap.get(str2))).build());
                        }
                    }
                }
            }
        }
        // The comparator reads mStateMap, so the sort runs after every new entry has been added.
        appList.sort(this.mComparator);
        return appList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.mEditor = this.mSharedPreferences.edit();
        // WidgetAppPickerActivity gets no insets listener on the setting_home view.
        if (!(this instanceof WidgetAppPickerActivity)) {
            Utils.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.setting_home));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only this one item id finishes the screen; any other item is passed to the superclass.
        if (itemId != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * The hooks are empty here; subclasses override them, and ItemLoadTask calls them in the order
     * described above.
     */
    public void runAfterBackground() {
    }

    public void runBeforeBackground() {
    }

    public void runDuringBackground() {
    }

    public void setDataToPreference() {
    }

    public void setDefaultValue(boolean defaultValue) {
        this.mDefaultValue = defaultValue;
    }

    public void setPref_name(String pref_name) {
        this.mPref_Name = pref_name;
    }

    /**
     * Runs on the background thread after the scan and before runDuringBackground.
     */
    public void setupOnBindListener() {
    }

    public class ItemLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set in doInBackground and read in onPostExecute on the UI thread.
         */
        private List mAppInfoList;

        /**
         * The argument is not used.
         */
        public ItemLoadTask(int notUse) {
            this();
        }

        private ItemLoadTask() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            SettingsBaseSubMenuActivity.this.getDataFromPreference();
            this.mAppInfoList = SettingsBaseSubMenuActivity.this.getInstalledPackages();
            SettingsBaseSubMenuActivity.this.setupOnBindListener();
            SettingsBaseSubMenuActivity.this.runDuringBackground();
            return null;
        }

        @Override
        public void onPostExecute(Void voidArg) {
            SeslAppPickerSelectLayout appPickerView = SettingsBaseSubMenuActivity.this.mAppPickerView;
            List appInfoList = this.mAppInfoList;
            // The old list is cleared first, so a reload replaces it instead of adding to it.
            appPickerView.clearAppList();
            if (appInfoList != null) {
                appPickerView.setAppList(appInfoList);
                if (appPickerView.isSelectedPanelEnabled()) {
                    // Re-applying the selection keeps the selected panel in step with the new
                    // list; the panel refresh is posted to the view's queue, so it runs after this
                    // callback returns.
                    appPickerView.setSelectedApps(appPickerView.getSelectedApps());
                    appPickerView.post(appPickerView::refreshSelectedPanel);
                }
                // An empty list shows the empty view; a non-empty list hides it. A null list
                // leaves its visibility unchanged.
                if (appInfoList.size() == 0) {
                    appPickerView.getEmptyView().setVisibility(View.VISIBLE);
                } else {
                    appPickerView.getEmptyView().setVisibility(View.INVISIBLE);
                }
            }
            appPickerView.getAppPickerStateView().submitList(appInfoList);
            SettingsBaseSubMenuActivity.this.mProgressBar.setVisibility(View.GONE);
            SettingsBaseSubMenuActivity.this.mAppPickerView.getAppPickerStateView().setVisibility(View.VISIBLE);
            // Set only after the list is visible, which re-enables search and the system-apps
            // toggle.
            SettingsBaseSubMenuActivity.this.mIsAppPickerInitialized = true;
            SettingsBaseSubMenuActivity.this.runAfterBackground();
        }

        @Override
        public void onPreExecute() {
            // The list is hidden and the progress bar is shown before any background work starts.
            SettingsBaseSubMenuActivity.this.mProgressBar.setVisibility(View.VISIBLE);
            SettingsBaseSubMenuActivity.this.mAppPickerView.getAppPickerStateView().setVisibility(View.INVISIBLE);
            SettingsBaseSubMenuActivity.this.runBeforeBackground();
            super.onPreExecute();
        }
    }
}
