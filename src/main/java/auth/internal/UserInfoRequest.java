/*
 * Carries the ID token for an account lookup: the constructor passes it through
 * Preconditions.checkNotEmpty and keeps it, and toJson sends it as the only field, as in
 * {"idToken":"t"}.
 */
package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/** Looks up the account an ID token belongs to (getAccountInfo). */
public final class UserInfoRequest implements JsonRequest {
    private final String idToken;

    public UserInfoRequest(String idToken) {
        this.idToken = Preconditions.checkNotEmpty(idToken);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("idToken", idToken);
        return json.toString();
    }
}
