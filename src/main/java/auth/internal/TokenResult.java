package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a sign-in with an email link, a custom token or a phone number: the tokens, and
 * whether the account was made by it.
 */
public final class TokenResult implements ResponseParser<TokenResult> {
    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private boolean newUser;

    @Override
    public final TokenResult parse(String response) throws AuthParseException {
        try {
            JSONObject json = new JSONObject(response);
            accessToken = json.optString("idToken", null);
            refreshToken = json.optString("refreshToken", null);
            expiresIn = json.optLong("expiresIn", 0);
            newUser = json.optBoolean("isNewUser", false);
            return this;
        } catch (JSONException e) {
            throw ParseErrors.create(e, "TokenResult", response);
        }
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    public final boolean isNewUser() {
        return newUser;
    }
}
