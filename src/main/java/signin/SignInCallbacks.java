/*
 * Callbacks through which a remote sign-in service reports the results of sign-in, sign-out,
 * account resolution and account saving. SignInCallbacksStub turns incoming binder calls into
 * calls on these methods.
 */
package signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.ConnectionResult;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(ConnectionResult result, AuthAccountResult authResult) throws RemoteException;
    void onSignOutComplete(Status status) throws RemoteException;
    void onSignInResponse(SignInResponse response) throws RemoteException;
    void onResolveAccountComplete(Status status) throws RemoteException;
    void onAccountSaved(Status status, GoogleSignInAccount account) throws RemoteException;
}
