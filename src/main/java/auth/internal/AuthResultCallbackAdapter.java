package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;

public final class AuthResultCallbackAdapter implements AuthCallback {
    public final CompletionSource callback;

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.callback.setStatus(ErrorMapper.toStatus(str));
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        this.callback.setResult(((SessionInfoParser) obj).getSessionInfo());
    }

    public AuthResultCallbackAdapter(AuthClient client, CompletionSource callback) {
        this.callback = callback;
    }
}
