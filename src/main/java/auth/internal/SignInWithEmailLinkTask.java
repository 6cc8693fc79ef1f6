/*
 * Removes the email credential from the current user by sending only the user's metadata as JSON
 * to the service's unlinkEmailCredential call. execute then builds a DefaultUser from the returned
 * account info, hands it with the token response to the result callback, and completes with a
 * SignInResult.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import auth.AuthSessionProvider;

/** Removes the email and password sign-in from the account. */
@KeepMarker
public final class SignInWithEmailLinkTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {

    public SignInWithEmailLinkTask() {
        super(2);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            // The listener is set before the service call, tying the answer to the source this
            // call was given.
            listener = new ResultListener<>(this, source);
            client.getService().unlinkEmailCredential(new UnlinkEmailCredentialRequest(user.getUserMetadata().toJson()), callbacks);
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
        return "unlinkEmailCredential";
    }
}
