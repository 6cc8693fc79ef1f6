/*
 * A static entry point that wraps a token in a GithubAuthCredential, with the matching provider
 * and sign-in method ids.
 */
package auth;

import app.annotation.NonNull;

public class GithubAuthProvider {
    @NonNull
    public static final String GITHUB_PROVIDER_ID = "github.com";
    @NonNull
    public static final String GITHUB_SIGN_IN_METHOD = "github.com";

    private GithubAuthProvider() {
        super();
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String token) {
        return new GithubAuthCredential(token);
    }
}
