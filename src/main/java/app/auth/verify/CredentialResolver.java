/*
 * Converts a generic AuthCredential into a VerifyAssertionRequest by testing its runtime class
 * against each supported credential type in turn and delegating to that type's static conversion,
 * passing the optional tenant ID through unchanged.
 */
package app.auth.verify;

import app.common.Preconditions;
import auth.AuthCredential;
import auth.FacebookAuthCredential;
import auth.GithubAuthCredential;
import auth.OAuthCredential;
import auth.PhoneAuthCredential2;
import auth.PlayGamesAuthCredential;
import auth.TwitterAuthCredential;
import auth.internal.VerifyAssertionRequest;
import nullness.NonNull;
import nullness.Nullable;

public final class CredentialResolver {
    @NonNull
    public static VerifyAssertionRequest resolveCredential(AuthCredential authCredential, @Nullable String tenantId) {
        Preconditions.checkNotNull(authCredential);
        if (PhoneAuthCredential2.class.isAssignableFrom(authCredential.getClass())) {
            return PhoneAuthCredential2.toVerifyRequest((PhoneAuthCredential2) authCredential, tenantId);
        }
        if (FacebookAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return FacebookAuthCredential.toIdpResponse((FacebookAuthCredential) authCredential, tenantId);
        }
        if (TwitterAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return TwitterAuthCredential.toVerifyRequest((TwitterAuthCredential) authCredential, tenantId);
        }
        if (GithubAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return GithubAuthCredential.buildVerifyRequest((GithubAuthCredential) authCredential, tenantId);
        }
        if (PlayGamesAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return PlayGamesAuthCredential.toVerifyRequest((PlayGamesAuthCredential) authCredential, tenantId);
        }
        if (OAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return OAuthCredential.toVerifyRequest((OAuthCredential) authCredential, tenantId);
        }
        // Reached when the credential matches none of the six listed types.
        throw new IllegalArgumentException("Unsupported credential type.");
    }
}
