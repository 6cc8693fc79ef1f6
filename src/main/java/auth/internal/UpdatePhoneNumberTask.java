package auth.internal;

import api.internal.RemoteCallMethod;
import auth.PhoneCredential;
import app.auth.verify.ResultCallback;
import common.Checks;
import annotations2.KeepMarker;

@KeepMarker
public final class UpdatePhoneNumberTask extends OperationBase<Void, ResultCallback> {
    private final PhoneCredential request;

    public UpdatePhoneNumberTask(PhoneCredential phoneCredential) {
        super(2);
        this.request = Checks.checkNotNull(phoneCredential);
    }

    @Override // auth.internal.OperationBase
    public final void execute() {
        userUpdateListener.onUserUpdated(this.authResult, AuthRequestFactory.buildUserInfo(this.app, this.accountInfo));
        setResult(null);
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthServiceConnection, Void> buildTask() {
        return RemoteCallMethod.newBuilder().run((client, source) -> {
            pendingResult = new ResultForwarder<>(this, source);
            client.getService().callRemoteMethod124(new UpdatePhoneNumberRequest(this.user.getIdToken(), this.request), this.callbacks);
        }).build();
    }

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "updatePhoneNumber";
    }
}
