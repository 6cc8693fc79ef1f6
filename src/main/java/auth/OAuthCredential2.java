/*
 * An AuthException that also carries an optional ID token, which may be null, beside the code and
 * message passed to the superclass.
 */
package auth;

import app.annotation.NonNull;
import app.annotation.Nullable;

public final class OAuthCredential2 extends AuthException {
    @Nullable
    private final String idToken;

    public OAuthCredential2(@NonNull String code, @NonNull String message, @Nullable String idToken) {
        super(code, message);
        this.idToken = idToken;
    }

    @Nullable
    public String getIdToken() {
        return this.idToken;
    }
}
