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
    private final PhoneSignInRequest request;

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override // auth.internal.OperationBase
    public final void onSuccessCall() {
        DefaultUser user = AuthRequestFactory.buildUserInfo(this.authContext, this.response);
        this.userStore.save(this.context, user);
        setResult(new SignInResult(user));
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthService, AuthSessionProvider> createApiCall() {
        return RemoteCallMethod.<AuthService, AuthSessionProvider>newBuilder().setExecutor((authService, completionSource) -> {
            this.callback = new OperationCallback<>(this, completionSource);
            authService.getApi().signInWithPhoneNumber(this.request, this.operationName);
        }).build();
    }

    public PhoneSignInCall(PhoneAuthCredential phoneAuthCredential, @Nullable String str) {
        super(2);
        Preconditions.checkNotNull(phoneAuthCredential);
        this.request = new PhoneSignInRequest(phoneAuthCredential, str);
    }
}
