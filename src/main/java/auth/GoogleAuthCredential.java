/*
 * Credential type that hands its provider id and access token to the base class.
 */
package auth;

import nullness.NonNull;

public final class GoogleAuthCredential extends AuthCredentialBase {

    public GoogleAuthCredential(@NonNull String providerId,
                         @NonNull String accessToken) {
        super(providerId, accessToken);
    }
}
