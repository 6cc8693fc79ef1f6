package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the answer of a measurement service query, under the key "r".
 */
public interface BundleReceiver extends IInterface {
    void onBundleReceived(Bundle bundle) throws RemoteException;
}
