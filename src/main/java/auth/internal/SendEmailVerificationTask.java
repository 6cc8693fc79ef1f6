/*
 * Runs signInAnonymously, whose request carries only an optional tenant id. buildRemoteCall hands
 * that request to the service with the shared callbacks, and execute turns the account info and
 * tokens held by the operation into a user and a SignInResult.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import auth.AuthSessionProvider;

/** Signs in as a new anonymous user. */
@KeepMarker
public final class SendEmailVerificationTask extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final SignInAnonymouslyRequest request;

    public SendEmailVerificationTask(@Nullable String tenantId) {
        super(2);
        this.request = new SignInAnonymouslyRequest(tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            // As in the other operations, the listener is bound to the caller's task before the
            // service is called, so replies can complete it.
            listener = new ResultListener<>(this, source);
            client.getService().signInAnonymously(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // The same DefaultUser goes both to resultCallback, together with the token response, and
        // into the SignInResult that completes the task. resultCallback hears first.
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        resultCallback.onResult(tokenResponse, defaultUser);
        setResult(new SignInResult(defaultUser));
    }

    @Override
    public final String getOperationName() {
        return "signInAnonymously";
    }
}
