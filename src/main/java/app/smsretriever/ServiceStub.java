/*
 * Base for local Binder objects that receive calls. It attaches itself under a descriptor and
 * routes incoming transactions to onTransactInternal, which subclasses override per call code.
 */
package app.smsretriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    private static DefaultImpl defaultImpl;

    /**
     * A local implementation with no binder, such as one used where the remote side is missing.
     */
    public static class DefaultImpl implements IInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public ServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above 16777215 (0x00FFFFFF, Binder's last user call code) go to Binder's own
        // handling, such as interface queries. User codes must instead start with this stub's
        // descriptor token, or enforceInterface throws.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        return onTransactInternal(code, data, reply, flags);
    }
}
