package auth.internal;

import app.auth.verify.StatusConverter;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;

/**
 * Passes the received credential or the error status on to the completer.
 */
public final class SignInStatusCallback implements AuthCallback {
    public final Completer completer;

    public SignInStatusCallback(AuthClient service, Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object success) {
        // Throws ClassCastException if the result is not an IdTokenCredential.
        IdTokenCredential idToken = (IdTokenCredential) success;
        completer.setResult(idToken);
    }

    @Override
    public final void onError(@Nullable String error) {
        Status status = StatusConverter.toStatus(error);
        completer.setStatus(status);
    }
}
