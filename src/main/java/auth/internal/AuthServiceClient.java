/*
 * Connects to the auth service through ServiceClientBase and supplies what it needs: the start
 * action, the descriptor, the minimum APK version, the required features and request extras
 * carrying the API key. When a binder arrives it is wrapped as IFirebaseAuthService, using the
 * in-process object when the binder lives in this process.
 */
package auth.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.FeatureInfo;
import api.PlayServicesUtil;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import app.common.ClientSettings;
import app.common.ServiceClientBase;

/** The Play-services client of the auth service (IFirebaseAuthService). */
public final class AuthServiceClient extends ServiceClientBase<IFirebaseAuthService> implements AuthService {
    static final String START_ACTION = "com.google.firebase.auth.api.gms.service.START";
    private static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    private final ApiKeyCredential credential;

    public AuthServiceClient(Context context, Looper looper, ClientSettings clientSettings, ApiKeyCredential credential,
                             ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        super(context, looper, 112, clientSettings, connectionCallbacks, resultDeliverer);
        this.credential = credential;
    }

    @Override
    public final IFirebaseAuthService createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds the object when the service is in this process; otherwise
        // calls go through a FirebaseAuthServiceClient proxy over the binder.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IFirebaseAuthService ? (IFirebaseAuthService) local : new FirebaseAuthServiceClient(binder);
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle extras = new Bundle();
        // The API key travels with the service request under this extras key.
        extras.putString("com.google.firebase.auth.API_KEY", credential.getApiKey());
        return extras;
    }

    @Override
    public final FeatureInfo[] getRequiredFeatures2() {
        return AuthFeatures.ALL_FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return START_ACTION;
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getMinApkVersion() {
        return PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
