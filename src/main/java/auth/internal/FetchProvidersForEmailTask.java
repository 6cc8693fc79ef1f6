/*
 * Gets a new ID token from a refresh token. The refresh token is wrapped once in a
 * GetAccessTokenRequest at construction. buildRemoteCall sends it to the service's getAccessToken.
 * execute gives the token response and user to the result callback, then completes with the token
 * parsed from the response's access token. The operation reports itself as getAccessToken.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.TokenParser;
import app.common.Preconditions;
import auth.AuthRequestHolder;

/** Gets a new ID token for the user with the refresh token. */
@KeepMarker
public final class FetchProvidersForEmailTask extends OperationBase<AuthRequestHolder, ResultStatusCallback> {
    private final GetAccessTokenRequest request;

    public FetchProvidersForEmailTask(String refreshToken) {
        super(1);
        // An empty refresh token fails here, before the request object is built.
        Preconditions.checkNotEmpty(refreshToken);
        this.request = new GetAccessTokenRequest(refreshToken);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthRequestHolder> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthRequestHolder>newBuilder().setRemoteCall((client, source) -> {
            // The listener is bound to this call's source before the service is called.
            listener = new ResultListener<>(this, source);
            client.getService().getAccessToken(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // The user keeps the new token state before the token is handed out.
        resultCallback.onResult(tokenResponse, user);
        // The parsed token, not the raw response, is the task's result.
        setResult(TokenParser.parse(tokenResponse.getAccessToken()));
    }

    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }
}
