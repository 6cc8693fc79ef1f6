/*
 * Asks the auth service to change the user's email address, sending the user's metadata as JSON
 * together with the new address. The constructor checks the address. buildRemoteCall binds a
 * listener to the call's source before it calls the service. execute then hands the token response
 * and user info built from the account info to the result callback, and finishes with no value.
 * The operation reports itself as updateEmail.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;

/** Changes the account's email address. */
@KeepMarker
public final class DeleteProviderTask extends OperationBase<Void, ResultStatusCallback> {
    private final String email;

    public DeleteProviderTask(String email) {
        super(2);
        // An empty address fails here, before any remote call can be built.
        Preconditions.checkNotEmpty(email);
        this.email = email;
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().changeEmail(new ChangeEmailRequest(user.getUserMetadata().toJson(), email), callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        resultCallback.onResult(tokenResponse, AuthRequestFactory.buildUserInfo(app, accountInfo));
        // The task completes with a null result, because the callback above has already received
        // the data.
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "updateEmail";
    }
}
