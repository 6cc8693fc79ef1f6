/*
 * Relays an auth outcome to an ApiCallback. A success value is cast to IdTokenCredential and
 * forwarded, while an error string is first mapped to a Status.
 */
package auth.internal;

import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;

/**
 * Passes the received credential or the error status on to the completer.
 */
public final class SignInStatusCallback implements AuthCallback {
    public final ApiCallback completer;

    public SignInStatusCallback(AuthClient service, ApiCallback completer) {
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object success) {
        // A success value of any other type throws ClassCastException.
        IdTokenCredential idToken = (IdTokenCredential) success;
        completer.onIdTokenCredential(idToken);
    }

    @Override
    public final void onError(@Nullable String error) {
        Status status = ErrorMapper.toStatus(error);
        completer.onStatus(status);
    }
}
