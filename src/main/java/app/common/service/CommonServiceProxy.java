/*
 * Sends registerCallbacks across a binder: it writes the callbacks' binder into a request parcel
 * and fires transaction 1 without waiting for a reply.
 */
package app.common.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * Client side of ICommonService: registerCallbacks is transaction 1, one way.
 */
public final class CommonServiceProxy extends RemoteProxy implements CommonService {
    public CommonServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.ICommonService");
    }

    @Override
    public void registerCallbacks(CommonCallbacks callbacks) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Null callbacks go out as a null binder rather than failing here.
        data.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
        transactOneway(1, data);
    }
}
