/*
 * Base for receivers of the SMS status callback: incoming transaction 1 is unpacked into a
 * possibly null Status and handed to onResult.
 */
package app.smsretriever;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receiving side of the status callback. Transaction 1 carries a nullable Status.
 */
public abstract class SmsStatusCallbackStub extends ServiceStub implements SmsStatusCallback {
    public SmsStatusCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsStatusCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, so it is not handled here.
        if (code == 1) {
            onResult(ParcelUtils.<Status>readParcelable(data, Status.CREATOR));
            return true;
        }
        return false;
    }
}
