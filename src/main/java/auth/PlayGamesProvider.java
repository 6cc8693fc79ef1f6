/*
 * Static entry point for Play Games sign-in. Both id constants hold the same string, and
 * credential wraps a server auth code in a PlayGamesAuthCredential, which rejects an empty code.
 */
package auth;

import androidx.annotation.NonNull;

public class PlayGamesProvider {
  @NonNull
  public static final String PROVIDER_ID = "playgames.google.com";
  @NonNull
  public static final String PROVIDER_ID_ALIAS = "playgames.google.com";

  private PlayGamesProvider() {
  }

  @NonNull
  public static AuthCredential credential(@NonNull String serverAuthCode) {
    return new PlayGamesAuthCredential(serverAuthCode);
  }
}
