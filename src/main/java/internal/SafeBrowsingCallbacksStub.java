/*
 * Turns incoming binder transactions into calls of the SafeBrowsingCallbacks methods. Each
 * transaction's code picks the method, the status is read first and the code's answer after it,
 * and every method is empty here.
 */
package internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.safebrowsing.data.AttestationData;
import app.safebrowsing.data.HarmfulAppsInfo;
import app.safebrowsing.data.SafeBrowsingData;
import app.support.BaseBinder;
import app.support.ParcelHelper;

/**
 * Receiving side of SafeBrowsingCallbacks: each transaction carries the status, then the answer.
 * Answers are ignored by default, so a request's callbacks override only what they wait for.
 */
public abstract class SafeBrowsingCallbacksStub extends BaseBinder implements SafeBrowsingCallbacks {
    /**
     * BaseBinder gets this interface token, so the sender and receiver must name the same
     * descriptor.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks";

    public SafeBrowsingCallbacksStub() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The status is read before the switch, so it is consumed even for a code that then goes
        // unhandled.
        Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
        switch (code) {
            case 1:
                onAttest(status, ParcelHelper.readTypedObject(data, AttestationData.CREATOR));
                break;
            case 2:
                // Code 2 carries a boolean answer rather than a parcelled object.
                onAttestationData(status, ParcelHelper.readBoolean(data));
                break;
            case 3:
                onHarmfulAppsList(status, ParcelHelper.readTypedObject(data, HarmfulAppsInfo.CREATOR));
                break;
            case 4:
                onLookup(status, ParcelHelper.readTypedObject(data, SafeBrowsingData.CREATOR));
                break;
            case 5:
                // Code 5's answer is a plain string read straight from the parcel.
                onLookupUrl(status, data.readString());
                break;
            case 6:
                // Code 6 carries only the status.
                onStatus(status);
                break;
            default:
                // An unknown code returns false with nothing written to the reply, leaving the
                // transaction to the base binder's handling.
                return false;
        }
        // The reply records success only after the callback returned; a RemoteException thrown by
        // the callback skips this line.
        reply.writeNoException();
        return true;
    }

    @Override
    public void onAttest(Status status, AttestationData data) throws RemoteException {
    }

    @Override
    public void onAttestationData(Status status, boolean valid) throws RemoteException {
    }

    @Override
    public void onHarmfulAppsList(Status status, HarmfulAppsInfo info) throws RemoteException {
    }

    @Override
    public void onLookup(Status status, SafeBrowsingData data) throws RemoteException {
    }

    @Override
    public void onLookupUrl(Status status, String answer) throws RemoteException {
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
    }
}
