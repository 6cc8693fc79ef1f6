/*
 * A static entry point that wraps a Facebook access token in a FacebookAuthCredential, with the
 * matching provider and sign-in method ids.
 */
package auth;

import app.annotation.NonNull;

public class FacebookAuthProvider {
    @NonNull
    public static final String PROVIDER_ID = "facebook.com";
    @NonNull
    public static final String FACEBOOK_SIGN_IN_METHOD = "facebook.com";

    private FacebookAuthProvider() {
        super();
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
