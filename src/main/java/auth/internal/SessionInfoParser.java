/*
 * Parses a JSON response string and keeps its sessionInfo value, passed through
 * SessionCleaner.clean, for getSessionInfo to return; parse returns this same instance.
 */
package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;
import annotations2.SessionCleaner;

public final class SessionInfoParser implements ResponseParser {
  private String sessionInfo;

  private static final String TAG = "jo";

  @Override
  public final ResponseParser parse(String str) throws AuthParseException {
    try {
      JSONObject json = new JSONObject(str);
      this.sessionInfo =
          SessionCleaner.clean(json.optString("sessionInfo", null));
      return this;
    } catch (JSONException | NullPointerException e) {
      throw ParseErrors.create(e, TAG, str);
    }
  }

  public final String getSessionInfo() {
    return this.sessionInfo;
  }
}
