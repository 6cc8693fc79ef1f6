/*
 * Runs verifyBeforeUpdateEmail as an operation with no result. The constructor checks that the ID
 * token and new email are not empty and builds the request, buildRemoteCall sends it to the
 * service with the shared callbacks, and execute completes the task with null.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.ActionCodeSettings;

/** Sends a link to a new email address; following it makes that the account's email. */
@KeepMarker
public final class SendEmailVerificationCodeTask extends OperationBase<Void, Void> {
    private final VerifyBeforeUpdateEmailRequest request;

    public SendEmailVerificationCodeTask(String idToken, String newEmail, @Nullable ActionCodeSettings settings) {
        super(2);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(newEmail);
        this.request = new VerifyBeforeUpdateEmailRequest(idToken, newEmail, settings);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is set before the service call so that answers arriving on callbacks
            // find the caller's task to complete.
            listener = new ResultListener<>(this, source);
            client.getService().verifyBeforeUpdateEmail(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "verifyBeforeUpdateEmail";
    }
}
