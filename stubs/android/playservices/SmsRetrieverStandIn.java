package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

import app.smsretriever.SmsFeatures;
import app.support.ParcelHelper;

/**
 * Stands in for the SMS Retriever service of Google Play services (ISmsRetrieverApiService):
 * asked to start waiting for an SMS (transaction 1) or to ask for the user's consent to read one
 * (transaction 2), it answers the caller's status callback that it has started, and counts the
 * caller's package as having an ongoing SMS request. The SMS code autofill calls are answered from
 * that: whether a package has an ongoing request (transaction 5), the autofill permission state
 * (transaction 4; none, as the stand-in never shows the consent screen that would grant it), and a
 * phone number hint (transaction 3; a resolution, the picker that Play services would show).
 * install() registers it with PlayServicesStandIn under the service's start action. No SMS is sent.
 */
public final class SmsRetrieverStandIn extends Binder {
    public static final String START_ACTION = "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    private static final String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    private static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsStatusCallback";
    private static final String ONGOING_DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.IOngoingSmsRequestCallback";
    private static final String PERMISSION_DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback";
    private static final String STATUS_DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    /** How many waits and consent requests were started. */
    public int started;

    private final Context context;
    private final Set<String> ongoing = new HashSet<>();

    private SmsRetrieverStandIn(Context context) {
        this.context = context;
        // No local interface: the client reaches the service through its proxy, as across processes.
        attachInterface(null, DESCRIPTOR);
    }

    public static SmsRetrieverStandIn install(Context context) {
        SmsRetrieverStandIn service = new SmsRetrieverStandIn(context);
        PlayServicesStandIn.register(context, START_ACTION, service, SmsFeatures.ALL_FEATURES);
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String packageName = code == 2 || code == 5 ? data.readString() : null;
        IBinder callback = data.readStrongBinder();
        reply.writeNoException();
        Parcel result = Parcel.obtain();
        try {
            if (code == 1 || code == 2) {
                // The sender of code 2 is not checked: the wait is the calling app's.
                started++;
                ongoing.add(context.getPackageName());
                result.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                ParcelHelper.writeParcelable(result, new Status(0));
            } else if (code == 3) {
                PendingIntent picker = PendingIntent.getActivity(context, 0,
                        new Intent().setPackage(PlayServicesStandIn.PACKAGE), PendingIntent.FLAG_IMMUTABLE);
                result.writeInterfaceToken(STATUS_DESCRIPTOR);
                ParcelHelper.writeParcelable(result, new Status(6, "Pick a phone number", picker));
            } else if (code == 4) {
                result.writeInterfaceToken(PERMISSION_DESCRIPTOR);
                ParcelHelper.writeParcelable(result, new Status(0));
                result.writeInt(0); // none: the stand-in never shows the consent screen that grants it
            } else {
                result.writeInterfaceToken(ONGOING_DESCRIPTOR);
                ParcelHelper.writeParcelable(result, new Status(0));
                result.writeInt(ongoing.contains(packageName) ? 1 : 0);
            }
            callback.transact(1, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }
}
