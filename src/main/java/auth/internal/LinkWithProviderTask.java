/*
 * Signs the current user in again with an email address and password. The constructor builds the
 * sign-in request, where the tenant id may be null. buildRemoteCall sends the request to
 * signInWithEmailAndPassword. execute accepts the answer only when its user id matches the held
 * user's.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;

/** Signs the user in again with an email address and password, and gives the sign-in result. */
@KeepMarker
public final class LinkWithProviderTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {
    private final SignInWithEmailAndPasswordRequest request;

    public LinkWithProviderTask(String email, String password, @Nullable String tenantId) {
        super(2);
        // An empty email or password fails here, before any request is built.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        this.request = new SignInWithEmailAndPasswordRequest(email, password, tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            // The listener is set before the call, so the answer reaches this operation.
            listener = new ResultListener<>(this, source);
            client.getService().signInWithEmailAndPassword(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The answer has to be for the signed-in user.
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            // User ids are compared ignoring case, so "AbC" and "abc" count as the same user.
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(new SignInResult(defaultUser));
        } else {
            // A different account ends the operation with status 17024, with no callback and no
            // result.
            setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPasswordWithData";
    }
}
