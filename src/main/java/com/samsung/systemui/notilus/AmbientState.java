/*
 * Holds two display settings that view holders read while binding: the search keyword to highlight
 * in text, and whether sensitive notification content must be hidden.
 */
package com.samsung.systemui.notilus;

public class AmbientState {
    private boolean mHideSensitiveNoti;
    private String mSearchKeyword;

    public String getSearchKeyword() {
        return this.mSearchKeyword;
    }

    public boolean isHideSensitiveNoti() {
        return this.mHideSensitiveNoti;
    }

    public void setHideSensitiveNoti(boolean hideSensitiveNoti) {
        this.mHideSensitiveNoti = hideSensitiveNoti;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.mSearchKeyword = searchKeyword;
    }
}
