package auth;

import app.annotation.NonNull;

/**
 * Adds nothing to AuthCredentialBase; code and message are passed straight through.
 */
public class ProviderCredential extends AuthCredentialBase {
    public ProviderCredential(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
