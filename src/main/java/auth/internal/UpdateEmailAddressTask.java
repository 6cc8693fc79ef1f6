/*
 * Reauthenticates with an email address and password. The constructor rejects an empty email or
 * password and builds the sign-in request, and buildRemoteCall sends it. execute accepts the
 * answer only when it is for the user already signed in. On a match the callback receives the new
 * tokens and the task ends with a null result; otherwise it fails with status 17024.
 */
package auth.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;

/** Signs the user in again with an email address and password. */
@KeepMarker
public final class UpdateEmailAddressTask extends OperationBase<Void, ResultStatusCallback> {
    private final SignInWithEmailAndPasswordRequest request;

    public UpdateEmailAddressTask(String email, String password, @Nullable String tenantId) {
        super(2);
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        this.request = new SignInWithEmailAndPasswordRequest(email, password, tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is bound to this task and the call's source before the service is
            // called, so it is in place when the request goes out.
            listener = new ResultListener<>(this, source);
            client.getService().signInWithEmailAndPassword(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(app, accountInfo);
        // The answer has to be for the signed-in user.
        if (user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            resultCallback.onResult(tokenResponse, defaultUser);
            setResult(null);
        } else {
            setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailPassword";
    }
}
