package auth.internal;

import android.os.RemoteException;

import api2.Api;

/**
 * What an operation's remote call runs against: the connected Play-services client, or the
 * in-process service when Play services cannot serve auth.
 */
public interface AuthService extends Api.AnyClient {
    IFirebaseAuthService getService() throws RemoteException;
}
