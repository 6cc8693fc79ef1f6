/*
 * Operation that signs in with a phone credential. The constructor requires a non-null credential
 * and wraps it, together with an optional string, in a SignInWithPhoneNumberRequest.
 * buildRemoteCall wraps a lambda that installs a ResultListener on the completion source and sends
 * the request with this operation's callbacks. execute builds a DefaultUser from the app and the
 * stored account info and reports it to resultCallback.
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

@KeepMarker
public final class PhoneSignInCall extends OperationBase<AuthSessionProvider, ResultCallback> {
    private final SignInWithPhoneNumberRequest request;

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override // auth.internal.OperationBase
    public final void execute() {
        DefaultUser user = AuthRequestFactory.buildUserInfo(this.app, this.accountInfo);
        // resultCallback receives the token response and user first; the operation's result is
        // then set from that same user.
        this.resultCallback.onResult(this.tokenResponse, user);
        setResult(new SignInResult(user));
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthService, AuthSessionProvider> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setRemoteCall((authService, completionSource) -> {
            this.listener = new ResultListener<>(this, completionSource);
            authService.getService().signInWithPhoneNumber(this.request, this.callbacks);
        }).build();
    }

    public PhoneSignInCall(PhoneAuthCredential phoneAuthCredential, @Nullable String str) {
        super(2);
        Preconditions.checkNotNull(phoneAuthCredential);
        this.request = new SignInWithPhoneNumberRequest(phoneAuthCredential, str);
    }
}
