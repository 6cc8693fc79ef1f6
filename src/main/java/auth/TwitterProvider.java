/*
 * Static entry point for Twitter sign-in. Both id constants hold the same string, and credential
 * builds a TwitterAuthCredential, which rejects an empty token or secret.
 */
package auth;

import androidx.annotation.NonNull;

public class TwitterProvider {
  @NonNull
  public static final String PROVIDER_ID = "twitter.com";
  @NonNull
  public static final String PROVIDER_ID_ALIAS = "twitter.com";

  private TwitterProvider() {
  }

  @NonNull
  public static AuthCredential credential(@NonNull String token, @NonNull String secret) {
    return new TwitterAuthCredential(token, secret);
  }
}
