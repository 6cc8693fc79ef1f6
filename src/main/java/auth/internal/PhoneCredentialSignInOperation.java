/*
 * Wraps a phone credential in a SignInWithPhoneNumberRequest and sends it through the remote call
 * that buildRemoteCall builds. execute then checks the outcome: it either reports a user and sets
 * a SignInResult, or sets an error status. getOperationName supplies this operation's label.
 */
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

    private final SignInWithPhoneNumberRequest credentialRequest;

    public PhoneCredentialSignInOperation(
            PhoneAuthCredential phoneAuthCredential, @Nullable String sessionInfo) {
        super(2);
        // The null check runs before clearAutoCreate, so a null credential fails with the given
        // message instead of a NullPointerException from that call.
        Preconditions.checkNotNullWithMessage(
                phoneAuthCredential, "credential cannot be null");
        phoneAuthCredential.clearAutoCreate(false);
        this.credentialRequest = new SignInWithPhoneNumberRequest(phoneAuthCredential, sessionInfo);
    }

    @Override
    public final RemoteCallMethod<AuthService, AuthSessionProvider>
            buildRemoteCall() {
        return RemoteCallMethod
                .<AuthService, AuthSessionProvider>newBuilder()
                .setRemoteCall(
                        (authService, taskSource) -> {
                            // Each remote call creates a ResultListener from this operation and
                            // the task source, before signInWithPhoneNumber sends the stored
                            // request.
                            listener = new ResultListener<>(this, taskSource);
                            authService
                                    .getService()
                                    .signInWithPhoneNumber(this.credentialRequest, callbacks);
                        })
                .build();
    }

    @Override
    public final void execute() {
        DefaultUser defaultUser = AuthRequestFactory.buildUserInfo(this.app, accountInfo);
        // The comparison ignores letter case. On a match, the result callback receives the token
        // response and user before setResult completes the operation.
        if (this.user.getPhoneNumber().equalsIgnoreCase(defaultUser.getPhoneNumber())) {
            this.resultCallback.onResult(this.tokenResponse, defaultUser);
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
