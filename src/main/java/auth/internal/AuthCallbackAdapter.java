/*
 * Passes AuthCallback results to an ApiCallback for an owning AuthClient. On error, ErrorMapper
 * turns the message into a status. On success, a VerifyAssertionResponse goes to
 * AuthClient.handleResponse, or to onMultiFactor when the response needs a second factor.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;

public final class AuthCallbackAdapter implements AuthCallback {
    public final ApiCallback callback;
    public final AuthClient owner;

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.callback.onStatus(ErrorMapper.toStatus(str));
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        // The cast expects success to always deliver a VerifyAssertionResponse; any other type
        // throws ClassCastException.
        VerifyAssertionResponse authResponse = (VerifyAssertionResponse) obj;
        if (!authResponse.isMfaRequired()) {
            AuthClient.handleResponse(this.owner, authResponse, this.callback, this);
        } else {
            this.callback.onMultiFactor(authResponse.toMultiFactorResponse());
        }
    }

    public AuthCallbackAdapter(AuthClient owner, ApiCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
