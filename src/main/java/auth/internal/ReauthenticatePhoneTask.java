package auth.internal;

import com.google.android.gms.common.api.Status;
import account.AuthResultCallback;
import app.auth.verify.DefaultUser;
import annotations.Nullable;
import auth.PhoneCredential;
import common.Checks;
import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;

@KeepMarker
public final class ReauthenticatePhoneTask extends OperationBase<Void, AuthResultCallback> {
    private final PhoneReauthRequest credentialRequest;

    public ReauthenticatePhoneTask(PhoneCredential credential, @Nullable String verificationId) {
        super(2);
        Checks.checkNotNull(credential, "credential cannot be null");
        // Set to false before the request is built, so the wrapped credential carries that
        // setting.
        credential.clearAutoCreate(false);
        this.credentialRequest = new PhoneReauthRequest(credential, verificationId);
    }

    @Override
    public final RemoteCallMethod<AuthServiceClient, Void> createTaskBuilder() {
        return RemoteCallMethod.newBuilder().setCall((client, source) -> {
            // The result handler is bound to this call's task source before the remote call, so
            // callbacks complete this task.
            this.resultHandler = new TaskResultWrapper<>(this, source);
            client.getService().reauthenticateWithPhone(this.credentialRequest, this.callbacks);
        }).build();
    }

    @Override
    public final void executeTask() {
        DefaultUser defaultUser = UserFactory.createUser(this.app, this.accountResponse);
        // Only accept the result when it belongs to the same user.
        if (this.user.getUid().equalsIgnoreCase(defaultUser.getUid())) {
            this.userListener.onUpdated(this.tokenResponse, defaultUser);
            // Reauthentication yields no value, so the task completes with null.
            setResult(null);
            return;
        }
        // A different uid fails the task with status 17024 and leaves the user listener untouched.
        setFailure(new Status(17024));
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithPhoneCredential";
    }
}
