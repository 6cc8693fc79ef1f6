package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinder extends Binder implements IInterface {

    public BaseBinder(String descriptor) {
        // Registers this object under the descriptor, so an in-process queryLocalInterface call
        // with the same descriptor returns it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles a transaction that the base implementation did not consume.
     *
     * @param code    same as in onTransact
     * @param data    same as in onTransact
     * @param reply   same as in onTransact
     * @param flags   same as in onTransact
     * @return true if handled
     */
    public boolean handleExtraTransaction(int code, Parcel data,
                                          Parcel reply, int flags)
            throws RemoteException {

        // Default: reports every extra transaction as unhandled.
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handled;

        // Codes above LAST_CALL_TRANSACTION are system transactions such as interface queries, and
        // Binder answers them itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // User codes must carry the matching interface token. enforceInterface throws
            // SecurityException when the token differs.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }

        // Anything the base did not consume goes to the subclass hook.
        return handled || handleExtraTransaction(code, data, reply, flags);
    }

    private static Marker marker;
}
