/*
 * Reauthenticates the current user with an email-link credential. buildRemoteCall sends a
 * sign-in-with-email-link request to the service, and execute then checks that the returned
 * account belongs to the same user before reporting success. The request is built once in the
 * constructor, while the listener, callbacks, user, account info and token response come from
 * inherited state.
 */
package auth.internal;

import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import annotations2.KeepMarker;
import auth.AuthSessionProvider;
import auth.EmailAuthCredential;
import com.google.android.gms.common.api.Status;
import tasks.Callback;

@KeepMarker
public final class ReauthenticateEmailLinkTask extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final SignInWithEmailLinkRequest credentialRequest;

    public ReauthenticateEmailLinkTask(EmailAuthCredential emailAuthCredential) {
        super(2);
        // A null credential throws here, before any request is built.
        Preconditions.checkNotNullWithMessage(emailAuthCredential, "credential cannot be null or empty");
        this.credentialRequest = new SignInWithEmailLinkRequest(emailAuthCredential);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((serviceClient, resultCallback) -> {
            // The listener that wraps this call's callback is assigned before the service call is
            // issued.
            this.listener = new ResultListener<>(this, (Callback) resultCallback);
            serviceClient.getService().signInWithEmailLink(this.credentialRequest, this.callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The reauthenticated user has to match the current one
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(new SignInResult(defaultUser));
            return;
        }
        setError(new Status(17024));
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }
}
