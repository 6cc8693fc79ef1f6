/*
 * Wraps one applyActionCode call as an operation. The constructor checks the code and builds the
 * request. buildRemoteCall makes a remote call that installs a ResultListener and passes the
 * request and callbacks to the service. execute finishes with a null result, matching the Void
 * result type.
 */
package auth.internal;

import annotation.Nullable;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultCallback;
import common.Checks;
import annotations2.KeepMarker;

/**
 * Operation of applyActionCode
 */
@KeepMarker
public final class ApplyActionCodeTask extends OperationBase<Void, ResultCallback> {
    private final ApplyActionCodeRequest request;

    public ApplyActionCodeTask(String str, @Nullable String str2) {
        super(7);
        // Rejects a null or empty code before any request exists; the second argument may be null.
        Checks.checkNotEmpty(str, "code cannot be null or empty");
        this.request = new ApplyActionCodeRequest(str, str2);
    }

    @Override // auth.internal.OperationBase
    public final void execute() {
        setResult(null);
    }

    @Override // auth.internal.OperationBase
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            listener = new ResultListener<>(this, source);
            client.getService().applyActionCode(this.request, this.callbacks);
        }).build();
    }

    @Override // auth.internal.OperationBase
    public final String getOperationName() {
        return "applyActionCode";
    }
}
