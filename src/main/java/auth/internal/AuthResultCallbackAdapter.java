/*
 * Adapts an AuthCallback to an ApiCallback for calls whose result is session info: ErrorMapper
 * turns errors into a status, and success passes the session info to onCode.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;

public final class AuthResultCallbackAdapter implements AuthCallback {
    public final ApiCallback callback;

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.callback.onStatus(ErrorMapper.toStatus(str));
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        // Success must deliver a SessionInfoParser; any other type throws ClassCastException.
        this.callback.onCode(((SessionInfoParser) obj).getSessionInfo());
    }

    public AuthResultCallbackAdapter(AuthClient client, ApiCallback callback) {
        this.callback = callback;
    }
}
