/*
 * Resolves a provider credential and an optional tenant into a sign-in request and sends it
 * through the remote auth service. When the answer arrives, it checks that the returned account is
 * the current user before giving the result. buildRemoteCall sets the inherited listener before
 * the service call so the answer reaches this task. execute then reads the inherited app,
 * accountInfo, user, tokenResponse and resultCallback.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.CredentialResolver;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthCredential;
import auth.AuthSessionProvider;

/** Signs the user in again with a provider's credential, and gives the sign-in result. */
@KeepMarker
public final class VerifyClientAssertionTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {
    private final SignInWithCredentialRequest request;

    public VerifyClientAssertionTask(AuthCredential credential, @Nullable String tenantId) {
        super(2);
        Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
        this.request = new SignInWithCredentialRequest(CredentialResolver.resolveCredential(credential, tenantId));
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().signInWithCredential(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The answer has to be for the signed-in user.
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(new SignInResult(defaultUser));
        } else {
            // A different user gets status code 17024, and the callback is not called.
            setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }
}
