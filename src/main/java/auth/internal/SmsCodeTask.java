/*
 * Updates the current user's profile: buildRemoteCall sends the profile change with the user's
 * metadata JSON to the service's updateProfile call. execute reports the token response and the
 * user built from the returned account info to the result callback, then completes with a null
 * result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;
import auth.UserProfileChangeRequest;

/** Changes the account's display name and photo. */
@KeepMarker
public final class SmsCodeTask extends OperationBase<Void, ResultStatusCallback> {
    private final UserProfileChangeRequest change;

    public SmsCodeTask(UserProfileChangeRequest change) {
        super(2);
        // A null change is rejected at construction.
        Preconditions.checkNotNull(change);
        this.change = change;
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().updateProfile(new UpdateProfileRequest(change, user.getUserMetadata().toJson()), callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        resultCallback.onResult(tokenResponse, AuthRequestFactory.buildUserInfo(app, accountInfo));
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "updateProfile";
    }
}
