/*
 * Runs a search screen whose toolbar holds a SearchView. Each submitted query is written to the
 * search history database and passed to SearchFragmentController, which switches between a home
 * fragment and a result fragment. onCreate must call setupSearchViewToolbar first, because it sets
 * mSearchView and the later setup steps and the query listener read that field. The soft keyboard
 * is hidden after a submit and when the activity pauses. Fragments call back through
 * onCreateViewFinished, so a restored query is only rerun once they report their views, and they
 * can push a new query through onSearchRequest.
 */
package com.samsung.systemui.notilus.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.Utils;

import java.util.Optional;

public class SearchActivity extends AppCompatActivity implements SearchResultFragment.OnFragmentInteractionListener,
        SearchHomeFragment.OnFragmentInteractionListener {
    /**
     * History store; every submitted query is written here before it is shown.
     */
    private SearchDBHelper mDBHelper;
    /**
     * Stays null until the end of onCreate, so both places that use it check for null first.
     */
    private InputMethodManager mInputMethodManager;
    private SearchFragmentController mSearchFragmentController;
    /**
     * Set in setupSearchViewToolbar; updateMoreLayout, updateSearchBox, setupSearchableInfo and
     * onSearchRequest all dereference it.
     */
    private SearchView mSearchView;

    /**
     * Gives the status and navigation bars the same background color as the layout, then adjusts
     * only the two light-bar visibility flags to match the current night mode.
     */
    private void initBarColor() {
        int noti_background_color = getColor(ResourceIds.color.noti_center_layout_background);
        Window mwindow = getWindow();
        mwindow.setStatusBarColor(noti_background_color);
        mwindow.setNavigationBarColor(noti_background_color);
        // Light system bars in day mode, default bars otherwise
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_NO) {
            // OR adds both light flags and keeps every other visibility flag already set on the
            // decor view.
            mwindow.getDecorView().setSystemUiVisibility(mwindow.getDecorView().getSystemUiVisibility()
                    | (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        } else {
            // AND with the complement clears just the two light flags and leaves the rest
            // unchanged.
            mwindow.getDecorView().setSystemUiVisibility(mwindow.getDecorView().getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        }
    }

    private void initWindow() {
        Window mWindow = getWindow();
        // Integer.MIN_VALUE is 0x80000000, so this sets only the top bit of the window flags.
        mWindow.addFlags(Integer.MIN_VALUE);
    }

    /**
     * The search layout is inflated with no parent, then installed as the action bar's custom
     * view. The title is hidden, and the up arrow is shown and handled in onOptionsItemSelected.
     */
    private void setupSearchViewToolbar() {
        View inflatedView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                ResourceIds.layout.search_layout, null, false);
        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.id.search_activity_toolbar);
        // Reset the toolbar's content insets to zero
        toolbar.setContentInsetsAbsolute(0, 0);
        // getSupportActionBar only returns this toolbar after setSupportActionBar has been called
        // on it.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setCustomView(inflatedView);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        int noti_background_color = getColor(ResourceIds.color.noti_center_layout_background);
        ColorDrawable colorDrawable = new ColorDrawable(noti_background_color);
        supportActionBar.setBackgroundDrawable(colorDrawable);
        SearchView searchView = (SearchView) inflatedView.findViewById(ResourceIds.id.search_view);
        mSearchView = searchView;
        // Iconified by default, then expanded at once, so the field opens ready for typing.
        searchView.setIconifiedByDefault(true);
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(ResourceIds.string.search_hint_text));
    }

    private void setupSearchableInfo() {
        // The searchable configuration is looked up for this activity's own component. If the
        // search service is unavailable, the view gets no searchable info.
        ComponentName componentName = new ComponentName(getPackageName(), getClass().getName());
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            SearchableInfo info = searchManager.getSearchableInfo(componentName);
            mSearchView.setSearchableInfo(info);
        }
    }

    private void updateMoreLayout() {
        // The inner plate of the SearchView is found by its framework id name through
        // getIdentifier, because it has no public constant.
        LinearLayout linear_layout = (LinearLayout) mSearchView.findViewById(getResources()
                .getIdentifier("android:id/search_plate", null, null));
        View inflate_view = LayoutInflater.from(this).inflate(ResourceIds.layout.more_button_layout, null);
        // Nothing is added or restyled while the activity is finishing.
        if (!isFinishing()) {
            linear_layout.addView(inflate_view);
            // The close button is tinted only if it is found; Optional skips the cast when the
            // lookup returns null.
            Optional.ofNullable(linear_layout.findViewById(getResources().
                    getIdentifier("android:id/search_close_btn", null, null))).ifPresent(view ->
                    ((ImageView) view).setColorFilter(getColor(ResourceIds.color.noticard_time_body_color),
                            PorterDuff.Mode.SRC_ATOP));
            // Alpha 100 of 255 makes the plate background about 39 percent opaque.
            linear_layout.getBackground().setAlpha(100);
            linear_layout.findViewById(ResourceIds.id.overflow_menu_container).setVisibility(View.GONE);
        }
    }

    /**
     * Finds the SearchView's inner text field by its framework id name, colors the text and hint,
     * and gives it focus so typing can start at once.
     */
    private void updateSearchBox() {
        int search_box_id = getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText search_box = (EditText) mSearchView.findViewById(search_box_id);
        search_box.setTextColor(getResources().getColor(ResourceIds.color.noticard_time_body_color));
        search_box.setFocusable(true);
        search_box.requestFocus();
        search_box.setHintTextColor(getColor(ResourceIds.color.search_hint_color));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds.layout.search_activity_layout);
        mSearchFragmentController = new SearchFragmentController(getSupportFragmentManager());
        initBarColor();
        initWindow();
        mDBHelper = new SearchDBHelper(this);
        setupSearchViewToolbar();
        updateMoreLayout();
        updateSearchBox();
        setupSearchableInfo();
        // The listener is registered only after the search view has been fully set up.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // insertSearchText removes any earlier row with the same text, so repeated queries
                // keep a single entry carrying the latest time.
                mDBHelper.insertSearchText(query);
                mSearchFragmentController.queryKeywordSubmit(query);
                if (mInputMethodManager != null && getCurrentFocus() != null
                        && getCurrentFocus().getWindowToken() != null) {
                    mInputMethodManager.hideSoftInputFromWindow
                            (getCurrentFocus().getWindowToken(), 0);
                }
                // Returning true tells SearchView the submit was handled, so it does not run its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The controller acts only on empty text, which switches back to the home
                // fragment.
                mSearchFragmentController.queryKeywordTyping(newText);
                return true;
            }
        });
        mInputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // A null bundle means a first launch, so the fragments are created; otherwise they are
        // recovered from the fragment manager.
        mSearchFragmentController.initializeFragments(bundle);
        Utils.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.search_activity_layout));
    }

    /**
     * Callback from the fragments once their views exist; the controller reruns any restored query
     * only at that point.
     */
    @Override
    public void onCreateViewFinished() {
        mSearchFragmentController.activityViewCreateFinished();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupSearchViewToolbar arrives here as android.R.id.home and
        // behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInputMethodManager != null && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            mInputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores whether home is visible and the last query; initializeFragments reads both back
        // when the activity is recreated.
        mSearchFragmentController.saveFragmentsState(bundle);
        super.onSaveInstanceState(bundle);
    }

    /** Tints the search bar's close button like the search text. */
    public static void tintImage(SearchActivity activity, Object image) {
        ((ImageView) image).setColorFilter(activity.getColor(ResourceIds.color.noticard_time_body_color),
                PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * setQuery with submit true fires onQueryTextSubmit, so a query supplied by a fragment is
     * recorded and shown exactly like a typed one.
     */
    @Override
    public void onSearchRequest(String requestQuery) {
        int search_box_id = getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText search_box = (EditText) mSearchView.findViewById(search_box_id);
        search_box.setText(requestQuery);
        mSearchView.setQuery(requestQuery, true);
    }
}
