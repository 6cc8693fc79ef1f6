package auth;

import app.annotation.NonNull;

/**
 * Code and message are passed straight through to AuthCredentialBase. Made with an
 * AuthRequestBase, it keeps that object beside them and returns that same object.
 */
public class ProviderCredential extends AuthCredentialBase {

    private AuthRequestBase credential;

    public ProviderCredential(@NonNull String code, @NonNull String message) {
        super(code, message);
    }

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
