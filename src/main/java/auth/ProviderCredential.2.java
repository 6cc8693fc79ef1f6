package auth;

import nullness.NonNull;

/**
 * Keeps the AuthRequestBase it was made from beside the base provider id and token, and returns
 * that same object.
 */
public class ProviderCredential extends AuthCredentialBase {

    private AuthRequestBase credential;

    public ProviderCredential(@NonNull String providerId,
                       @NonNull String accessToken,
                       @NonNull AuthRequestBase credential) {
        super(providerId, accessToken);
        this.credential = credential;
    }

    @NonNull
    public AuthRequestBase getCredential() {
        return credential;
    }
}
