/*
 * Wraps a SendOobConfirmationCodeEmailRequest in an operation that has no input or output value.
 * The constructor checks its arguments and builds the request once. buildRemoteCall makes a call
 * that registers a ResultListener for this operation and the call's source, then hands the stored
 * request and the inherited callbacks to the service. execute only records a null result.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.common.Preconditions;
import auth.ActionCodeSettings;

/** Emails a password reset code or a sign-in link to an address. */
@KeepMarker
public final class PasswordResetEmailOperation extends OperationBase<Void, Void> {
    private final SendOobConfirmationCodeEmailRequest request;
    private final String operationName;

    public PasswordResetEmailOperation(String email, ActionCodeSettings settings, @Nullable String tenantId, String operationName) {
        super(4);
        // An empty email stops construction here, before any request is built; settings must not
        // be null, while tenantId may be.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotNull(settings);
        this.request = new SendOobConfirmationCodeEmailRequest(email, settings, tenantId);
        this.operationName = operationName;
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is set before the service call, so it is in place when that call
            // reports back.
            listener = new ResultListener<>(this, source);
            client.getService().sendGetOobConfirmationCodeEmail(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        // This operation has no value to return, so its result is null.
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return operationName;
    }
}
