/*
 * Base Binder stub that registers itself as the local interface for a descriptor and routes
 * incoming transactions to dispatchTransaction after either Binder-level handling or a descriptor
 * check.
 */
package auth.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String str) {
        // After attaching, getInterfaceDescriptor returns str, and onTransact checks callers
        // against that value.
        attachInterface(this, str);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to Binder first
        if (i > 16777215) {
            // A system code that Binder does not handle still falls through to
            // dispatchTransaction.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws when the caller's parcel does not carry this descriptor, so
            // user-range calls reach dispatchTransaction only after passing that check.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
