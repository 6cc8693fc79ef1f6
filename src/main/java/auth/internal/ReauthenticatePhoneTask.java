/*
 * Re-authenticates the current user with a phone credential. The constructor packs the credential
 * into a SignInWithPhoneNumberRequest, and buildRemoteCall sends it to the service. execute then
 * checks that the signed-in account has the current user's uid before reporting success, and fails
 * with status 17024 otherwise.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import app.auth.verify.ResultStatusCallback;
import app.auth.verify.DefaultUser;
import annotations.Nullable;
import auth.PhoneAuthCredential;
import common.Checks;
import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;

@KeepMarker
public final class ReauthenticatePhoneTask extends OperationBase<Void, ResultStatusCallback> {
    private final SignInWithPhoneNumberRequest credentialRequest;

    public ReauthenticatePhoneTask(PhoneAuthCredential credential, @Nullable String verificationId) {
        super(2);
        // A null credential fails here, before clearAutoCreate is called on it.
        Checks.checkNotNull(credential, "credential cannot be null");
        credential.clearAutoCreate(false);
        this.credentialRequest = new SignInWithPhoneNumberRequest(credential, verificationId);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // A fresh ResultListener tied to this task and the call's source is set before the
            // request goes out.
            this.listener = new ResultListener<>(this, source);
            client.getService().signInWithPhoneNumber(this.credentialRequest, this.callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(this.app, this.accountInfo);
        // Only accept the result when it belongs to the same user.
        if (this.user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            this.resultCallback.onResult(this.tokenResponse, defaultUser);
            setResult(null);
            return;
        }
        setError(new Status(17024));
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredential";
    }
}
