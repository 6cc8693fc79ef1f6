package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to changing an account: new tokens when the change issued them. */
public final class UpdateProfileResponse implements ResponseParser<UpdateProfileResponse> {
    private String idToken;
    private String refreshToken;
    private long expiresIn;

    @Override
    public final UpdateProfileResponse parse(String response) throws AuthParseException {
        try {
            JSONObject json = new JSONObject(response);
            idToken = json.optString("idToken", null);
            refreshToken = json.optString("refreshToken", null);
            expiresIn = json.optLong("expiresIn", 0);
            return this;
        } catch (JSONException e) {
            throw ParseErrors.create(e, "UpdateProfileResponse", response);
        }
    }

    /** The new token state, or null when the change kept the old tokens. */
    @Nullable
    public final TokenResponse getTokens() {
        return idToken == null ? null : new TokenResponse(idToken, refreshToken, expiresIn, "Bearer");
    }
}
