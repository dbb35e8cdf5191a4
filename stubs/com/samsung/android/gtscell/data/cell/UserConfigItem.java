// Stand-in for the gtscell library's UserConfigItem: a user setting the cell reports to the host,
// shown there by its title.
package com.samsung.android.gtscell.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

public class UserConfigItem implements Parcelable {
    private final String mTitle;

    public UserConfigItem(String title) {
        mTitle = title;
    }

    protected UserConfigItem(Parcel in) {
        mTitle = in.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isResettable() {
        return false;
    }

    public static final Creator<UserConfigItem> CREATOR = new Creator<UserConfigItem>() {
        @Override
        public UserConfigItem createFromParcel(Parcel in) {
            return new UserConfigItem(in);
        }

        @Override
        public UserConfigItem[] newArray(int size) {
            return new UserConfigItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
    }
}
