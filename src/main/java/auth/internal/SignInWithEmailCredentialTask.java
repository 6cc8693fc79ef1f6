/*
 * Links an email credential to the current user: buildRemoteCall sends the credential's email and
 * password with the user's metadata as JSON to the service's linkEmailAuthCredential call. execute
 * then turns the returned account info into a DefaultUser, passes it with the token response to
 * the result callback, and finishes with a SignInResult for that user.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;
import auth.EmailAuthCredential;

/** Links an email address and password to the account. */
@KeepMarker
public final class SignInWithEmailCredentialTask extends OperationBase<AuthSessionProvider, ResultStatusCallback> {
    private final EmailAuthCredential credential;

    public SignInWithEmailCredentialTask(EmailAuthCredential credential) {
        super(2);
        // A null credential fails here, at construction, rather than inside the remote call.
        Preconditions.checkNotNullWithMessage(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().linkEmailAuthCredential(new LinkEmailAuthCredentialRequest(credential.getEmail(), credential.getPassword(), user.getUserMetadata().toJson()), callbacks);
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
        return "linkEmailAuthCredential";
    }
}
