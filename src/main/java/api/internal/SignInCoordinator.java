/*
 * Runs one sign-in round for a client. attach builds a sign-in client with this object as its
 * connection and failure callbacks and connects it; on connection, the client is asked to sign in
 * with this object as the result callback. The response is posted to the handler, and onResponse
 * then reports to the listener either the account accessor with the requested scopes or a failure,
 * and disconnects. The listener and sign-in client are state set by attach, so attach must run
 * before any callback can arrive.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ConnectionResult;
import api2.Api;
import api2.GoogleApiClient;
import app.common.ClientSettings;
import app.common.ResolveAccountResponse;
import signin.SignInCallback;
import signin.SignInClient;
import signin.SignInOptions;
import signin.SignInResponse;

/**
 * Resolves the account of a GoogleApi whose client uses the default account, then hands the
 * account accessor and scopes to the client's callbacks.
 */
public final class SignInCoordinator extends SignInCallback
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.ConnectionFailedListener {
    private final Context context;
    private final Handler handler;
    private final ClientSettings settings;
    private final Set<Scope> scopes;
    private final Api.ClientBuilder<? extends SignInClient, SignInOptions> builder;
    private SignInClient signInClient;
    private ConnectionHelperListener listener;

    public SignInCoordinator(Context context, Handler handler, ClientSettings settings,
            Api.ClientBuilder<? extends SignInClient, SignInOptions> builder) {
        this.context = context;
        this.builder = builder;
        this.handler = handler;
        this.settings = settings;
        this.scopes = settings.getRequestedScopes();
    }

    /**
     * These static accessors reach the listener and the private onResponse from outside an
     * instance.
     */
    public static ConnectionHelperListener getNotifier(SignInCoordinator coordinator) {
        return coordinator.listener;
    }

    public static void handleResult(SignInCoordinator coordinator, SignInResponse response) {
        coordinator.onResponse(response);
    }

    public SignInClient getSession() {
        return signInClient;
    }

    /** Starts signing in for the listener; with no scopes to sign in for it fails with code 4. */
    public void attach(ConnectionHelperListener listener) {
        if (signInClient != null) {
            signInClient.disconnect2();
        }
        // Tags the shared settings with this coordinator's identity hash before the client is
        // built from them.
        settings.setSessionId(System.identityHashCode(this));
        signInClient = builder.createClient(context, handler.getLooper(), settings, SignInOptions.DEFAULT, this, this);
        // Set after the client is built but before connect or the error post, so every later
        // callback finds the listener.
        this.listener = listener;
        if (scopes == null || scopes.isEmpty()) {
            handler.post(new ErrorNotifier(this));
        } else {
            signInClient.connect();
        }
    }

    public void detach() {
        if (signInClient != null) {
            signInClient.disconnect2();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        signInClient.signIn(this);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        signInClient.disconnect2();
    }

    @Override
    public void deliverResult(ConnectionResult result) {
        listener.onFailure(result);
    }

    @Override
    public void onEvent(SignInResponse response) {
        // Hands the response to the handler so that onResponse runs on the handler's looper, not
        // on the thread that delivered the response.
        handler.post(new OwnerCallbackRunnable(this, response));
    }

    /**
     * Both levels must succeed. If the response succeeds but its account lookup failed, the
     * account's ConnectionResult is reported instead of the outer one. The client is disconnected
     * whatever the outcome, which ends this round.
     */
    private void onResponse(SignInResponse response) {
        ConnectionResult result = response.getConnectionResult();
        if (result.isSuccess()) {
            ResolveAccountResponse account = response.getResolveAccountResponse();
            ConnectionResult accountResult = account.getConnectionResult();
            if (accountResult.isSuccess()) {
                listener.onAuthResult(account.getAccountAccessor(), scopes);
            } else {
                listener.onFailure(accountResult);
            }
        } else {
            listener.onFailure(result);
        }
        signInClient.disconnect2();
    }
}
