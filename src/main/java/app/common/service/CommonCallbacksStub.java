/*
 * Receiving side of the callback binder: it registers under the callback descriptor and turns
 * incoming transactions into CommonCallbacks calls.
 */
package app.common.service;

import android.os.Parcel;
import android.os.RemoteException;

import app.support.BaseBinder;

public abstract class CommonCallbacksStub extends BaseBinder implements CommonCallbacks {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public boolean handleExtraTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Transaction code 1 carries one int, and a no-exception reply is written after onResult
        // runs. Any other code returns false, so it is left unhandled here.
        if (i == 1) {
            onResult(parcel.readInt());
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
