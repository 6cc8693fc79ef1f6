/*
 * The receiving side of a BundleReceiver over Binder. A transaction with code 1 is read as a typed
 * Bundle and handed to onBundleReceived, and an empty exception header is written to the reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

/**
 * The binder side of a BundleReceiver: transaction 1 carries the bundle.
 */
public abstract class VerifyAttempt extends BinderBase implements BundleReceiver {
    /**
     * The interface name BinderBase is constructed with.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IBundleReceiver";

    public VerifyAttempt() {
        super(DESCRIPTOR);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, leaving the transaction unhandled here.
        if (code != 1) {
            return false;
        }
        onBundleReceived(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
        // The no-exception header is written after the callback returns, so the caller sees
        // success only once the bundle has been handled.
        reply.writeNoException();
        return true;
    }
}
