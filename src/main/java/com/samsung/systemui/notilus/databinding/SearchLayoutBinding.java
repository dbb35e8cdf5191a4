/*
 * Inflates the search layout and keeps its LinearLayout root and its single SearchView child. bind
 * looks up that one child and throws an exception naming its id if it is absent. The root must be
 * a LinearLayout for the final cast to pass.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchLayoutBinding {
    private final LinearLayout rootView;

    /**
     * This is the platform android.widget.SearchView, so the layout must use that class and not
     * another SearchView.
     */
    public final SearchView searchView;

    public static SearchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below adds the view once, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private SearchLayoutBinding(LinearLayout rootView, SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    public static SearchLayoutBinding bind(View rootView) {
        // With only one view to find, a single check replaces the labeled block; the id is kept
        // for the failure message.
        int id = ResourceIds.id.search_view;
        SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after the SearchView was found, so a wrong root class surfaces
        // as ClassCastException, not as a missing view.
        return new SearchLayoutBinding((LinearLayout) rootView, searchView);
    }
}
