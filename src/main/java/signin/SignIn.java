/*
 * Ties the sign-in API together: API pairs the name SignIn.API with CLIENT_BUILDER and CLIENT_KEY,
 * and that builder creates a SignInClientImpl for each connection.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import api2.Api;
import api2.GoogleApiClient;
import app.common.ClientSettings;

/**
 * The sign-in API and the builder of its client.
 */
public final class SignIn {
    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER =
            new Api.ClientBuilder<SignInClientImpl, SignInOptions>() {
                @Override
                public SignInClientImpl createClient(Context context, Looper looper, ClientSettings settings, SignInOptions options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.ConnectionFailedListener failedListener) {
                    // The SignInOptions argument is not passed on; the client takes everything it
                    // needs from the settings and the two callbacks.
                    return new SignInClientImpl(context, looper, settings, callbacks, failedListener);
                }
            };
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * The class holds only constants, so it is never instantiated.
     */
    private SignIn() {
    }
}
