/*
 * Edits one search filter, which has a name field, a list of keyword rows and a set of picked
 * application packages. onCreate reads the SearchFilterInfo passed in the intent. When modifying,
 * it fills rows from stored keywords, then starts UpdatePackageNnumberTask to count packages off
 * the main thread. The package button opens SearchFilterApplicationMenuActivity with the current
 * set and replaces mFilterPkgs with the array it returns. Save runs the isEmptyText checks, fills
 * the SearchFilterInfo with the name and row texts, returns it as the result, and stores
 * mFilterPkgs under a key made from the filter name; the picked set survives recreation through
 * the saved-instance bundle.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.Utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SearchFilterAddAndModifySettingMenuActivity extends SettingsBaseSubMenuActivity {

    private final String TAG = getClass().getSimpleName();
    public final static String INTENT_KEY_REQUEST_CODE_DATA  = "request_code";
    public final static String INTENT_KEY_ADD_AND_MOFIFY_DATA  = "add_and_modify_data";

    public final static String PREF_NAME = "pref_search_filter_list";
    /**
     * ADD_REQUEST_CODE and MODIFY_REQUEST_CODE are compared with SearchFilterInfo.getRequestCode
     * to choose add or modify mode, while MODIFY_FILTER_PAKCAGE is the request code for launching
     * the app picker and matching its result.
     */
    private final int ADD_REQUEST_CODE = 1;
    private final int MODIFY_FILTER_PAKCAGE = 2;
    private final int MODIFY_REQUEST_CODE = 3;
    private ViewGroup mContainer;
    private EditText mFilterName;
    private Toolbar mToolbar;
    private TextView mPlus;
    private BottomNavigationView mBottom;
    private Intent mIntent;
    private SearchFilterInfo mSearchfilterInfo;
    private RowToActivityCallback mCallback = new RowToActivityCallback();
    private TextView mAppFilterButton;
    private TextView mPackageNum;
    /**
     * Package names picked for this filter. The picker result replaces the set, the bundle
     * restores it, the count task merges stored packages into it, and save writes it to
     * preferences.
     */
    private Set<String> mFilterPkgs = new HashSet<>();
    private ProgressBar mCircleProgress;

    /**
     * Called from RowToActivityCallback when a row's minus button is tapped; the child-count check
     * makes it a no-op on an empty container.
     */
    public void removeItem(View view) {
        if (mContainer.getChildCount()>0)
            mContainer.removeView(view);
    }

    /**
     * Appends a keyword row at the bottom of the container, prefilled with keyword. requestFocus
     * moves focus into the new row so typing can start right away.
     */
    private void addViewItem(String keyword, boolean requestFocus) {
        SettingsSubSearchFilterAddItemLayout row = (SettingsSubSearchFilterAddItemLayout) LayoutInflater.from(this).inflate(ResourceIds.layout.settings_sub_search_filter_add_item_layout, null);
        row.init(this.mCallback, keyword);
        ViewGroup container = this.mContainer;
        container.addView(row, container.getChildCount());
        if (requestFocus) {
            row.getEditText().requestFocus();
        }
    }

    /**
     * Launches the picker for a result under MODIFY_FILTER_PAKCAGE. The filter name is passed only
     * in modify mode. The current package set goes as a string array, which the picker turns into
     * its starting list of unchecked apps.
     */
    void handleAppPickerClick(View view) {
        Intent intent = new Intent(this,SearchFilterApplicationMenuActivity.class);
        if (mSearchfilterInfo!=null && mSearchfilterInfo.getRequestCode() == MODIFY_REQUEST_CODE) {
            intent.putExtra("PREF_NAME_FILTER_NAME", mSearchfilterInfo.getFilterName());
        }
        if (mFilterPkgs != null) {
            intent.putExtra("PREF_NAME_FILTER_LIST", mFilterPkgs.toArray(new String[mFilterPkgs.size()]));
        }
        startActivityForResult(intent, MODIFY_FILTER_PAKCAGE);
    }

    void handleAddItemClick(View view){
        addViewItem("", true);
    }

    /**
     * Cancel finishes without setting a result. Save goes ahead only when isEmptyText returns
     * true, meaning every check passed; a failed check leaves the screen open with a toast.
     * Returning true for every item lets the tapped item show as selected.
     */
    private boolean handleBottomMenuItem(final MenuItem menuItem) {
        if (menuItem.getItemId() == ResourceIds.id.filter_setting_edit_app_bar_cancel) {
            finish();
        } else if (menuItem.getItemId() == ResourceIds.id.filter_setting_edit_app_bar_save) {
            if (isEmptyText()) {
                Intent intent = new Intent();

                /*
                 * Filter Info create and set back
                 */
                mSearchfilterInfo.setFilterName(mFilterName.getText().toString());
                // Row texts are appended in container order; isEmptyText has already trimmed them
                // and rejected blank ones.
                for (int i = 0; i < mContainer.getChildCount(); i++) {
                    SettingsSubSearchFilterAddItemLayout child = (SettingsSubSearchFilterAddItemLayout) mContainer.getChildAt(i);
                    mSearchfilterInfo.addSubString(child.getEditTextString());
                }
                intent.putExtra(INTENT_KEY_ADD_AND_MOFIFY_DATA, mSearchfilterInfo);
                setResult(RESULT_OK, intent);
                // The key is "pref_filter_application:" plus the saved name, the same key the
                // count task reads back in modify mode.
                mEditor.putStringSet("pref_filter_application:" + mSearchfilterInfo.getFilterName(), mFilterPkgs);
                mEditor.apply();
                finish();
            }
        }
        return true;
    }

    /**
     * Each call starts a fresh task. A null info makes the task count only the current
     * mFilterPkgs.
     */
    private void updatePackageNumber(SearchFilterInfo info) {
        new UpdatePackageNnumberTask().execute(info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker returns its unchecked packages under the "PREF_NAME_FILTER_NAME" extra. A
        // missing intent or array leaves the current set untouched.
        if (requestCode == MODIFY_FILTER_PAKCAGE) {
            if (intent == null) {
                return;
            }
            String[] packageNames = intent.getStringArrayExtra("PREF_NAME_FILTER_NAME");
            if (packageNames == null) {
                return;
            }
            // The set is replaced rather than merged, so packages checked back in the picker drop
            // out of the filter.
            mFilterPkgs = new HashSet<>(Arrays.asList(packageNames));
            updatePackageNumber(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResourceIds.layout.settings_sub_search_filter_add_modify_layout);
        super.onCreate(savedInstanceState);
        initActionBar();
        // A saved bundle restores the packages picked before recreation. A fresh start clears
        // them, and the count task then fills them from the stored set in modify mode or leaves
        // them empty in add mode.
        if (savedInstanceState != null) {
            String[] savedPackages = savedInstanceState.getStringArray("temp_filtered_packages");
            if (savedPackages != null) {
                mFilterPkgs = (HashSet<String>) Arrays.stream(savedPackages).collect(Collectors.toSet());
            }
        } else {
            mFilterPkgs.clear();
        }
        // init must load mSearchfilterInfo and the views before addItem and the count task read
        // them.
        init();
        addItem();
        updatePackageNumber(mSearchfilterInfo);
        setDefaultValue(true);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning false keeps the options menu from showing; the save and cancel actions live in
        // the bottom navigation bar.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Written under "temp_filtered_packages", the key onCreate reads back.
        if (outState != null && mFilterPkgs != null) {
            outState.putStringArray("temp_filtered_packages", mFilterPkgs.toArray(new String[0]));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.stopToast();
    }

    /**
     * Returns the stored keywords of the filter, or null when the info has no name. It also writes
     * the name into the name field and puts the cursor at the end. The key is mPref_Name, a colon
     * and the filter name.
     */
    public String[] readPreferences() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String filterName = mSearchfilterInfo.getFilterName();
        if (filterName == null) {
            return null;
        }
        if (mFilterName != null) {
            mFilterName.setText(filterName);
            mFilterName.setSelection(mFilterName.getText().length());
        }
        Set<String> keywords = sharedPreferences.getStringSet(mPref_Name + ":" + filterName, new HashSet<>());
        return keywords.toArray(new String[keywords.size()]);
    }

    private void initActionBar() {
        mToolbar = findViewById(ResourceIds.id.toolbar_application_setting);
        setSupportActionBar(mToolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(ResourceIds.string.settings_sub_filter_setting_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns true only when the form can be saved. It trims the name field and each row in place,
     * so saved text has no outer spaces. Checks run in order: empty name, any blank row, a name
     * equal to the all-tab label, and a name matching any entry of getListStrings. Each failure
     * shows its own toast and stops; with no rows the row check passes.
     */
    private boolean isEmptyText() {
        mFilterName.setText(mFilterName.getText().toString().trim());
        if (mFilterName.getText().toString().matches("")) {
            Utils.makeToast(getApplicationContext(), getResources().getString(ResourceIds.string.warn_filter_name));
            return false;
        }
        if (mContainer.getChildCount()>0) {
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                SettingsSubSearchFilterAddItemLayout row = (SettingsSubSearchFilterAddItemLayout) mContainer.getChildAt(i);
                row.setEditText(row.getEditTextString().trim());
                if (row.getEditTextString().matches("")) {
                    Utils.makeToast(getApplicationContext(), getResources().getString(ResourceIds.string.warn_blank_keyword));
                    return false;
                }
            }
        }
        String textToCompare = getResources().getString(ResourceIds.string.all_tab_text);
        if (mFilterName.getText().toString().equals(textToCompare)) {
            Utils.makeToast(getApplicationContext(), getResources().getString(ResourceIds.string.warn_duplicated_filter_name));
            return false;
        }
        for (String existingFilterName : mSearchfilterInfo.getListStrings()) {
            if (mFilterName.getText().toString().equals(existingFilterName)) {
                Utils.makeToast(getApplicationContext(), getResources().getString(ResourceIds.string.warn_duplicated_filter_name));
                return false;
            }
        }
        return true;
    }

    /**
     * Rows are filled only in modify mode, and add mode starts with none. Keywords come from a
     * Set, so row order follows the set's iteration order, not necessarily the order they were
     * saved in. Null entries are skipped, and a stored set holding only an empty keyword gives one
     * blank row.
     */
    public void addItem() {
        if (mSearchfilterInfo.getRequestCode() == ADD_REQUEST_CODE) {
            return;
        }
        if (mSearchfilterInfo.getRequestCode() != MODIFY_REQUEST_CODE) {
            return;
        }
        String[] keywords = readPreferences();
        if (keywords == null)
            return;
        for (String keyword : keywords) {
            if (keyword != null) {
                if (keywords.length==1 && keyword.equals("")) {
                    addViewItem("", false);
                    break;
                }
                addViewItem(keyword, false);
            }
        }
    }

    /**
     * The SearchFilterInfo read under INTENT_KEY_REQUEST_CODE_DATA is later used without a null
     * check by addItem, readPreferences, isEmptyText and the save path, so the launching intent
     * has to supply it.
     */
    private void init() {
        setPref_name(PREF_NAME);
        mIntent = getIntent();
        mSearchfilterInfo = (SearchFilterInfo) mIntent.getSerializableExtra(INTENT_KEY_REQUEST_CODE_DATA);
        mContainer =  findViewById(ResourceIds.id.settings_item_container);
        mFilterName  = findViewById(ResourceIds.id.search_add_edit);
        mAppFilterButton = findViewById(ResourceIds.id.app_filter_button);
        mCircleProgress = findViewById(ResourceIds.id.progress_icon);
        mPackageNum = findViewById(ResourceIds.id.application_number_indicator);
        mBottom = findViewById(ResourceIds.id.edit_bottom_navigation);
        mBottom.setOnNavigationItemSelectedListener(this::handleBottomMenuItem);
        mPlus = findViewById(ResourceIds.id.item_plus_button);

        mPlus.setOnClickListener(this::handleAddItemClick);

        mAppFilterButton.setOnClickListener(this::handleAppPickerClick);

        if (mFilterName != null) {
            mFilterName.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // count is the number of characters inserted by this change. The toast fires
                    // when one edit adds 8 or more, such as a paste, or a setText of an 8-character
                    // name from readPreferences or isEmptyText.
                    if (count >= 8) {
                        Utils.makeToast(getApplicationContext(), getResources().getString(ResourceIds.string.text_limit_reached));
                    }
                }
            });
            // Focuses the name field and asks for the soft keyboard, so typing can start at once.
            mFilterName.requestFocus();
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(mFilterName, 1);
        }
    }
    /**
     * Counts the filter's packages off the main thread and shows the spinner until the text is
     * ready. It runs on the serial executor, so counts started close together run one after
     * another.
     */
    public class UpdatePackageNnumberTask extends AsyncTask<SearchFilterInfo, Void, String> {
        /**
         * Runs on the main thread before the background work: the spinner replaces the count text
         * until onPostExecute.
         */
        public void onPreExecute() {
            mCircleProgress.setVisibility(View.VISIBLE);
            mPackageNum.setVisibility(View.GONE);
            super.onPreExecute();
        }

        /**
         * Chooses the package source by mode. Add mode uses mFilterPkgs, and modify mode uses the
         * set stored under "pref_filter_application:" plus the filter name. A null argument uses
         * the current mFilterPkgs, and any other code uses an empty set. That source is seeded
         * into mStateMap with every entry false before getInstalledPackages runs.
         */
        public String doInBackground(SearchFilterInfo... searchFilterInfos) {
            SearchFilterInfo info = null;
            SharedPreferences sharedPreferences;

            mStateMap.clear();

            if (searchFilterInfos.length!=0) {
                info = searchFilterInfos[0];
            }

            Collection<String> temp = null;
            Set<String> pkgs = mFilterPkgs;
            if (info != null) {
                if (info.getRequestCode() == ADD_REQUEST_CODE) {
                    temp = (pkgs != null) ? pkgs : new HashSet<>();
                } else if (info.getRequestCode() == MODIFY_REQUEST_CODE) {
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    Set<String> storedPackages = sharedPreferences.getStringSet("pref_filter_application:" + info.getFilterName(), new HashSet<>());
                    temp = storedPackages;
                } else {
                    temp = new HashSet<>();
                }
            } else {
                temp = pkgs;
            }

            // Merging keeps stored packages in mFilterPkgs, so a save without opening the picker
            // writes them back.
            pkgs.addAll(temp);

            String currentLanguageTag = getResources().getConfiguration().getLocales().get(0).getLanguage();
            boolean isUsingEnglish = currentLanguageTag.equals(Locale.ENGLISH.getLanguage());

            mStateMap.putAll(temp.stream()
                    .collect(Collectors.toMap(
                            Function.identity(),
                            (Function<String, Boolean>) (pkg) -> false)));

            getInstalledPackages();

            // The installed count is every entry of mStateMap after getInstalledPackages, and the
            // selected count is the entries holding true. For example, with 40 entries of which 35
            // are true, English passes 35 then 40 and other locales pass 40 then 35.
            int installedPackageCount = mStateMap.size();
            int selectedAppCount = (int) mStateMap.entrySet().stream()
                    .filter(Map.Entry::getValue)
                    .count();


            // Format string for the selected count
            String programFormat = SearchFilterAddAndModifySettingMenuActivity.this
                    .getResources()
                    .getString(ResourceIds.string.selected_count);

            // Argument order depends on whether the locale is English
            return String.format(programFormat,
                    isUsingEnglish ? selectedAppCount : installedPackageCount ,
                    isUsingEnglish ? installedPackageCount : selectedAppCount );
        }

        /**
         * Runs on the main thread, showing the formatted text in place of the spinner.
         */
        public void onPostExecute(String countText) {
            mPackageNum.setText(countText);
            mCircleProgress.setVisibility(View.GONE);
            mPackageNum.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives button taps from each keyword row: minus removes that row and plus appends an
     * empty, focused row at the bottom.
     */
    public class RowToActivityCallback implements SettingsSubSearchFilterAddItemLayout.RtoACallback {

        @Override
        public void onMinusButtonClick(View view) {
            removeItem(view);
        }

        @Override
        public void onPlusButtonClick() {
            addViewItem("", true);
        }
    }

}
