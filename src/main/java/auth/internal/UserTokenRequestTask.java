/*
 * Removes a second factor from the account. The constructor passes the cached state and factor uid
 * through checkNotEmpty and wraps them in an UnenrollMfaAidlRequest. buildRemoteCall sends that
 * request through the service's unenrollMfa, and execute hands the outcome to resultCallback
 * before completing with a null result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;

/** Withdraws a second factor from the account. */
@KeepMarker
public final class UserTokenRequestTask extends OperationBase<Void, ResultStatusCallback> {
    private final UnenrollMfaAidlRequest request;

    public UserTokenRequestTask(String cachedState, String factorUid) {
        super(2);
        Preconditions.checkNotEmpty(cachedState);
        Preconditions.checkNotEmpty(factorUid);
        this.request = new UnenrollMfaAidlRequest(cachedState, factorUid);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is bound to this operation and the call's source before unenrollMfa is
            // invoked, so it is already in place when the call goes out.
            listener = new ResultListener<>(this, source);
            client.getService().unenrollMfa(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        resultCallback.onResult(tokenResponse, AuthRequestFactory.buildUserInfo(app, accountInfo));
        // The operation's result type is Void, so null is the only value it can complete with.
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "unenrollMfa";
    }
}
