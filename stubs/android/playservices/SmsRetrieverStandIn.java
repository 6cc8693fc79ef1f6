package playservices;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.smsretriever.SmsFeatures;

/**
 * Stands in for the SMS Retriever service of Google Play services (ISmsRetrieverApiService):
 * asked to start waiting for an SMS (transaction 1) or to ask for the user's consent to read one
 * (transaction 2), it answers the caller's status callback that it has started. install() registers
 * it with PlayServicesStandIn under the service's start action.
 */
public final class SmsRetrieverStandIn extends Binder {
    public static final String START_ACTION = "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    private static final String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    private static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsStatusCallback";

    /** How many waits and consent requests were started. */
    public int started;

    private SmsRetrieverStandIn() {
        // No local interface: the client reaches the service through its proxy, as across processes.
        attachInterface(null, DESCRIPTOR);
    }

    public static SmsRetrieverStandIn install(Context context) {
        SmsRetrieverStandIn service = new SmsRetrieverStandIn();
        PlayServicesStandIn.register(context, START_ACTION, service, SmsFeatures.ALL_FEATURES);
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 2) {
            data.readString(); // the sender to take an SMS from, or null for any
        }
        IBinder callback = data.readStrongBinder();
        started++;
        reply.writeNoException();
        Parcel result = Parcel.obtain();
        try {
            result.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            result.writeInt(1);
            new Status(0).writeToParcel(result, 0);
            callback.transact(1, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }
}
