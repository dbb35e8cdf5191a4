// Stand-in for the gtscell library's ResettableUserConfigItem: a user setting the host may ask
// the cell to reset (gts.GtsProvider's reset call).
package com.samsung.android.gtscell.data.cell;

import android.os.Parcel;

public class ResettableUserConfigItem extends UserConfigItem {
    public ResettableUserConfigItem(String title) {
        super(title);
    }

    protected ResettableUserConfigItem(Parcel in) {
        super(in);
    }

    @Override
    public boolean isResettable() {
        return true;
    }

    public static final Creator<ResettableUserConfigItem> CREATOR = new Creator<ResettableUserConfigItem>() {
        @Override
        public ResettableUserConfigItem createFromParcel(Parcel in) {
            return new ResettableUserConfigItem(in);
        }

        @Override
        public ResettableUserConfigItem[] newArray(int size) {
            return new ResettableUserConfigItem[size];
        }
    };
}
