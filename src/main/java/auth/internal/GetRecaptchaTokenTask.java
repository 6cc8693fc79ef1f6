/*
 * Sends a FirebaseUI version to the auth service as a remote call: the request is built once in
 * the constructor and reused each time buildRemoteCall runs, and execute finishes the task with a
 * null result.
 */
package auth.internal;

import androidx.annotation.Nullable;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;

/** Records the FirebaseUI version the app uses. */
@KeepMarker
public final class GetRecaptchaTokenTask extends OperationBase<Void, Void> {
    private final FirebaseUiVersionRequest request;

    public GetRecaptchaTokenTask(@Nullable String version) {
        super(2);
        this.request = new FirebaseUiVersionRequest(version);
    }

    @Override
    public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
        return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, source) -> {
            // The listener is replaced on each remote call, binding this task to that call's
            // source.
            listener = new ResultListener<>(this, source);
            client.getService().setFirebaseUiVersion(this.request, callbacks);
        }).build();
    }

    @Override
    public final void execute() {
        setResult(null);
    }

    @Override
    public final String getOperationName() {
        return "setFirebaseUIVersion";
    }
}
