package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;

public final class AuthCallbackAdapter implements AuthCallback {
    public final CompletionSource callback;
    public final AuthClient owner;

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.callback.setStatus(ErrorMapper.toStatus(str));
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        if (!authResponse.isComplete()) {
            AuthClient.handleResponse(this.owner, authResponse, this.callback, this);
        } else {
            this.callback.completeWith(new AuthResultData(authResponse.getIdToken(), authResponse.getRefreshToken(), authResponse.getExpiration()));
        }
    }

    public AuthCallbackAdapter(AuthClient owner, CompletionSource callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
