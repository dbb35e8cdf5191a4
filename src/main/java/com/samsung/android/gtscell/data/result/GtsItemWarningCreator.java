/*
 * Rebuilds GtsItemResult.Warning objects from a Parcel and allocates typed arrays of them for the
 * Parcelable machinery; a null parcel is rejected before any object is built.
 */
package com.samsung.android.gtscell.data.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GtsItemWarningCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GtsItemResult.Warning[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new GtsItemResult.Warning(parcel, null);
    }
}
