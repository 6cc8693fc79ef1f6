/*
 * Checks a password reset code with the service and yields the email address it applies to. The
 * constructor rejects an empty code and builds the request once. buildRemoteCall sends that
 * request through checkActionCode, and execute then inspects the returned action code info held in
 * inherited state.
 */
package auth.internal;

import api.internal.RemoteCallMethod;
import app.auth.verify.ResponseValidator;
import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;
import tasks.Callback;

/**
 * Operation that verifies a password reset code and returns the email of the response.
 */
@KeepMarker
public final class VerifyPasswordResetCodeTask extends OperationBase<String, ResultCallback> {
    private final CheckActionCodeRequest request;

    public VerifyPasswordResetCodeTask(String code, @Nullable String clientId) {
        super(4);
        // A null code and an empty code both fail here, while clientId may be null.
        Preconditions.checkNotEmptyWithMessage(code, "code cannot be null or empty");
        this.request = new CheckActionCodeRequest(code, clientId);
    }

    @Override
    public final RemoteCallMethod<AuthService, String> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, String>newBuilder().setRemoteCall((request, result) -> {
                // In this lambda the request parameter is the service client, while this.request
                // is the stored CheckActionCodeRequest.
                this.listener = new ResultListener<>(this, (Callback) result);
                request.getService().checkActionCode(this.request, this.callbacks);
           }).build();
    }

    @Override
    public final void execute() {
        ResponseValidator responseValidator = new ResponseValidator(this.actionCodeInfo);
        // Any nonzero error code from the validator ends the task with status 17499 instead of an
        // email.
        if (responseValidator.getErrorCode() != 0) {
            setError(new Status(17499));
            return;
        }
        setResult(this.actionCodeInfo.getEmail());
    }

    @Override
    public final String getOperationName() {
        return "verifyPasswordResetCode";
    }
}
