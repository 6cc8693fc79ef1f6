/*
 * Callback receiving a token response together with the provider user data.
 */
package app.auth.verify;

import auth.ProviderUserBase;
import auth.internal.TokenResponse;

public interface ResultCallback {
    void onResult(TokenResponse response, ProviderUserBase providerUserBase);
}
