/*
 * Reauthenticates the current user with an email-link credential: the constructor wraps the
 * credential in a SignInWithEmailLinkRequest, and buildRemoteCall sends it to signInWithEmailLink.
 * execute accepts the answer only when its user id matches the current user's. On a match it
 * reports the DefaultUser and token response and completes with a null result; otherwise it fails
 * with status 17024.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;
import auth.EmailAuthCredential;

/** Signs the user in again with an email address and the sign-in link sent to it. */
@KeepMarker
public final class SignOutFromProviderTask extends OperationBase<Void, ResultStatusCallback> {
    private final SignInWithEmailLinkRequest request;

    public SignOutFromProviderTask(EmailAuthCredential credential) {
        super(2);
        Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
        this.request = new SignInWithEmailLinkRequest(credential);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().signInWithEmailLink(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // The DefaultUser is built first so that its uid can be compared with the current user's
        // below; the comparison ignores letter case.
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The answer has to be for the signed-in user.
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(null);
        } else {
            setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLink";
    }
}
