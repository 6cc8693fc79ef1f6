/*
 * Finishes a sign-in that needs a second factor. The constructor checks its inputs and builds a
 * request from the pending credential and the assertion's credential. buildRemoteCall sends that
 * request to finalizeMfaSignIn. execute turns the account data held by the operation into a user,
 * gives the token and the user to the result callback, and completes with a sign-in result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;
import auth.PhoneAuthProviderImpl;

/** Finishes a sign-in with the verified second factor. */
@KeepMarker
public final class LinkEmailTask extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final FinalizeMfaSignInRequest request;

    public LinkEmailTask(PhoneAuthProviderImpl assertion, String pendingCredential) {
        super(2);
        // A null assertion or an empty pending credential fails here, before any request is built.
        Preconditions.checkNotNull(assertion);
        Preconditions.checkNotEmpty(pendingCredential);
        this.request = new FinalizeMfaSignInRequest(pendingCredential, assertion.getCredential());
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            // The listener is set before the service call, which ties any answer to this operation
            // and its call source.
            listener = new ResultListener<>(this, source);
            client.getService().finalizeMfaSignIn(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // The callback gets the token and the user before the operation's result is set.
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        resultCallback.onResult(tokenResponse, defaultUser);
        setResult(new SignInResult(defaultUser));
    }

    @Override
    public final String getOperationName() {
        // The name reported for this operation.
        return "finalizeMfaSignIn";
    }
}
