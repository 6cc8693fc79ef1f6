/*
 * Ignores every status but inherits result handling, which applies token metadata and then updates
 * the current user.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.ResultStatusCallback;

public final class NoOpStatusCallback extends SignInCallbackImpl implements ResultStatusCallback {
    public NoOpStatusCallback(FirebaseAuth auth) {
        super(auth);
    }

    @Override
    public final void onStatus(Status status) {
    }
}
