/*
 * Binder-side decoder for the permission-state callback, registered under that callback's
 * interface descriptor.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AutofillPermissionStateStub extends ServiceStub implements AutofillPermissionStateCallback {
    public AutofillPermissionStateStub() {
        super("com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a presence-flagged Status followed by an int, read in that order. Any
        // other code returns false, so the call counts as unhandled.
        if (code == 1) {
            Status status = ParcelUtils.<Status>readParcelable(data, Status.CREATOR);
            int state = data.readInt();
            onPermissionState(status, state);
            return true;
        }
        return false;
    }
}
