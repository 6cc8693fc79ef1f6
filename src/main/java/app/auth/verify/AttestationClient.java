/*
 * Declares an attestation provider contract: callers request attestation as a Task yielding an
 * AuthRequestHolder, may read optional advice text, and register or unregister AuthCallback
 * listeners.
 */
package app.auth.verify;

import auth.AuthRequestHolder;
import deferred.Deferred;
import keep.Keep;
import nullness.NonNull;
import nullness.Nullable;
import provider.AttestationProvider;
import tasks.Task;

@Keep
public interface AttestationClient extends AttestationProvider {
    @Override
    @Keep
    @NonNull
    Task<AuthRequestHolder> requestAttestation(boolean flag);

    @Override
    @Nullable
    String getAdvice();

    @Keep
    void registerCallback(@NonNull AuthCallback authCallback);

    @Keep
    @Deferred
    void unregisterCallback(@NonNull AuthCallback authCallback);
}
