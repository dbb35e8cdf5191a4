/*
 * Rebuilds GtsItemResult.Error objects from a Parcel and allocates typed arrays of them for the
 * Parcelable machinery; a null parcel is rejected before anything is built.
 */
package com.samsung.android.gtscell.data.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GtsItemErrorCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GtsItemResult.Error[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new GtsItemResult.Error(parcel, null);
    }
}
