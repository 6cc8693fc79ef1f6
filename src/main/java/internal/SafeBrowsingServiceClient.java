/*
 * Connects to the safe-browsing service: the base class uses START_ACTION to find and bind it, and
 * createServiceInterface turns the binder it gets back into the SafeBrowsingService that later
 * calls go through.
 */
package internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.FeatureInfo;
import api2.GoogleApiClient;
import app.common.ClientSettings;
import app.common.ServiceClientBase;

/**
 * The connection to the safe-browsing service of Google Play services.
 */
public final class SafeBrowsingServiceClient extends ServiceClientBase<SafeBrowsingService> {
    /**
     * The intent action the service is started and bound with; getStartServiceAction returns it.
     */
    public static final String START_ACTION = "com.google.android.gms.safetynet.service.START";
    public static final String DESCRIPTOR = "com.google.android.gms.safetynet.internal.ISafetyNetService";
    /** The list calls (update and clear) need this feature of the service. */
    public static final FeatureInfo SAFE_BROWSING_LISTS = new FeatureInfo("safe_browsing_lists", 1);

    public SafeBrowsingServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 45, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public SafeBrowsingService createServiceInterface(IBinder binder) {
        // A null binder yields no interface at all, not a proxy wrapped around nothing.
        if (binder == null) {
            return null;
        }
        // A binder from this same process gives back its own object, which is used directly; only
        // a remote binder is wrapped in a proxy that packs each call into a parcel.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SafeBrowsingService ? (SafeBrowsingService) local : new SafeBrowsingServiceProxy(binder);
    }

    @Override
    public String getStartServiceAction() {
        return START_ACTION;
    }

    @Override
    public String getServiceDescriptor() {
        return DESCRIPTOR;
    }
}
