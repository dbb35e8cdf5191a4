/*
 * Binder endpoint that unmarshals incoming transactions and hands each result Bundle to the
 * wrapped RemoteCallback. Transaction code 1 carries a presence flag followed by an optional
 * Bundle. The interface descriptor query is answered with the descriptor string, and any other
 * code goes to Binder's default handling.
 */
package app.gts;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.gtscell.RemoteCallback;

public final class RemoteCallbackStub extends Binder implements IRemoteCallback {
    public final RemoteCallback callback;

    public RemoteCallbackStub(RemoteCallback remoteCallback) {
        this.callback = remoteCallback;
        attachInterface(this, "com.samsung.android.gtscell.IRemoteCallback");
    }

    @Override
    public final void sendResult(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "data");
        this.callback.sendResult(bundle);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString("com.samsung.android.gtscell.IRemoteCallback");
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface checks that the caller wrote the same descriptor token first, and
            // the transaction fails if it did not.
            data.enforceInterface("com.samsung.android.gtscell.IRemoteCallback");
            // A zero flag means no Bundle was written, and null is passed on.
            sendResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            // Writes the success header that the caller's proxy reads before any reply data.
            reply.writeNoException();
            return true;
        }
    }
}
