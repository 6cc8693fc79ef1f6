/*
 * Connection to the common service. The base class binds using the start action and descriptor
 * given here, and createServiceInterface turns the returned binder into a CommonService that
 * callers can invoke.
 */
package app.common.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api2.GoogleApiClient;
import app.common.ClientSettings;
import app.common.ServiceClientBase;

public final class CommonServiceClient extends ServiceClientBase {
    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    /**
     * A null binder gives null. When the binder is local, queryLocalInterface returns the service
     * object itself, which is used directly with no marshalling; otherwise calls go through a
     * CommonServiceProxy. The descriptor string must match getServiceDescriptor for the local
     * lookup to succeed.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (queryLocalInterface instanceof CommonService) {
            return (CommonService) queryLocalInterface;
        }
        return new CommonServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }
}
