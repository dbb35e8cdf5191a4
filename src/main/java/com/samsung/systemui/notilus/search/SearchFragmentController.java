package com.samsung.systemui.notilus.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.ArrayList;

/**
 * Switches between the history home fragment and the result fragment. It keeps the last submitted
 * query so results can be rebuilt after the activity is recreated.
 */
public class SearchFragmentController {
    static final String KEY_HOME_VISIBLE = "KEY_HOME_VISIBLE";
    static final String KEY_SAVED_QUERY = "KEY_SAVED_QUERY";
    private FragmentManager mFragmentManager;
    private String mSavedQuery = null;
    SearchHomeFragment mHomeFragment;
    SearchResultFragment mSearchResultFragment;

    /**
     * Callers pass the fragment now on screen first and the one they want shown second. The
     * runnable runs once this transaction is committed.
     */
    private void fragmentTransition(Fragment fragment1, Fragment fragment2, Runnable runnable) {
        FragmentManager fragmentManager = mFragmentManager;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.h(fragment2);
        fragmentTransaction.g(fragment1);
        // Keep the transaction off the back stack and run the callback once it is committed
        if (fragmentTransaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        fragmentTransaction.h = false;
        if (fragmentTransaction.q == null) {
            fragmentTransaction.q = new ArrayList<>();
        }
        fragmentTransaction.q.add(runnable);
        fragmentTransaction.d(false);
    }

    private void fragmentTransition(Fragment fragment1, Fragment fragment2) {
        FragmentManager fragmentManager = mFragmentManager;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.h(fragment2);
        fragmentTransaction.g(fragment1);
        fragmentTransaction.d(false);
    }

    public SearchFragmentController(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * On a fresh start both fragments are added once, then the home fragment is left as the
     * starting screen.
     */
    private void createFragments() {
        mHomeFragment = new SearchHomeFragment();
        mSearchResultFragment = new SearchResultFragment();
        FragmentManager fragmentManager = mFragmentManager;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.e(ResourceIds.id.fragment_for_search, mHomeFragment, null, 1);
        fragmentTransaction.e(ResourceIds.id.fragment_for_search_result, mSearchResultFragment, null, 1);
        fragmentTransaction.d(false);
        fragmentTransition(mSearchResultFragment, mHomeFragment);
    }

    private void runSearch(String queryString) {
        mSearchResultFragment.updateSearchResult(queryString);
    }

    /**
     * After recreation the fragment manager already holds both fragments, so they are looked up by
     * container id instead of being created again.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        mHomeFragment = (SearchHomeFragment) mFragmentManager.A(ResourceIds.id.fragment_for_search);
        mSearchResultFragment =
                (SearchResultFragment) mFragmentManager.A(ResourceIds.id.fragment_for_search_result);
        if (savedInstanceState.getBoolean(KEY_HOME_VISIBLE)) {
            FragmentManager fragmentManager = mFragmentManager;
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.h(mHomeFragment);
            fragmentTransaction.g(mSearchResultFragment);
            fragmentTransaction.d(false);
        } else {
            FragmentManager fragmentManager = mFragmentManager;
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.h(mSearchResultFragment);
            fragmentTransaction.g(mHomeFragment);
            fragmentTransaction.d(false);
            // The query is only kept here. Results are rebuilt in activityViewCreateFinished once
            // the result fragment's view exists.
            if (savedInstanceState.getString(KEY_SAVED_QUERY) != null) {
                mSavedQuery = savedInstanceState.getString(KEY_SAVED_QUERY);
            }
        }
    }

    public void activityViewCreateFinished() {
        if (mSavedQuery != null) {
            mSearchResultFragment.updateSearchResult(mSavedQuery);
        }
    }

    public void initializeFragments(Bundle args) {
        // Clearing this keeps a query from an earlier call from being replayed.
        mSavedQuery = null;
        if (args == null) {
            createFragments();
        } else {
            restoreFragments(args);
        }
    }

    public void queryKeywordSubmit(String queryString) {
        mSavedQuery = queryString;
        // From home, the search waits for the switch to commit, so the result fragment is shown
        // before it is updated. If neither fragment is visible, the query is only remembered.
        if (mHomeFragment.isVisible()) {
            fragmentTransition(mHomeFragment, mSearchResultFragment, () -> runSearch(queryString));
        } else if (mSearchResultFragment.isVisible()) {
            mSearchResultFragment.updateSearchResult(queryString);
        }
    }

    public void queryKeywordTyping(String newText) {
        // Clearing the text returns to history. Non-empty typing leaves the screen unchanged until
        // submit.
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
