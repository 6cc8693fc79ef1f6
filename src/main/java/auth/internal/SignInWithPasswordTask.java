/*
 * Unlinks the provider named by providerId from the current user through the service's
 * unlinkFederatedCredential call, sending the id with the user's metadata JSON. execute then
 * builds a DefaultUser from the returned account info, gives it with the token response to the
 * result callback, and completes with a SignInResult.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;

/** Unlinks a provider from the account. */
@KeepMarker
public final class SignInWithPasswordTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {
    private final String providerId;

    public SignInWithPasswordTask(String providerId) {
        super(2);
        // An empty provider id is rejected here, before any call is built.
        Preconditions.checkNotEmpty(providerId);
        this.providerId = providerId;
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().unlinkFederatedCredential(new UnlinkFederatedCredentialRequest(providerId, user.getUserMetadata().toJson()), callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        resultCallback.onResult(tokenResponse, defaultUser);
        setResult(new SignInResult(defaultUser));
    }

    @Override
    public final String getOperationName() {
        return "unlinkFederatedCredential";
    }
}
