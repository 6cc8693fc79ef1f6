/*
 * Reauthenticates the current user with a provider credential. The constructor turns the
 * credential into a sign-in request, and buildRemoteCall sends it to the auth service. execute
 * then passes on the new tokens only if the account in the answer is the user already signed in;
 * otherwise the task fails with status 17024 and the callback is not called.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.CredentialResolver;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;
import auth.AuthCredential;

/** Signs the user in again with a provider's credential. */
@KeepMarker
public final class UnlinkProviderTask extends OperationBase<Void, ResultStatusCallback> {
    private final SignInWithCredentialRequest request;

    public UnlinkProviderTask(AuthCredential credential, @Nullable String tenantId) {
        super(2);
        Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
        // The tenant is combined with the credential here, so it is fixed once the request is
        // built.
        this.request = new SignInWithCredentialRequest(CredentialResolver.resolveCredential(credential, tenantId));
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().signInWithCredential(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The answer has to be for the signed-in user.
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            // The uids are compared ignoring case. The task result is null because
            // reauthentication yields no value.
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(null);
        } else {
            setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredential";
    }
}
