/*
 * Handles the result of a request: it clears the default sign-in stored by SignInOptionsHelper for
 * the client's context, reconnects the client after success if it is still connected, passes the
 * status to the pending result, and can then disconnect a second GoogleApiClient.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import api2.GoogleApiClient;
import api2.Result;
import api2.ResultCallback;
import signin.SignInOptionsHelper;

public final class ResultDispatcher implements ResultCallback {

    private final GoogleApiClientImpl client;
    private final StatusPendingResult pendingResult;
    private final boolean shouldDisconnect;
    private final GoogleApiClient googleApiClient;

    public ResultDispatcher(
            GoogleApiClientImpl client, StatusPendingResult pendingResult, boolean shouldDisconnect, GoogleApiClient googleApiClient) {
        this.client = client;
        this.pendingResult = pendingResult;
        this.shouldDisconnect = shouldDisconnect;
        this.googleApiClient = googleApiClient;
    }

    @Override // api2.ResultCallback
    public final void onResult(@NonNull Result result) {
        // The cast assumes every result delivered here is a Status; any other type throws
        // ClassCastException before any step runs.
        Status status = (Status) result;
        // Clearing happens whatever the status is, including failure.
        SignInOptionsHelper.getInstance(GoogleApiClientImpl.getContextFrom(this.client)).clearDefault();
        // A reconnect happens only when both hold; a failed status or a client that has already
        // disconnected skips it.
        if (status.isSuccess() && this.client.isConnected()) {
            this.client.reconnect();
        }
        // The pending result is completed after the reconnect call has been made, so whoever waits
        // on it is woken after reconnect has started.
        this.pendingResult.setResult(status);
        // The extra disconnect is chosen at construction and runs after the result is set.
        if (this.shouldDisconnect) {
            this.googleApiClient.disconnect();
        }
    }
}
