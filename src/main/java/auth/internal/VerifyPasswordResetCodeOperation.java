/*
 * Sends an email-verification request, built from a non-empty ID token and optional action-code
 * settings, through the remote auth service. The listener is set before the call so that the
 * answer reaches this operation.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.ActionCodeSettings;

/** Sends an email that verifies the account's address. */
@KeepMarker
public final class VerifyPasswordResetCodeOperation extends OperationBase<Void, Void> {
    private final SendEmailVerificationWithSettingsRequest request;

    public VerifyPasswordResetCodeOperation(String idToken, @Nullable ActionCodeSettings settings) {
        super(2);
        Preconditions.checkNotEmpty(idToken);
        this.request = new SendEmailVerificationWithSettingsRequest(idToken, settings);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().sendEmailVerification(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // A successful answer carries nothing to hand back, so the result is null, which matches
        // the Void result type.
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "sendEmailVerification";
    }
}
