/*
 * Inflates the search activity layout and keeps its LinearLayout root, a toolbar and two
 * FrameLayout containers. Both inflate overloads end in bind, which looks up those three children
 * by id and throws on the first one missing, naming it. searchActivityLayout is not looked up: it
 * is the root itself, so it and getRootView return the same object.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class SearchActivityLayoutBinding {
    private final LinearLayout rootView;

    public final FrameLayout fragmentForSearch;

    public final FrameLayout fragmentForSearchResult;

    public final LinearLayout searchActivityLayout;

    /**
     * This is the androidx appcompat Toolbar, so the layout must declare that class or the cast in
     * bind fails.
     */
    public final Toolbar searchActivityToolbar;

    public static SearchActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static SearchActivityLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below adds the view once, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.search_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private SearchActivityLayoutBinding(LinearLayout rootView, FrameLayout fragmentForSearch,
            FrameLayout fragmentForSearchResult, LinearLayout searchActivityLayout,
            Toolbar searchActivityToolbar) {
        this.rootView = rootView;
        this.fragmentForSearch = fragmentForSearch;
        this.fragmentForSearchResult = fragmentForSearchResult;
        this.searchActivityLayout = searchActivityLayout;
        this.searchActivityToolbar = searchActivityToolbar;
    }

    /**
     * id is set before each lookup, so a break leaves it naming the missing view; e.g. if
     * search_activity_toolbar is absent, both containers were found and the message names the
     * toolbar.
     */
    public static SearchActivityLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = ResourceIds.id.fragment_for_search;
            FrameLayout fragmentForSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentForSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.fragment_for_search_result;
            FrameLayout fragmentForSearchResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentForSearchResult == null) {
                break missingId;
            }

            // Taken from the root rather than searched, since findChildViewById looks only below
            // rootView; id is left unchanged here.
            LinearLayout searchActivityLayout = (LinearLayout) rootView;

            id = ResourceIds.id.search_activity_toolbar;
            Toolbar searchActivityToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (searchActivityToolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root fills both the rootView and
            // searchActivityLayout fields.
            return new SearchActivityLayoutBinding((LinearLayout) rootView, fragmentForSearch,
                    fragmentForSearchResult, searchActivityLayout, searchActivityToolbar);
        }
        // The resource name makes the message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
