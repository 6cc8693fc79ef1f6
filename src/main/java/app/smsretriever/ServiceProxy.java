/*
 * Client half of a Binder interface: it stamps each request with the interface token and sends it
 * synchronously.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * Recycles data as well as the reply, even on failure, so callers must not reuse data
     * afterwards. Flags 0 waits for the reply, and readException rethrows any exception the remote
     * side recorded.
     */
    public final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(code, data, parcel, 0);
            //Reads an exception from the parcel, and throws an appropriate `Exception`
            parcel.readException();
        } finally {
            data.recycle();
            parcel.recycle();
        }
    }

    private final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    private final IBinder binder;

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // This token is what ServiceStub.onTransact checks with enforceInterface.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
