package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * {@link RemoteProxy} under the name and call names some binder interfaces use.
 */
public abstract class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel obtainAndWriteInterfaceToken() {
        return obtainRequestParcel();
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
