package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/**
 * Builds a JSON request body whose grantType is fixed to the refresh-token grant. The token passes
 * through app.common.Preconditions.checkNotEmpty when the object is built.
 */
public final class RefreshTokenRequest implements JsonRequest {
    private final String grantType = GrantType.REFRESH_TOKEN.toString();
    private final String refreshToken;

    public RefreshTokenRequest(String token) {
        this.refreshToken = Preconditions.checkNotEmpty(token);
    }

    @Override // auth.internal.JsonRequest
    public final String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("grantType", this.grantType);
        object.put("refreshToken", this.refreshToken);
        return object.toString();
    }
}
