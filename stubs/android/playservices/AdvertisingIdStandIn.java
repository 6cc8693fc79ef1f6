package playservices;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

/**
 * Stands in for the advertising id service of Google Play services (IAdvertisingIdService), an ad
 * service: transaction 1 answers the id, one made up when installed, and transaction 2 that
 * limit-ad-tracking is off. install() registers it with PlayServicesStandIn under the service's
 * start action, which the client binds directly rather than through the broker.
 */
public final class AdvertisingIdStandIn extends Binder {
    public static final String START_ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String id = UUID.randomUUID().toString();

    private AdvertisingIdStandIn() {
        // No local interface: the client reaches the service through its proxy, as across processes.
        attachInterface(null, DESCRIPTOR);
    }

    public static AdvertisingIdStandIn install(Context context) {
        AdvertisingIdStandIn service = new AdvertisingIdStandIn();
        PlayServicesStandIn.registerDirect(context, START_ACTION, service);
        return service;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            reply.writeInt(0);
        }
        return true;
    }
}
