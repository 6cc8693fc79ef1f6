/*
 * Holds the OAuth scope string for first-party games access; the class cannot be instantiated.
 */
package api;

import annotation.Keep;
import app.common.Experimental;

@Keep
@Experimental
public class GamesScopes {

  @Keep
  public static final String FIRST_PARTY_SCOPE =
      "https://www.googleapis.com/auth/games.firstparty";

  private GamesScopes() {
  }
}
