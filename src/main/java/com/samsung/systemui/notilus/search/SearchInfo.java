/*
 * Holds one history entry, its text and time in epoch milliseconds, as read back by
 * SearchDBHelper.searchAll.
 */
package com.samsung.systemui.notilus.search;

public class SearchInfo {
    private String mSearchText;
    private Long mSearchTime;

    public String getSearchText() {
        return mSearchText;
    }

    public Long getSearchTime() {
        return mSearchTime;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    public void setSearchTime(Long searchTime) {
        mSearchTime = searchTime;
    }
}
