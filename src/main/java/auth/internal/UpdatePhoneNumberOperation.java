/*
 * Confirms a password reset. The constructor rejects an empty code or new password, and
 * buildRemoteCall sends the request with the tenant to the auth service's confirmPasswordReset.
 * execute then ends the task with a null result.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;

/** Sets a new password with a password reset code. */
@KeepMarker
public final class UpdatePhoneNumberOperation extends OperationBase<Void, Void> {
    private final ConfirmPasswordResetRequest request;

    public UpdatePhoneNumberOperation(String code, String newPassword, @Nullable String tenantId) {
        super(4);
        Preconditions.checkNotEmpty(code);
        Preconditions.checkNotEmpty(newPassword);
        this.request = new ConfirmPasswordResetRequest(code, newPassword, tenantId);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().confirmPasswordReset(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // Nothing from the answer is read here, and the result type is Void.
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "confirmPasswordReset";
    }
}
