/*
 * Builds a tab row of search filters from the default shared preferences: one "all" tab first,
 * then one tab per saved filter name in sorted order. The row is rebuilt whenever the
 * "pref_search_filter_list" key changes. The constructor registers both listeners and then calls
 * the preference listener directly, so the tabs exist as soon as the controller is built.
 * Selecting a tab is passed on to the caller's OnTabChangedListener. updateFilterState marks the
 * tab for the current filter and resizes each tab's icon and text views, while updateFontSize and
 * updateTabTextColor restyle the tabs already present.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.utils.FontSizeUtils;

import java.util.HashSet;
import java.util.Set;

public class FilterTabController {

    /**
     * Only the "all" tab carries a tag, which lets selectCurrentFilterTab tell it apart from
     * filter tabs by tag rather than by its localized text.
     */
    private static final String ALL_TAB_TAG = "ALL";

    private TabLayout mTabLayout;
    private Context mContext;
    /**
     * Empty fallback given to getStringSet, so a missing preference key yields zero filter tabs
     * instead of a null set.
     */
    private final Set<String> DEFAULT_FILTER_SET = new HashSet<>();
    /**
     * Replaced as a whole on each preference change and only read here, by updateFilterItem.
     */
    private Set<String> mFilterSet = new HashSet<>();

    /**
     * Pixel sizes read by loadDimnes; they stay 0 until updateFilterState runs it, which happens
     * before updateTabIconLayout applies them.
     */
    private int mTabIconSize;
    private int mTabItemTextAreaHeight;

    TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(final TabLayout.Tab tab) {
            mOnTabChangedListener.onTabSelected(tab);
        }

        @Override
        public void onTabUnselected(final TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(final TabLayout.Tab tab) {
        }
    };

    private OnTabChangedListener mOnTabChangedListener;
    SharedPreferences.OnSharedPreferenceChangeListener mFilterItemPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                        final String s) {
                    // A null key names no preference to compare, so nothing is rebuilt.
                    if (s == null) {
                        return;
                    }
                    if (s.equals("pref_search_filter_list")) {
                        mFilterSet = sharedPreferences.getStringSet("pref_search_filter_list",
                                DEFAULT_FILTER_SET);
                        updateFilterItem();
                    }
                }
            };

    public FilterTabController(final Context context, final TabLayout tabLayout,
            final OnTabChangedListener onTabChangedListener) {
        mContext = context;
        mTabLayout = tabLayout;
        // The callback and the tab listener are set before the forced preference read, because the
        // rebuild adds a tab as selected and that selection is forwarded through them.
        mOnTabChangedListener = onTabChangedListener;
        mTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        final SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mContext);
        sharedPreferences.registerOnSharedPreferenceChangeListener(
                mFilterItemPreferenceChangeListener);
        mFilterItemPreferenceChangeListener.onSharedPreferenceChanged(
                sharedPreferences, "pref_search_filter_list");
    }

    private void addAllTabItem() {
        final TabLayout.Tab tab = mTabLayout.newTab();
        Resources r = mContext.getResources();
        tab.setText(r.getString(com.samsung.systemui.notilus.R.string.all_tab_text));
        tab.setTag(ALL_TAB_TAG);
        // The tab is added as selected only when the row is empty, which after removeAllTabs makes
        // the "all" tab the selected one.
        mTabLayout.addTab(tab, mTabLayout.getTabCount() == 0);
    }

    private void addFilterNameItem(final String name) {
        final TabLayout.Tab tab = mTabLayout.newTab();
        tab.setText(name);
        // Filter tabs get no tag, so a null filter can never match them.
        mTabLayout.addTab(tab, mTabLayout.getTabCount() == 0);
    }

    private void loadDimnes() {
        final Resources r = mContext.getResources();
        mTabIconSize = r.getDimensionPixelSize(com.samsung.systemui.notilus.R.dimen.tab_icon_size);
        mTabItemTextAreaHeight = r.getDimensionPixelSize(
                com.samsung.systemui.notilus.R.dimen.tab_item_text_area_height);
    }

    /**
     * A null filter matches only the tab whose tag equals ALL_TAB_TAG. Any other filter matches the
     * tab whose text equals it. A filter with no matching tab selects no tab.
     */
    private void selectCurrentFilterTab(final String appliedFilter, final TabLayout.Tab tab) {
        // getTabAt can return null, and such a slot is skipped.
        if (tab == null) {
            return;
        }
        if (appliedFilter == null) {
            if (ALL_TAB_TAG.equals(tab.getTag())) {
                tab.select();
            }
        } else {
            if (appliedFilter.equals(tab.getText())) {
                tab.select();
            }
        }
    }

    private void updateFilterItem() {
        mTabLayout.removeAllTabs();
        addAllTabItem();
        // Sorting by natural String order gives, for the set {"b", "a"}, the tabs all, a, b.
        mFilterSet.stream().sorted(String::compareTo).forEach(str -> addFilterNameItem((String) str));
    }

    /**
     * Expects child 0 of the TabLayout to be a LinearLayout whose children are the tab views
     * (LinearLayouts), each with the icon at 0 and the text at 1.
     */
    private void updateTabIconLayout() {
        // The cast follows the layout described above, and a different view hierarchy would throw
        // ClassCastException here.
        final LinearLayout tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            final LinearLayout tabItem = (LinearLayout) tabStrip.getChildAt(i);
            final ViewGroup customTabItem = tabItem;
            updateTabTextLayout(customTabItem);
            updateTabIconLayout(customTabItem);
        }
    }

    private void updateTabIconLayout(final ViewGroup parent) {
        View icon = parent.getChildAt(0);
        final ViewGroup.MarginLayoutParams iconLayoutParams =
                (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        // The icon becomes a square of mTabIconSize pixels with no gap below it.
        iconLayoutParams.width = iconLayoutParams.height = mTabIconSize;
        iconLayoutParams.bottomMargin = 0;
        icon.setLayoutParams(iconLayoutParams);
    }

    private void updateTabTextLayout(final ViewGroup parent) {
        final TextView text = (TextView) parent.getChildAt(1);
        final ViewGroup.LayoutParams textLayoutParams =
                text.getLayoutParams();
        textLayoutParams.height = mTabItemTextAreaHeight;
        text.setLayoutParams(textLayoutParams);
    }

    public void updateFilterState(final String filter) {
        loadDimnes();
        // Every tab is tested, and tab.select() is called for each one that matches the filter.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            selectCurrentFilterTab(filter, mTabLayout.getTabAt(i));
        }
        updateTabIconLayout();
    }

    public void updateFontSize() {
        // The tab text size resource is passed along with the factors 0.8f and 1.5f, and the
        // sizing itself happens inside FontSizeUtils.
        FontSizeUtils.updateTabFontSize(mTabLayout,
                com.samsung.systemui.notilus.R.dimen.tab_text_font_size, 0.8f, 1.5f);
    }

    public void updateTabTextColor() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // The tab view holds the icon at 0 and the text at 1.
                final TextView tabView = (tab.getCustomView() == null) && (tab.view != null)
                        ? (TextView) tab.view.getChildAt(1) : null;
                // Tabs with a custom view, or without a view, are skipped.
                if (tabView != null) {
                    final TabLayout parent = tab.parent;
                    if (parent == null) {
                        // A tab that is not attached to a TabLayout has no selection to compare
                        // against, so it is rejected.
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    final int selectedTabPosition = parent.getSelectedTabPosition();
                    // A position of -1 means no tab is selected, and then every tab gets the white
                    // shadow (radius 1, no offset); otherwise only the tabs other than the
                    // selected one get it.
                    if ((selectedTabPosition == -1) || (selectedTabPosition != tab.getPosition())) {
                        tabView.setShadowLayer(1.0f, 0.0f, 0, Color.WHITE);
                    }
                }
            }
        }
    }

    /**
     * Implemented by the owner to react when the user picks a filter tab.
     */
    public static interface OnTabChangedListener {
        void onTabSelected(final TabLayout.Tab tab);
    }
}
