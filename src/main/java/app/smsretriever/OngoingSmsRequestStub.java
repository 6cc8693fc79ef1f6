/*
 * Binder-side decoder for the ongoing-request callback, registered under that callback's interface
 * descriptor.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class OngoingSmsRequestStub extends ServiceStub implements OngoingSmsRequestCallback {
    public OngoingSmsRequestStub() {
        super("com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a presence-flagged Status and then a boolean sent as an int, where any
        // nonzero value reads as true. Other codes return false.
        if (code == 1) {
            Status status = ParcelUtils.<Status>readParcelable(data, Status.CREATOR);
            boolean flag = ParcelUtils.readBoolean(data);
            onOngoingRequest(status, flag);
            return true;
        }
        return false;
    }
}
