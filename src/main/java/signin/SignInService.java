/*
 * Calls a client makes on the remote sign-in service, which SignInServiceProxy implements by
 * sending binder transactions.
 */
package signin;

import android.os.IInterface;
import android.os.RemoteException;

import app.common.AccountAccessor2;

public interface SignInService extends IInterface {
    void signIn(AccountAccessor2 accountAccessor, int sessionId, boolean saveDefaultAccount) throws RemoteException;
    void requestAccountState(int sessionId) throws RemoteException;
    void resolveAccount(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;
}
