package internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.safebrowsing.data.AttestationData;
import app.safebrowsing.data.HarmfulAppsInfo;
import app.safebrowsing.data.SafeBrowsingData;

/**
 * How the safe-browsing service answers a request: its status and, on success, the answer of the
 * request's kind. SafeBrowsingCallbacksStub reads them as transactions 1 to 6, in declaration
 * order.
 */
public interface SafeBrowsingCallbacks extends IInterface {
    void onAttest(Status status, AttestationData data) throws RemoteException;

    void onAttestationData(Status status, boolean valid) throws RemoteException;

    void onHarmfulAppsList(Status status, HarmfulAppsInfo info) throws RemoteException;

    void onLookup(Status status, SafeBrowsingData data) throws RemoteException;

    void onLookupUrl(Status status, String answer) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
