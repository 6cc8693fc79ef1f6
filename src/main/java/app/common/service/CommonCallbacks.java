/*
 * Binder callback through which the common service reports back one int result.
 */
package app.common.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
    void onResult(int i) throws RemoteException;
}
