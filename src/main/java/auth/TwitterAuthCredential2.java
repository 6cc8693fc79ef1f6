/*
 * Non-final credential type that passes its provider id and access token to the base class.
 */
package auth;

import nullness.NonNull;

public class TwitterAuthCredential2 extends AuthCredentialBase {

    public TwitterAuthCredential2(@NonNull String providerId,
                                       @NonNull String accessToken) {
        super(providerId, accessToken);
    }
}
