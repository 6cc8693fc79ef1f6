package auth.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * {@link RemoteProxy} under the name and call names the auth service client uses.
 */
public abstract class BaseBinderProxy extends RemoteProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    protected final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
