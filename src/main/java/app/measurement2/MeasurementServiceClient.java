/*
 * Service client for the remote measurement service: it names the start action and the interface
 * descriptor, requires the library's version code as its minimum, and turns a connected binder
 * into a RemoteService.
 */
package app.measurement2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.PlayServicesUtil;
import app.annotation.NonNull;
import app.common.ServiceClient2;

public final class MeasurementServiceClient extends ServiceClient2 {
    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        RemoteService remoteService;
        // A null binder yields a null interface.
        if (iBinder == null) {
            remoteService = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            // If the binder is local and already implements RemoteService, it is used directly;
            // otherwise calls go through a MeasurementServiceProxy wrapped around the binder.
            remoteService = queryLocalInterface instanceof RemoteService ? (RemoteService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
        }
        return remoteService;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // This is the same descriptor queried in createServiceInterface, and the two must match.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    public MeasurementServiceClient(Context context, Looper looper, ServiceClient2.ConnectionListener connectionListener, ServiceClient2.OnFailureListener onFailureListener) {
        // Passes 93 and a null last argument to the base client along with the two listeners.
        super(context, looper, 93, connectionListener, onFailureListener, null);
    }
}
