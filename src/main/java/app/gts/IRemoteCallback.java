/*
 * Binder interface with a single call that delivers a result Bundle.
 */
package app.gts;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void sendResult(Bundle bundle) throws RemoteException;
}
