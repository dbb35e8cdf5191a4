/*
 * Parcelable creator for RemoteCallback. It builds one from a parcel, rejecting a null parcel, and
 * makes typed arrays of the requested size whose slots start out null.
 */
package app.gts;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.gtscell.RemoteCallback;

public final class RemoteCallbackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new RemoteCallback(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteCallback[size];
    }
}
