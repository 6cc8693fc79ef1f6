package auth.internal;

import annotation.Nullable;
import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.auth.verify.SignInResult;
import app.common.Preconditions;
import auth.AuthSessionProvider;
import auth.PhoneAuthCredential;
import com.google.android.gms.common.api.Status;

/**
 * Reauthenticates with a phone credential; fails with status 17024 when the returned user's
 * phone number does not match the current user's.
 */
@KeepMarker
public final class PhoneCredentialSignInOperation extends OperationBase<AuthSessionProvider, ResultCallback> {

    private final PhoneCredentialRequest credentialRequest;

    public PhoneCredentialSignInOperation(
            PhoneAuthCredential phoneAuthCredential, @Nullable String sessionInfo) {
        super(2);
        Preconditions.checkNotNullWithMessage(
                phoneAuthCredential, "credential cannot be null");
        phoneAuthCredential.clearAutoCreate(false);
        this.credentialRequest = new PhoneCredentialRequest(phoneAuthCredential, sessionInfo);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider>
            getRemoteCall() {
        return RemoteCallMethod
                .<AuthService, AuthSessionProvider>newBuilder()
                .setFunction(
                        (authService, taskSource) -> {
                            pendingTask = new OperationTask<>(this, taskSource);
                            authService
                                    .getService()
                                    .reauthenticateWithPhoneCredential(this.credentialRequest, serviceCallback);
                        })
                .build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(this.auth, userData);
        if (this.user.getPhoneNumber().equalsIgnoreCase(defaultUser.getPhoneNumber())) {
            this.resultCallback.onResult(this.authSession, defaultUser);
            this.setResult(new SignInResult(defaultUser));
        } else {
            this.setError(new Status(17024));
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }
}
