/*
 * Connection-level client for the remote SMS service. It supplies the bind action, the interface
 * descriptor, the required features and the minimum version, and turns the bound IBinder into an
 * SmsRetrieverApiService.
 */
package app.smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.FeatureInfo;
import api.PlayServicesUtil;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import app.common.ClientSettings;
import app.common.ServiceClientBase;

public final class SmsRetrieverClientImpl extends ServiceClientBase {
    public SmsRetrieverClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        super(context, looper, 126, clientSettings, connectionCallbacks, resultDeliverer);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null.
        if (binder == null)
            return null;

        // A same-process Binder returns its own local object here, which is used directly.
        // Otherwise, or if that object is of another type, calls go through an SmsRetrieverProxy.
        // The descriptor must match getServiceDescriptor and SmsRetrieverProxy's token.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return (iInterface instanceof SmsRetrieverApiService) ?
                (SmsRetrieverApiService) iInterface :
                (SmsRetrieverApiService) new SmsRetrieverProxy(binder);
    }

    @Override
    public final FeatureInfo[] getRequiredFeatures2() {
        return SmsFeatures.ALL_FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final int getMinApkVersion() {
        return PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
