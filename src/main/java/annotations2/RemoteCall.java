package annotations2;

import android.os.RemoteException;

/**
 * A call on a connected client that completes the given callback.
 */
public interface RemoteCall<A, T> {
    void execute(A client, T callback) throws RemoteException;
}
