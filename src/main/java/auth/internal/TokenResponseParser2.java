/*
 * Parses a JSON response into an ID token and a refresh token, passes each through
 * SessionCleaner.clean, and stores them in fields that the two getters read. parse returns this,
 * so a call can chain into the getters.
 */
package auth.internal;

import annotations2.SessionCleaner;
import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponseParser2 implements ResponseParser {
    private static final String EMPTY_STRING = "";
    private String idToken;
    private String refreshToken;

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override // auth.internal.ResponseParser
    public final ResponseParser parse(String json) throws AuthParseException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key falls back to null before cleaning.
            this.idToken = SessionCleaner.clean(jsonObject.optString("idToken", null));
            this.refreshToken = SessionCleaner.clean(jsonObject.optString("refreshToken", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, EMPTY_STRING, json);
        }
    }
}
