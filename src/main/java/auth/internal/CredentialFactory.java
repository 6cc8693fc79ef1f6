/*
 * Wraps an ID token in an ApiKeyCredential whose second value is null.
 */
package auth.internal;

public final class CredentialFactory {
    public static final ApiKeyCredential fromToken(final String idToken) {
        return new ApiKeyCredential(idToken, null);
    }
}
