// Stand-in for the gtscell library's GtsConfiguration: the host's settings-sharing context, sent
// with a request and kept by gts.GtsProvider. Carries the host's free-form values.
package com.samsung.android.gtscell.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GtsConfiguration implements Parcelable {
    public final Bundle values;

    public GtsConfiguration(Bundle values) {
        this.values = values;
    }

    protected GtsConfiguration(Parcel in) {
        values = in.readBundle(GtsConfiguration.class.getClassLoader());
    }

    public static final Creator<GtsConfiguration> CREATOR = new Creator<GtsConfiguration>() {
        @Override
        public GtsConfiguration createFromParcel(Parcel in) {
            return new GtsConfiguration(in);
        }

        @Override
        public GtsConfiguration[] newArray(int size) {
            return new GtsConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
