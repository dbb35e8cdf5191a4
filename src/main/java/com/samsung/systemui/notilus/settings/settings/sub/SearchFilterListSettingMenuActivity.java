/*
 * Shows a list of search filters and lets the user add, rename and delete them. The built-in
 * filters come from DB_ENABLE_TABLE, and the user-defined names come from a string-set preference.
 * Each filter is an inflated SettingsSubSearchFilterRow kept in mSettingsList; these rows are
 * never attached to the screen and serve as the model for name and check state.
 * FilterRecyclerAdapter copies that state into its own recycled row views. A tap opens
 * SearchFilterAddAndModifySettingMenuActivity for a result, and a long press enters remove mode
 * with check boxes, a select-all box and a bottom bar. onActivityResult and the delete action
 * first change mSettingsList and then rewrite the preferences from it, so the list must be updated
 * before writePreferences runs.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.SettingsDataBaseInfo;
import com.samsung.systemui.notilus.utils.SALoggingHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchFilterListSettingMenuActivity extends SettingsBaseSubMenuActivity {
    public static final String INTENT_KEY_REQUEST_CODE_DATA = "request_code";
    public static final String INTENT_KEY_ADD_AND_MOFIFY_DATA = "add_and_modify_data";
    public static final String INTENT_KEY_REMOVE_DATA = "remove_data";
    public static final String PREF_NAME = "pref_search_filter_list";
    private final String TAG = getClass().getSimpleName();
    private final int ADD_REQUEST_CODE = 1;
    private final int REMOVE_REQUEST_CODE = 2;
    private final int MODIFY_REQUEST_CODE = 3;
    private final int MAX_FILTER_COUNT = 100;
    private RecyclerView mRecyclerView;
    private FilterRecyclerAdapter mAdapter;
    /**
     * Receives row taps and long presses from the adapter's click listeners.
     */
    private RowToActivityCallback mCallback = new RowToActivityCallback();
    private ToolbarAllSelectLayout mToolbarAllSelectLayout;
    private ImageView mAppBackIcon;
    private Button mLeftButton;
    private Button mRightButton;
    private CoordinatorLayout mContentLayout;
    private com.google.android.material.appbar.CollapsingToolbarLayout mCollapsingToolbarLayout;
    private Toolbar mToolbar;
    private int mBottomNaviHeight;
    private ViewGroup mContainer;
    private NestedScrollView mScrollView;
    private CheckBox mSelectAll;
    private BottomNavigationView mBottom;
    private TextView mDeleteSelected;
    private MenuItem mAddMenuItem;
    private TextView mEmptyFilterText;
    /**
     * Key given to the most recently added row; each user filter takes the next value, so keys
     * keep rising after the built-in ones.
     */
    private int mLastKey = -1;
    private int mDefaultItemCount = 0;
    /**
     * mIsUserSwitch is raised while code sets check boxes itself, so the select-all listener does
     * not spread the change back to every row; mRemoveMode tells whether the check-box editing
     * state is active.
     */
    private boolean mIsUserSwitch, mRemoveMode = false;
    private View mTopAreaBottom;
    private com.google.android.material.floatingactionbutton.FloatingActionButton mFloatingActionButton;
    private ViewGroup mTopButtonContainer;
    /**
     * Shared model list: the adapter holds this same reference, and every add, remove, rename and
     * sort works on it directly.
     */
    private ArrayList<SettingsSubSearchFilterRow> mSettingsList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and init then looks up its views.
        this.setContentView(ResourceIds.layout.noti_filter_settings_main);
        super.onCreate(savedInstanceState);
        // init must run before addItem, because addViewItem calls updateEmptyText, which needs
        // mEmptyFilterText found in init.
        init();
        initActionBar();

        addItem();
    }

    private void init() {
        // Registers PREF_NAME with the base class before any preference access below.
        setPref_name(PREF_NAME);
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        mBottomNaviHeight = getResources().getDimensionPixelSize(
                ResourceIds.dimen.bottom_navi_height);
        mEmptyFilterText = findViewById(ResourceIds.id.empty_filter_list);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(
                ResourceIds.string.settings_sub_filter_list_actionbar_title);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mRecyclerView = findViewById(ResourceIds.id.setting_recycler_view);
        mTopAreaBottom = findViewById(
                ResourceIds.id.upper_area_bottom_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerDecoration =
                new DividerItemDecoration(this, RecyclerView.VERTICAL);
        mRecyclerView.addItemDecoration(dividerDecoration);
        mCollapsingToolbarLayout = findViewById(ResourceIds.id.collapsing_app_bar);

        // Copies the action bar title so the collapsing header shows the same text.
        mCollapsingToolbarLayout.setTitle(actionBar.getTitle());

        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The select-all box is inflated into the toolbar at its end; it stays transparent and
        // GONE until remove mode fades it in.
        mToolbarAllSelectLayout = (ToolbarAllSelectLayout) inflater.inflate(
                ResourceIds.layout.tool_bar_all_select, null, false);
        androidx.appcompat.app.ActionBar.LayoutParams params =
                new Toolbar.LayoutParams(Gravity.END);
        toolbar.addView(mToolbarAllSelectLayout, toolbar.getChildCount(), params);
        mToolbarAllSelectLayout.getCheckBox().setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Skips updates made by updateSelectAll, which raises mIsUserSwitch before
                        // setting this box, so one row tap does not check or clear all rows.
                        if (mIsUserSwitch) {
                            return;
                        }
                        mIsUserSwitch = true;
                        // A user tap on select-all copies its state to every row, and the full
                        // refresh redraws all check boxes.
                        mSettingsList.forEach(
                                item -> ((SettingsSubSearchFilterRow) item).getCheckBox().setChecked(
                                        isChecked));
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        mIsUserSwitch = false;
                    }
                });
        mBottom = findViewById(ResourceIds.id.edit_bottom_navigation);
        mBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId()
                        == ResourceIds.id.filter_edit_app_bar_cancel) {
                    // Cancel only acts in remove mode and drops all checks without deleting.
                    if (mRemoveMode) {
                        resetRemoveMode();
                    }
                } else if (item.getItemId()
                        == ResourceIds.id.filter_edit_app_bar_delete) {
                    if (mRemoveMode) {
                        // Deleting must come before resetRemoveMode, because resetting clears
                        // every check box that removeCheckedFilter reads.
                        removeCheckedFilter();
                        resetRemoveMode();

                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }
                // Always reports the item as handled, including when neither branch applies.
                return true;
            }
        });
        mFloatingActionButton = findViewById(ResourceIds.id.fab);
        mToolbarAllSelectLayout.setAlpha(0);
        mToolbarAllSelectLayout.setVisibility(View.GONE);
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same add request as the toolbar add item, passing every current
                // filter name to the add screen.
                Intent intent =
                        new Intent(SearchFilterListSettingMenuActivity.this,
                                SearchFilterAddAndModifySettingMenuActivity.class);
                SearchFilterInfo fi = new SearchFilterInfo();
                fi.setRequestCode(ADD_REQUEST_CODE);
                fi.setListStrings(getFilterNameStrings(null));
                intent.putExtra(INTENT_KEY_REQUEST_CODE_DATA, fi);
                startActivityForResult(intent, ADD_REQUEST_CODE);
            }
        });
        // The button is wired up but hidden, so adding goes through the app bar item.
        mFloatingActionButton.setVisibility(View.GONE);
    }

    private void initActionBar() {
        return;
    }

    private void addItem() {
        // Built-in filters are the table entries whose value equals 4; each gets a default row
        // with an empty user string.
        for (int key : SettingsDataBaseInfo.DB_ENABLE_TABLE.keySet()) {
            if (SettingsDataBaseInfo.DB_ENABLE_TABLE.get(
                    key) == 4) {
                addViewItem(key,
                        true,
                        "");
                mDefaultItemCount++;
            }
        }
        // User filters are added after the defaults so their keys continue from the last default
        // key.
        addUserFilterItem();
    }

    private void addViewItem(int type, boolean isDefault, String userDefineString) {
        // The row is inflated off-screen and only holds data; the adapter inflates separate views
        // for display.
        SettingsSubSearchFilterRow settingsSubSearchFilterRow =
                createSettingSubSearchFilterRow();
        settingsSubSearchFilterRow.init(type, 4,
                isDefault,
                userDefineString,
                mCallback);

        // Updating mLastKey lets the next caller use mLastKey + 1; for example, if the last
        // default key was 7, three user filters get 8, 9 and 10.
        mLastKey = type;
        mSettingsList.add(settingsSubSearchFilterRow);
        updateEmptyText();
    }

    private void updateEmptyText() {
        if (mSettingsList.isEmpty()) {
            mEmptyFilterText.setVisibility(View.VISIBLE);
        } else {
            mEmptyFilterText.setVisibility(View.GONE);
        }
    }

    public void addUserFilterItem() {
        // Preference order is the set's iteration order; onResume sorts the rows by name
        // afterwards.
        String[] filterStringList = readPreferences();
        for (String filterString : filterStringList) {
            // Blank and null names are skipped so they never become rows.
            if (filterString == null || filterString.equals("")) {
                continue;
            }
            addViewItem(mLastKey + 1, false, filterString);
        }
    }

    private String[] readPreferences() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference yields an empty set, so no user rows are added.
        Set<String> filterNames = preferences.getStringSet(mPref_Name, new HashSet<>());
        String[] listStrings = new String[filterNames.size()];
        return filterNames.toArray(listStrings);
    }

    public void writePreferences(SearchFilterInfo info, int requestCode) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        // The stored name set is rebuilt from the current rows, not patched, so the callers must
        // update mSettingsList before calling this.
        HashSet<String> filterList = new HashSet<>();
        String[] allList = getFilterNameStrings(null);
        for (String filterName : allList) {
            // Names that are values of SUB_SEARCH_FILTER_LIST_TABLE are skipped, so only user
            // filter names are stored.
            if (!SettingsDataBaseInfo.SUB_SEARCH_FILTER_LIST_TABLE.containsValue(
                    filterName)) {
                filterList.add(filterName);
            }
        }
        // The old set is removed and replaced in the same editor, so the stored set matches the
        // list exactly.
        editor.remove(mPref_Name);
        editor.putStringSet(mPref_Name, filterList);

        switch (requestCode) {
            case ADD_REQUEST_CODE: /* Fall through */
            case MODIFY_REQUEST_CODE:
                String targetFilterName = info.getFilterName();
                // The filter's substrings live under a separate key made of the preference name, a
                // colon and the filter name; for a filter named Work this is mPref_Name + ":Work".
                String targetFilterKey = mPref_Name + ":"
                        + targetFilterName;
                Set<String> filterContentItem = new HashSet<>();
                filterContentItem.addAll(info.getSubStringList());
                editor.putStringSet(targetFilterKey, filterContentItem);
                break;
            case REMOVE_REQUEST_CODE:
                List<String> removeList = info.getRemoveStringList();
                // Each removed filter also loses its own substring entry under the same name-based
                // key.
                for (String removeString : removeList) {
                    String removeFilterKey = mPref_Name + ":" + removeString;
                    editor.remove(removeFilterKey);
                }
                break;
        }
        // All edits in this call are committed together through one asynchronous apply.
        editor.apply();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ADD_REQUEST_CODE:
                // A result that is not OK, such as a cancel, leaves the list and preferences
                // unchanged.
                if (resultCode == RESULT_OK) {
                    SearchFilterInfo info =
                            (SearchFilterInfo) data.getSerializableExtra(
                                    INTENT_KEY_ADD_AND_MOFIFY_DATA);
                    if (info != null) {
                        String addFilterName = info.getFilterName();
                        // The new row is not sorted or drawn here; onResume runs after this
                        // callback and sorts the list, then refreshes the adapter.
                        addViewItem(mLastKey + 1, false, addFilterName);
                        writePreferences(info, requestCode);
                        // Reports the new filter count only after the list and preferences have
                        // been updated.
                        SALoggingHelper.getInstance(
                                getApplicationContext()).sendFilterCountLog();
                    }
                }
                break;
            case REMOVE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    SearchFilterInfo info =
                            (SearchFilterInfo) data.getSerializableExtra(INTENT_KEY_REMOVE_DATA);
                    // The row is removed before writePreferences, so the rebuilt name set no
                    // longer contains it.
                    removeViewItem(info);
                    writePreferences(info, requestCode);
                }
                break;
            case MODIFY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    SearchFilterInfo info =
                            (SearchFilterInfo) data.getSerializableExtra(
                                    INTENT_KEY_ADD_AND_MOFIFY_DATA);
                    // The row is renamed before writePreferences, so the stored name set holds the
                    // new name.
                    modifyViewItem(info);
                    writePreferences(info, requestCode);
                }
                break;
        }
    }

    private void removeViewItem(SearchFilterInfo info) {
        // For each name to remove, only the first row with that name is dropped, and its index is
        // reported to the adapter right away.
        for (int i = 0; i < info.getRemoveStringList().size(); i++) {
            for (int j = 0; j < mSettingsList.size(); j++) {
                if (mSettingsList.get(j) instanceof SettingsSubSearchFilterRow) {
                    SettingsSubSearchFilterRow row = mSettingsList.get(j);
                    if (info.getRemoveStringList().get(i).equals(row.getFilterItemName())) {
                        mSettingsList.remove(row);
                        mAdapter.notifyItemRemoved(j);
                        break;
                    }
                }
            }
        }
    }

    private void modifyViewItem(SearchFilterInfo info) {
        for (int i = 0; i < mSettingsList.size(); i++) {
            if (mSettingsList.get(i) instanceof SettingsSubSearchFilterRow) {
                SettingsSubSearchFilterRow row = mSettingsList.get(i);
                // Every row whose name equals the previous name is renamed; with no previous name
                // nothing changes, and the redraw is left to onResume.
                if (info.getPreFilterName() != null && row.getFilterItemName().equals(
                        info.getPreFilterName())) {
                    row.setFilterItemName(info.getFilterName());
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResourceIds.menu.filter_list_app_bar_menu,
                menu);
        // Kept so that remove mode can hide the add item and resetRemoveMode can show it again.
        mAddMenuItem = menu.findItem(
                ResourceIds.id.filter_setting_app_bar_add);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == ResourceIds.id.filter_setting_app_bar_add) {
            Intent intent = new Intent(this,
                    SearchFilterAddAndModifySettingMenuActivity.class);
            SearchFilterInfo fi = new SearchFilterInfo();
            fi.setRequestCode(ADD_REQUEST_CODE);
            fi.setListStrings(getFilterNameStrings(null));
            intent.putExtra(INTENT_KEY_REQUEST_CODE_DATA, fi);
            startActivityForResult(intent, ADD_REQUEST_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String[] getFilterNameStrings(String excludedFilterName) {
        // The array has one slot per row; when a name is excluded, the unused slot at the end
        // stays null, so rows A, B and C with B excluded give A, C, null.
        String[] filterStringList = new String[mSettingsList.size()];
        int nameCount = 0;
        for (int i = 0; i < mSettingsList.size(); i++) {
            if (mSettingsList.get(i) instanceof SettingsSubSearchFilterRow) {
                SettingsSubSearchFilterRow row = mSettingsList.get(i);
                if (excludedFilterName != null && excludedFilterName.equals(row.getFilterItemName())) {
                    continue;
                }
                filterStringList[nameCount] = row.getFilterItemName();
                nameCount++;
            }
        }
        return filterStringList;
    }

    private SettingsSubSearchFilterRow createSettingSubSearchFilterRow() {
        // Rows are inflated with the sub-activity theme on the application context and no parent,
        // so they are never attached to a layout.
        LayoutInflater inflater =
                LayoutInflater.from(
                        new ContextThemeWrapper(getApplicationContext(),
                                ResourceIds.style.Theme_SettingSubActivity));
        SettingsSubSearchFilterRow row = (SettingsSubSearchFilterRow) inflater.inflate(
                ResourceIds.layout.settings_sub_search_filter_row,
                null);
        return row;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        ImageView icon;
        TextView mainTitle;
        TextView subTitle;

        AppCompatCheckBox checkBoxWidget;

        /**
         * The check box starts hidden; binding then copies the model row's visibility onto it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            icon = itemView.findViewById(ResourceIds.id.filter_icon);
            mainTitle = itemView.findViewById(ResourceIds.id.row_filter_item_name);
            checkBoxWidget = itemView.findViewById(ResourceIds.id.row_check_box);
            checkBoxWidget.setVisibility(View.INVISIBLE);
        }
    }

    public class FilterRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

        private ArrayList<SettingsSubSearchFilterRow> mItems;

        public FilterRecyclerAdapter(ArrayList items) {
            // Keeps the activity's list itself, so changes to mSettingsList appear after a notify
            // call.
            mItems = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                int viewType) {
            // Uses the same layout as the model rows, so the item view is a
            // SettingsSubSearchFilterRow and onRowClick can tell it apart from the check box.
            LayoutInflater inflater =
                    LayoutInflater.from(
                            new ContextThemeWrapper(getApplicationContext(),
                                    ResourceIds.style.Theme_SettingSubActivity));
            View view = inflater.inflate(
                    ResourceIds.layout.settings_sub_search_filter_row, parent,
                    false);
            ViewHolder holder =
                    new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A full bind copies the name and check state from the model row at this position.
            holder.mainTitle.setText(mItems.get(position).getFilterItemName());
            holder.checkBoxWidget.setVisibility(
                    mItems.get(position).getCheckBox().getVisibility());
            holder.checkBoxWidget.setChecked(mItems.get(position).getCheckBox().isChecked());
            // Snaps the check box to its state without animation, so a reused view does not
            // animate from the previous row's state.
            holder.checkBoxWidget.jumpDrawablesToCurrentState();
            // The same listener serves the row and its check box; onRowClick tells them apart by
            // the type of the clicked view.
            View.OnClickListener listener = view -> dispatchRowClick(position, view);
            holder.checkBoxWidget.setOnClickListener(listener);
            holder.itemView.setOnClickListener(listener);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mCallback.onRowLongClick(view, position);
                    return true;
                }
            });
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position,
                List<Object> payloads) {
            if (payloads.isEmpty()) {
                // With no payload the base class falls back to the full two-argument bind.
                super.onBindViewHolder(holder, position, payloads);
            } else {
                // A "check" payload only refreshes the check box state
                for (Object payload : payloads) {
                    if (payload instanceof String && TextUtils.equals((String) payload, "check")) {
                        holder.checkBoxWidget.setVisibility(
                                mItems.get(position).getCheckBox().getVisibility());
                        holder.checkBoxWidget.setChecked(
                                mItems.get(position).getCheckBox().isChecked());
                        holder.checkBoxWidget.jumpDrawablesToCurrentState();
                    }
                }
            }
        }

        /**
         * Forwards taps to the activity callback with the position captured when the row was
         * bound.
         */
        void dispatchRowClick(int position, View view) {
            mCallback.onRowClick(view, position);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaves remove mode on every resume; on the first resume mRemoveMode is false, so the
        // branch that needs mAdapter does not run while it is still null.
        resetRemoveMode();
        // Rows are ordered by locale-aware name comparison before being shown.
        mSettingsList.sort(mComparator);
        if (mAdapter == null) {
            // The adapter is created lazily here because onCreate only fills the list.
            mAdapter = new FilterRecyclerAdapter(mSettingsList);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void changeToRemoveMode(View view, int position) {
        // A second long press while already in remove mode does nothing, so the first selection is
        // kept.
        if (mRemoveMode == true) {
            return;
        }

        mRemoveMode = true;
        mAddMenuItem.setVisible(false);

        mToolbarAllSelectLayout.animate().alpha(1).withStartAction(new Runnable() {
            @Override
            public void run() {
                mToolbarAllSelectLayout.setVisibility(View.VISIBLE);
            }
        });

        for (int i = 0; i < mSettingsList.size(); i++) {

            SettingsSubSearchFilterRow row = mSettingsList.get(i);
            // Every row shows its check box, and only the long-pressed row starts checked; a
            // "check" payload redraws just the box.
            row.getCheckBox().setVisibility(View.VISIBLE);
            if (i == position) {
                row.getCheckBox().setChecked(true);
            }
            mAdapter.notifyItemChanged(i, "check");
        }
        // Syncs select-all, for example checking it when the list has only the long-pressed row.
        updateSelectAll();
        // The bottom bar starts one bar height below its resting place and slides up; its start
        // action shows it and pads the list so the last rows stay reachable.
        mBottom.setTranslationY(mBottomNaviHeight);

        mBottom.animate().translationY(0).withStartAction(new Runnable() {
            @Override
            public void run() {
                mBottom.setVisibility(View.VISIBLE);
                adjustRVBottomPadding(true);
            }
        });

    }

    private void resetRemoveMode() {
        if (mRemoveMode) {
            mRemoveMode = false;
            mAddMenuItem.setVisible(true);
            mToolbarAllSelectLayout.setAlpha(0);
            // Clearing select-all may fire its listener, which clears every row and refreshes the
            // whole adapter.
            mToolbarAllSelectLayout.getCheckBox().setChecked(false);
            mToolbarAllSelectLayout.getCheckBox().jumpDrawablesToCurrentState();
            mToolbarAllSelectLayout.setVisibility(View.GONE);

            for (int i = 0; i < mSettingsList.size(); i++) {

                SettingsSubSearchFilterRow row = mSettingsList.get(i);
                row.getCheckBox().setChecked(false);
                row.getCheckBox().jumpDrawablesToCurrentState();
                row.getCheckBox().setVisibility(View.INVISIBLE);
                mAdapter.notifyItemChanged(i, "check");
            }
            // The bar slides down, and only after the slide ends is it hidden and the list padding
            // removed.
            mBottom.animate().translationY(mBottomNaviHeight).withStartAction(new Runnable() {
                @Override
                public void run() {
                }
            }).withEndAction(new Runnable() {
                @Override
                public void run() {
                    mBottom.setVisibility(View.GONE);
                    adjustRVBottomPadding(false);
                }
            });
        } else {
            // Outside remove mode the checks are cleared without adapter calls, since the boxes
            // are hidden and the adapter may not exist yet.
            mToolbarAllSelectLayout.getCheckBox().setChecked(false);
            mToolbarAllSelectLayout.getCheckBox().jumpDrawablesToCurrentState();
            for (int i = 0; i < mSettingsList.size(); i++) {

                SettingsSubSearchFilterRow row = mSettingsList.get(i);
                row.getCheckBox().setChecked(false);
                row.getCheckBox().jumpDrawablesToCurrentState();
            }
        }
    }

    private void removeCheckedFilter() {
        SearchFilterInfo removeInfo = new SearchFilterInfo();

        // Gathers the names of all checked rows into one removal request.
        for (int i = 0; i < mSettingsList.size(); i++) {
            SettingsSubSearchFilterRow row = mSettingsList.get(i);

            if (row.getCheckBox().isChecked()) {
                removeInfo.addRemoveString(row.getFilterItemName());
            }
        }
        removeViewItem(removeInfo);
        // Shows the empty-list text if every filter was deleted.
        updateEmptyText();
        // Passes REMOVE_REQUEST_CODE so the substring entries of the deleted filters are removed
        // as well.
        writePreferences(removeInfo, REMOVE_REQUEST_CODE);
    }

    private View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    };

    public class RowToActivityCallback
            implements SettingsSubSearchFilterRow.RtoACallback {
        @Override
        public void onRowClick(View view, int pos) {
            Intent intent =
                    new Intent(SearchFilterListSettingMenuActivity.this,
                            SearchFilterAddAndModifySettingMenuActivity.class);
            SearchFilterInfo fi = new SearchFilterInfo();
            fi.setRequestCode(MODIFY_REQUEST_CODE);
            SettingsSubSearchFilterRow row;
            // A tap on the row body toggles its check in remove mode and otherwise opens the edit
            // screen.
            if (view instanceof SettingsSubSearchFilterRow) {
                row = (SettingsSubSearchFilterRow) view;
                if (mRemoveMode) {
                    boolean isChecked = mSettingsList.get(pos).getCheckBox().isChecked();
                    mSettingsList.get(pos).getCheckBox().setChecked(!isChecked);
                    mAdapter.notifyItemChanged(pos, "check");
                    updateSelectAll();
                    return;
                }
                String curFilterName = row.getFilterItemName();
                // The current name is sent as both old and new name, and the list of other names
                // excludes this filter.
                fi.setPreFilterName(curFilterName);
                fi.setFilterName(curFilterName);
                fi.setListStrings(getFilterNameStrings(curFilterName));
                intent.putExtra(INTENT_KEY_REQUEST_CODE_DATA, fi);
                startActivityForResult(intent, MODIFY_REQUEST_CODE);
            } else if (view instanceof AppCompatCheckBox) {
                if (mRemoveMode) {
                    boolean isChecked = mSettingsList.get(pos).getCheckBox().isChecked();
                    mSettingsList.get(pos).getCheckBox().setChecked(!isChecked);
                    mAdapter.notifyItemChanged(pos, "check");
                    updateSelectAll();
                }
            }

        }

        @Override
        public boolean onRowLongClick(View view, int pos) {
            // A long press enters remove mode with the pressed row checked.
            changeToRemoveMode(view, pos);
            return true;
        }
    }

    private void updateSelectAll() {
        // Select-all ends up checked only when every row is checked, which also holds for an empty
        // list.
        boolean isCheckedAll = true;
        // The guard stops the select-all listener from pushing this programmatic change back to
        // all rows.
        mIsUserSwitch = true;
        for (int i = 0; i < mSettingsList.size(); i++) {
            if (!mSettingsList.get(i).getCheckBox().isChecked()) {
                isCheckedAll = false;
            }
        }
        mToolbarAllSelectLayout.getCheckBox().setChecked(isCheckedAll);
        mIsUserSwitch = false;
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves remove mode, and only a later one closes the screen.
        if (mRemoveMode) {
            resetRemoveMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bottom padding equals the bar height while the bar is shown and 0 otherwise; the other sides
     * keep their padding.
     */
    private void adjustRVBottomPadding(boolean add) {
        mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),
                mRecyclerView.getPaddingTop(), mRecyclerView.getPaddingRight(),
                add ? mBottomNaviHeight : 0);
    }

    private Comparator<SettingsSubSearchFilterRow> mComparator =
            new Comparator<SettingsSubSearchFilterRow>() {
                // Uses the default locale's collator, so names are sorted by language rules rather
                // than by raw character codes.
                private final Collator mCollator = Collator.getInstance();

                @Override
                public int compare(SettingsSubSearchFilterRow first,
                        SettingsSubSearchFilterRow second) {
                    return mCollator.compare(first.getFilterItemName(),
                            second.getFilterItemName());
                }
            };
}
