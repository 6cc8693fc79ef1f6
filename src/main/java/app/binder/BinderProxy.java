/*
 * Adds transactForResult, which sends a call to the remote binder through
 * RemoteProxy.transactAndRead and returns what that gives.
 */
package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * {@link RemoteProxy} under the name some binder interfaces use.
 */
public abstract class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }
}
