/*
 * Turns a successful token result into a credential call: the access token and the stored email
 * credential form a CredentialRequest, which goes through AuthClient.sendCredential with the same
 * task callback. Errors go straight to that callback as a mapped status.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import auth.EmailAuthCredential;

public final class ActionCallback implements AuthCallback {
    public final AuthClient authService;
    public final EmailAuthCredential requestHandler;
    public final ApiCallback taskSource;

    public ActionCallback(AuthClient client, EmailAuthCredential credential, ApiCallback taskCallback) {
        this.authService = client;
        this.requestHandler = credential;
        this.taskSource = taskCallback;
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        // Assumes the success value is a TokenResponse; any other type throws ClassCastException
        // here.
        AuthClient.sendCredential(this.authService, new CredentialRequest(this.requestHandler, ((TokenResponse) obj).getAccessToken()), this.taskSource);
    }

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.taskSource.onStatus(ErrorMapper.toStatus(str));
    }
}
