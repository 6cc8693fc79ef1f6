package j5;

import android.os.Parcel;
import android.os.RemoteException;

import app.support.BaseBinder;

/**
 * {@link BaseBinder} whose subclasses handle their calls in {@link #try__4}.
 */
public abstract class c_2 extends BaseBinder {
    public c_2(String descriptor) {
        super(descriptor);
    }

    public boolean try__4(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return try__4(code, data, reply, flags);
    }
}
