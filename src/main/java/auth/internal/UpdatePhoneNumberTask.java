/*
 * Operation that sends a phone credential through linkPhoneAuthCredential. buildRemoteCall
 * installs a ResultListener and sends a PhoneAuthLinkRequest, built from the user's metadata JSON
 * and the credential, to the service. execute then passes the stored token response and the built
 * user info to the result callback before completing with a null result.
 */
package auth.internal;

import api.internal.RemoteCallMethod;
import auth.PhoneAuthCredential;
import app.auth.verify.ResultCallback;
import common.Checks;
import annotations2.KeepMarker;

@KeepMarker
public final class UpdatePhoneNumberTask extends OperationBase<Void, ResultCallback> {
    private final PhoneAuthCredential request;

    public UpdatePhoneNumberTask(PhoneAuthCredential phoneCredential) {
        super(2);
        // Fails fast on a null credential, so the request built later always has one.
        this.request = Checks.checkNotNull(phoneCredential);
    }

    @Override // auth.internal.OperationBase
    public final void execute() {
        resultCallback.onResult(this.tokenResponse, AuthRequestFactory.buildUserInfo(this.app, this.accountInfo));
        setResult(null);
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().linkPhoneAuthCredential(new PhoneAuthLinkRequest(this.user.getUserMetadata().toJson(), this.request), this.callbacks);
        }).build();
    }

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "updatePhoneNumber";
    }
}
