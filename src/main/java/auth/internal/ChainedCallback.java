/*
 * Links two callbacks. Errors pass straight to the wrapped AuthCallback. Success discards its
 * result and signals the completer held by the TokenCallback.
 */
package auth.internal;

import annotation.Nullable;

public final class ChainedCallback implements AuthCallback {
    public final AuthCallback callback;
    public final TokenCallback wrapper;

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.callback.onError(str);
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        // The result must be a Void, which can only be null; any other object throws
        // ClassCastException here.
        Void result = (Void) obj;
        this.wrapper.completer.onComplete();
    }

    public ChainedCallback(TokenCallback tokenCallback, AuthCallback authCallback) {
        this.wrapper = tokenCallback;
        this.callback = authCallback;
    }
}
