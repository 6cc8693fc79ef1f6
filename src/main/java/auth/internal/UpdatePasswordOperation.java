/*
 * Signs in with an email address and password. Empty values fail in the constructor, and
 * buildRemoteCall sends the request. execute hands the returned tokens and user to the callback
 * and finishes with a SignInResult for that user, without any uid check.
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

/** Signs in with an email address and password. */
@KeepMarker
public final class UpdatePasswordOperation extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final SignInWithEmailAndPasswordRequest request;

    public UpdatePasswordOperation(String email, String password, @Nullable String tenantId) {
        super(2);
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        this.request = new SignInWithEmailAndPasswordRequest(email, password, tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().signInWithEmailAndPassword(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The callback runs before setResult, so the tokens are passed on before the task reports
        // its result.
        resultCallback.onResult(tokenResponse, defaultUser);
        setResult(new SignInResult(defaultUser));
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }
}
