// Stand-in for the gtscell library's GtsItem: one shared setting, a key and its value as text.
package com.samsung.android.gtscell.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GtsItem implements Parcelable {
    private final String mKey;
    private final String mValue;

    public GtsItem(String key, String value) {
        mKey = key;
        mValue = value;
    }

    protected GtsItem(Parcel in) {
        mKey = in.readString();
        mValue = in.readString();
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public static final Creator<GtsItem> CREATOR = new Creator<GtsItem>() {
        @Override
        public GtsItem createFromParcel(Parcel in) {
            return new GtsItem(in);
        }

        @Override
        public GtsItem[] newArray(int size) {
            return new GtsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mKey);
        dest.writeString(mValue);
    }
}
