package app.auth.verify;

import auth.ProviderUserBase;
import auth.internal.AuthResponse;

/**
 * Delivers an auth response and a provider user together in one call.
 */
public interface ResultCallback {
    void onResult(AuthResponse response, ProviderUserBase providerUserBase);
}
