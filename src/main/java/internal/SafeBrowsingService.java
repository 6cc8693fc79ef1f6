package internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The safe-browsing service of Google Play services. Each request names the callbacks that get
 * its answer; SafeBrowsingServiceProxy sends them as transactions 1 to 7, in declaration order.
 */
public interface SafeBrowsingService extends IInterface {
    void attest(SafeBrowsingCallbacks callbacks, byte[] nonce, String apiKey) throws RemoteException;

    void getAttestationData(SafeBrowsingCallbacks callbacks, boolean legacy) throws RemoteException;

    void getHarmfulAppsList(SafeBrowsingCallbacks callbacks) throws RemoteException;

    void lookupHarmfulApps(SafeBrowsingCallbacks callbacks, String url, int requestType, String apiKey, int[] threatTypes) throws RemoteException;

    void lookupUrl(SafeBrowsingCallbacks callbacks, String url) throws RemoteException;

    void update(SafeBrowsingCallbacks callbacks) throws RemoteException;

    void clear(SafeBrowsingCallbacks callbacks) throws RemoteException;
}
