/*
 * Inflates the search history layout and keeps its FrameLayout root together with the history
 * list, two text views and an inner LinearLayout. Both inflate overloads end in bind, which looks
 * up the four children by id in a fixed order. bind throws at the first one missing and names it
 * in the message. The private constructor means callers always get all four references set.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchHistoryLayoutBinding {
    /**
     * Typed as FrameLayout, so bind fails with ClassCastException if the layout root is another
     * class.
     */
    private final FrameLayout rootView;

    public final TextView clearSearchList;

    public final TextView noSearchList;

    public final LinearLayout searchHistoryFragment;

    public final ListView searchListView;

    public static SearchHistoryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static SearchHistoryLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below adds the view once, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.search_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    private SearchHistoryLayoutBinding(FrameLayout rootView, TextView clearSearchList,
            TextView noSearchList, LinearLayout searchHistoryFragment, ListView searchListView) {
        this.rootView = rootView;
        this.clearSearchList = clearSearchList;
        this.noSearchList = noSearchList;
        this.searchHistoryFragment = searchHistoryFragment;
        this.searchListView = searchListView;
    }

    /**
     * id is set before each lookup, so a break leaves it naming the missing view; e.g. if
     * search_history_fragment is absent, the two text views were found, search_list_view is never
     * searched, and the message names search_history_fragment.
     */
    public static SearchHistoryLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ResourceIds.id.clear_search_list;
            TextView clearSearchList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearSearchList == null) {
                break missingId;
            }

            id = ResourceIds.id.no_search_list;
            TextView noSearchList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noSearchList == null) {
                break missingId;
            }

            id = ResourceIds.id.search_history_fragment;
            LinearLayout searchHistoryFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryFragment == null) {
                break missingId;
            }

            id = ResourceIds.id.search_list_view;
            // A view with this id that is not a ListView raises ClassCastException rather than the
            // missing-view exception.
            ListView searchListView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (searchListView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast comes after them.
            return new SearchHistoryLayoutBinding((FrameLayout) rootView, clearSearchList,
                    noSearchList, searchHistoryFragment, searchListView);
        }
        // Converts the id into its resource name so the failure says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
