/*
 * Credential type that passes its provider id and access token straight to the base class.
 */
package auth;

import nullness.NonNull;

public final class FacebookAuthCredential2 extends AuthCredentialBase {

    public FacebookAuthCredential2(@NonNull String providerId,
                            @NonNull String accessToken) {
        super(providerId, accessToken);
    }
}
