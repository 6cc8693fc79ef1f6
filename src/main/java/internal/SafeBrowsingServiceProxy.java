/*
 * Packs each SafeBrowsingService call into a parcel and sends it with transactVoid under that
 * method's code. Every method first builds its parcel through request, which writes the callbacks'
 * binder, and then appends its own arguments in a fixed order. The proxy keeps no state of its own
 * besides the remote binder that the superclass holds.
 */
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;
import app.support.RemoteProxy;

/**
 * Client side of the safe-browsing service: the callbacks' binder first, then the request's
 * arguments; the answer comes back later through the callbacks.
 */
public final class SafeBrowsingServiceProxy extends RemoteProxy implements SafeBrowsingService {
    public SafeBrowsingServiceProxy(IBinder remote) {
        super(remote, SafeBrowsingServiceClient.DESCRIPTOR);
    }

    /**
     * The first step of every call, so the callbacks' binder always sits ahead of any other
     * argument in the parcel.
     */
    private Parcel request(SafeBrowsingCallbacks callbacks) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeInterface(data, callbacks);
        return data;
    }

    @Override
    public void attest(SafeBrowsingCallbacks callbacks, byte[] nonce, String apiKey) throws RemoteException {
        Parcel data = request(callbacks);
        data.writeByteArray(nonce);
        data.writeString(apiKey);
        // A parcel is read back in the order it was written, so nonce must come before apiKey to
        // match the receiving side.
        transactVoid(1, data);
    }

    @Override
    public void getAttestationData(SafeBrowsingCallbacks callbacks, boolean legacy) throws RemoteException {
        Parcel data = request(callbacks);
        ParcelHelper.writeBoolean(data, legacy);
        transactVoid(2, data);
    }

    @Override
    public void getHarmfulAppsList(SafeBrowsingCallbacks callbacks) throws RemoteException {
        // A call with no arguments beyond the callbacks sends the bare request parcel; codes 3, 6
        // and 7 differ only in their number.
        transactVoid(3, request(callbacks));
    }

    @Override
    public void lookupHarmfulApps(SafeBrowsingCallbacks callbacks, String url, int requestType, String apiKey, int[] threatTypes) throws RemoteException {
        Parcel data = request(callbacks);
        data.writeString(url);
        data.writeInt(requestType);
        data.writeString(apiKey);
        // After the callbacks come four arguments, in this order: url, requestType, apiKey and
        // threatTypes. A null threatTypes array is written as Parcel's null-array marker.
        data.writeIntArray(threatTypes);
        transactVoid(4, data);
    }

    @Override
    public void lookupUrl(SafeBrowsingCallbacks callbacks, String url) throws RemoteException {
        Parcel data = request(callbacks);
        data.writeString(url);
        transactVoid(5, data);
    }

    @Override
    public void update(SafeBrowsingCallbacks callbacks) throws RemoteException {
        transactVoid(6, request(callbacks));
    }

    @Override
    public void clear(SafeBrowsingCallbacks callbacks) throws RemoteException {
        transactVoid(7, request(callbacks));
    }
}
