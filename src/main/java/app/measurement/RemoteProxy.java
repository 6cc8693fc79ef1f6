/*
 * Binder client helper. newParcelWithToken starts a request parcel with the interface descriptor.
 * The transact methods send that parcel synchronously with flags 0 and rethrow any exception the
 * remote side wrote into the reply.
 */
package app.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            // Both parcels are recycled here, so callers must not touch data after this call.
            data.recycle();
            obtain.recycle();
        }
    }

    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
            // The caller owns the returned reply and must recycle it; this method recycles it only
            // when the call fails.
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
