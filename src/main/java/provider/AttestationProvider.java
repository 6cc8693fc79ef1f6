package provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import auth.AuthRequestHolder;
import tasks.Task;

/**
 * Gives other components the signed-in user's ID token and uid.
 */
public interface AttestationProvider {
    /** The current user's ID token, refreshed first when forceRefresh is set or it has expired. */
    @NonNull
    Task<AuthRequestHolder> requestAttestation(boolean forceRefresh);

    /** The current user's uid, or null when nobody is signed in. */
    @Nullable
    String getAdvice();
}
