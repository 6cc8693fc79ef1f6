/*
 * Parses a JSON response into an ID token and a refresh token, keeping them on this parser for the
 * getters.
 */
package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponseParser implements ResponseParser {
  private static final String EMPTY;
  private String idToken;
  private String refreshToken;

  static {
    EMPTY = "";
  }

  @Override
  public final ResponseParser parse(String response) throws AuthParseException {
    try {
      JSONObject responseJson = new JSONObject(response);
      // Missing keys leave a field null; returning this lets the caller chain the getters.
      this.idToken = responseJson.optString("idToken", null);
      this.refreshToken = responseJson.optString("refreshToken", null);
      return this;
    } catch (JSONException | NullPointerException e) {
      // JSON errors and NullPointerException are rethrown as the wrapped parse error, carrying the
      // raw response.
      throw ParseErrors.wrap(e, EMPTY, response);
    }
  }

  public final String getIdToken() {
    return this.idToken;
  }

  public final String getRefreshToken() {
    return this.refreshToken;
  }
}
