/*
 * Sends a create-user request, holding the email, password and optional tenant ID, to the auth
 * service and turns the reply into a signed-in user. The remote call built by buildRemoteCall
 * installs a ResultListener over the call's source before it sends the request with the task's
 * callbacks. execute uses the tokenResponse and accountInfo fields inherited from OperationBase:
 * it builds a DefaultUser, reports the tokens and that user to resultCallback, and sets a
 * SignInResult as the task's result.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;

/** Makes an account with an email address and password, and signs it in. */
@KeepMarker
public final class ConfirmEmailLinkTask extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final CreateUserRequest request;

    public ConfirmEmailLinkTask(String email, String password, @Nullable String tenantId) {
        super(2);
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // The request is built once here and reused by each remote call that buildRemoteCall
        // produces.
        this.request = new CreateUserRequest(email, password, tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            // Each run of the remote call ties a new listener to that call's source, replacing any
            // listener left from an earlier run.
            listener = new ResultListener<>(this, source);
            client.getService().createUserWithEmailAndPassword(this.request, callbacks);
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
        return "createUserWithEmailAndPassword";
    }
}
