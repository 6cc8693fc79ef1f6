package j5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

/**
 * {@link RemoteProxy} under the short names the measurement service proxy calls.
 */
public abstract class b_2 extends RemoteProxy {
    public b_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel case__4() {
        return obtainRequestParcel();
    }

    protected final Parcel try__4(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }

    protected final void this__4(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
