/*
 * The client side of a BundleReceiver: onBundleReceived writes the Bundle into a parcel that
 * starts with the interface token and sends it as transaction 1 through transactVoid.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

/**
 * A BundleReceiver in another process.
 */
public final class BundleReceiverProxy extends RemoteProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder remote) {
        super(remote, VerifyAttempt.DESCRIPTOR);
    }

    @Override
    public void onBundleReceived(Bundle bundle) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeTypedObject(data, bundle);
        transactVoid(1, data);
    }
}
