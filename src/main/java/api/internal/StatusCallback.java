/*
 * Binder interface for delivering a single Status across processes. The stub unparcels transaction
 * code 1 and calls onStatus; asInterface returns the local object when the binder lives in this
 * process and otherwise wraps it in a proxy. The proxy parcels the Status and sends it as a
 * one-way transaction, so the caller does not wait for the other side. Both sides must use the
 * same descriptor string.
 */
package api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.support.BaseBinder;
import app.support.ParcelHelper;
import app.support.RemoteProxy;

public interface StatusCallback extends IInterface {

    abstract class StatusCallbackStub extends BaseBinder implements StatusCallback {

        @Override
        public boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            // Other codes return false, leaving them to BaseBinder.
            if (code == 1) {
                Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                onStatus(status);
                return true;
            }
            return false;
        }

        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        public static StatusCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object of this type means the same process, so calls go direct without
            // parcelling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            if (queryLocalInterface instanceof StatusCallback) {
                return (StatusCallback) queryLocalInterface;
            }
            return new StatusCallbackProxy(iBinder);
        }

        public static final class StatusCallbackProxy extends RemoteProxy implements StatusCallback {
            public StatusCallbackProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
            }

            @Override
            public final void onStatus(Status status) throws RemoteException {
                Parcel parcel = obtainRequestParcel();
                ParcelHelper.writeParcelable(parcel, status);
                transactOneway(1, parcel);
            }
        }
    }

    void onStatus(Status status) throws RemoteException;
}
