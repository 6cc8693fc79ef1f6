/*
 * Callback interface that receives two values at once and may throw RemoteException.
 */
package api.internal;

import android.os.RemoteException;

import sdk.Keep;

@Keep
public interface BiRemoteCallback<T, U> {

    @Keep
    void onResult(T first, U second) throws RemoteException;
}
