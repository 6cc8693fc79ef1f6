package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * {@link RemoteProxy} under the name and call names some binder interfaces use.
 */
public abstract class ProxyBase extends RemoteProxy {
    public ProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
