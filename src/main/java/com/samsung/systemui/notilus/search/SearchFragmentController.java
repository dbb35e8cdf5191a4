/*
 * Manages the home fragment and the result fragment, each in its own container, and switches
 * between them with show/hide transactions, so both keep their state. mSavedQuery holds the last
 * submitted or restored query; it is written to the bundle and rerun once the activity reports its
 * views are created. initializeFragments must run before submit, typing or save, since those
 * dereference the fragment fields.
 */
package com.samsung.systemui.notilus.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.systemui.notilus.ResourceIds;

public class SearchFragmentController {
    static final String KEY_HOME_VISIBLE = "KEY_HOME_VISIBLE";
    static final String KEY_SAVED_QUERY = "KEY_SAVED_QUERY";
    private FragmentManager mFragmentManager;
    /**
     * Null unless a query was submitted, or restored while the result fragment was visible.
     */
    private String mSavedQuery = null;
    SearchHomeFragment mHomeFragment;
    SearchResultFragment mSearchResultFragment;

    /**
     * Hides fragment1, shows fragment2, and runs the callback after the commit.
     */
    private void fragmentTransition(Fragment fragment1, Fragment fragment2, Runnable runnable) {
        FragmentManager fragmentManager = mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragment2);
        fragmentTransaction.hide(fragment1);
        // Keep the transaction off the back stack and run the callback once it is committed
        fragmentTransaction.runOnCommit(runnable);
        fragmentTransaction.commit();
    }

    private void fragmentTransition(Fragment fragment1, Fragment fragment2) {
        FragmentManager fragmentManager = mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragment2);
        fragmentTransaction.hide(fragment1);
        fragmentTransaction.commit();
    }

    public SearchFragmentController(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Both fragments are added visible, so the next transaction hides the result fragment. The two
     * commits run asynchronously, in order.
     */
    private void createFragments() {
        mHomeFragment = new SearchHomeFragment();
        mSearchResultFragment = new SearchResultFragment();
        FragmentManager fragmentManager = mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(ResourceIds.id.fragment_for_search, mHomeFragment);
        fragmentTransaction.add(ResourceIds.id.fragment_for_search_result, mSearchResultFragment);
        fragmentTransaction.commit();
        fragmentTransition(mSearchResultFragment, mHomeFragment);
    }

    private void runSearch(String queryString) {
        mSearchResultFragment.updateSearchResult(queryString);
    }

    /**
     * After recreation the fragment manager already holds both fragments, which are found by
     * container id. Only their visibility is reapplied.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        mHomeFragment = (SearchHomeFragment) mFragmentManager.findFragmentById(ResourceIds.id.fragment_for_search);
        mSearchResultFragment =
                (SearchResultFragment) mFragmentManager.findFragmentById(ResourceIds.id.fragment_for_search_result);
        if (savedInstanceState.getBoolean(KEY_HOME_VISIBLE)) {
            FragmentManager fragmentManager = mFragmentManager;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(mHomeFragment);
            fragmentTransaction.hide(mSearchResultFragment);
            fragmentTransaction.commit();
        } else {
            FragmentManager fragmentManager = mFragmentManager;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(mSearchResultFragment);
            fragmentTransaction.hide(mHomeFragment);
            fragmentTransaction.commit();
            // A query is restored only when the result fragment was the visible one.
            if (savedInstanceState.getString(KEY_SAVED_QUERY) != null) {
                mSavedQuery = savedInstanceState.getString(KEY_SAVED_QUERY);
            }
        }
    }

    public void activityViewCreateFinished() {
        // Does nothing on a fresh launch, because mSavedQuery is null then.
        if (mSavedQuery != null) {
            mSearchResultFragment.updateSearchResult(mSavedQuery);
        }
    }

    public void initializeFragments(Bundle args) {
        mSavedQuery = null;
        if (args == null) {
            createFragments();
        } else {
            restoreFragments(args);
        }
    }

    public void queryKeywordSubmit(String queryString) {
        mSavedQuery = queryString;
        // From home, the search runs only after the result fragment has been shown. If neither
        // fragment is visible, the query is stored but not run now.
        if (mHomeFragment.isVisible()) {
            fragmentTransition(mHomeFragment, mSearchResultFragment, () -> runSearch(queryString));
        } else if (mSearchResultFragment.isVisible()) {
            mSearchResultFragment.updateSearchResult(queryString);
        }
    }

    public void queryKeywordTyping(String newText) {
        // Only clearing the text returns to home; non-empty typing changes nothing.
        if (newText.equals("") && !mHomeFragment.isVisible()) {
            fragmentTransition(mSearchResultFragment, mHomeFragment);
        }
    }

    public Bundle saveFragmentsState(Bundle bundle) {
        bundle.putBoolean(KEY_HOME_VISIBLE, mHomeFragment.isVisible());
        bundle.putString(KEY_SAVED_QUERY, mSavedQuery);
        return bundle;
    }
}
