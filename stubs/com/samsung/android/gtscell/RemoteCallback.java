// Stand-in for the gtscell library's RemoteCallback: a parcelable one-shot result channel. In the
// calling process it wraps a listener; once parcelled it travels as app.gts.RemoteCallbackStub
// and is read back on the other side as a binder proxy that forwards sendResult.
package com.samsung.android.gtscell;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.gts.IRemoteCallback;
import app.gts.RemoteCallbackCreator;
import app.gts.RemoteCallbackStub;

public final class RemoteCallback implements Parcelable {
    static final String DESCRIPTOR = "com.samsung.android.gtscell.IRemoteCallback";

    public interface OnResultListener {
        void onResult(Bundle result);
    }

    public static final Parcelable.Creator<RemoteCallback> CREATOR = new RemoteCallbackCreator();

    private final OnResultListener mListener;
    private final Handler mHandler;
    private final IRemoteCallback mRemote;

    public RemoteCallback(OnResultListener listener, Handler handler) {
        mListener = listener;
        mHandler = handler;
        mRemote = null;
    }

    public RemoteCallback(OnResultListener listener) {
        this(listener, null);
    }

    public RemoteCallback(Parcel parcel) {
        mListener = null;
        mHandler = null;
        IBinder binder = parcel.readStrongBinder();
        android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        mRemote = local instanceof IRemoteCallback ? (IRemoteCallback) local : new Proxy(binder);
    }

    public void sendResult(Bundle result) {
        if (mRemote != null) {
            try {
                mRemote.sendResult(result);
            } catch (RemoteException ignored) {
            }
        } else if (mHandler != null) {
            mHandler.post(() -> mListener.onResult(result));
        } else {
            mListener.onResult(result);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(mRemote != null ? mRemote.asBinder() : new RemoteCallbackStub(this));
    }

    /** Transaction 1 with the bundle, as RemoteCallbackStub.onTransact reads it. */
    private static final class Proxy implements IRemoteCallback {
        private final IBinder mBinder;

        Proxy(IBinder binder) {
            mBinder = binder;
        }

        @Override
        public void sendResult(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (bundle != null) {
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                mBinder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return mBinder;
        }
    }
}
