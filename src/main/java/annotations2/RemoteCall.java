package annotations2;

import android.os.RemoteException;

/**
 * A remote call taking the client and the call's completion.
 */
public interface RemoteCall<A, B> {
    void execute(A client, B completion) throws RemoteException;
}
