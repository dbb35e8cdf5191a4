/*
 * Serializable holder for one search filter: a filter name and the name before it, an array of
 * list strings, a request code, and two string lists that grow one item at a time through the add
 * methods.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchFilterInfo implements Serializable {
    private String mFilterName = null;
    private String[] mListStrings;
    private String mPreFilterName = null;
    private int mKey;
    private int mRequestCode;
    /**
     * Both lists start empty and are never replaced, so they are never null; the getters return
     * these same lists, so changes a caller makes to them show up in this object.
     */
    private ArrayList<String> mRemoveStringList = new ArrayList<>();
    private ArrayList<String> mSubStringList = new ArrayList<>();

    public void addRemoveString(String str) {
        this.mRemoveStringList.add(str);
    }

    public void addSubString(String str) {
        this.mSubStringList.add(str);
    }

    public String getFilterName() {
        // Returns null when no name was set; otherwise the stored string.
        String str = this.mFilterName;
        if (str == null) {
            return null;
        }
        return str.toString();
    }

    public String[] getListStrings() {
        return this.mListStrings;
    }

    public String getPreFilterName() {
        return this.mPreFilterName;
    }

    public ArrayList<String> getRemoveStringList() {
        return this.mRemoveStringList;
    }

    public int getRequestCode() {
        return this.mRequestCode;
    }

    public ArrayList<String> getSubStringList() {
        return this.mSubStringList;
    }

    public void setFilterName(String str) {
        this.mFilterName = str;
    }

    public void setListStrings(String[] strArr) {
        this.mListStrings = strArr;
    }

    public void setPreFilterName(String str) {
        this.mPreFilterName = str;
    }

    /**
     * The request code is 0 until this is called.
     */
    public void setRequestCode(int i) {
        this.mRequestCode = i;
    }
}
