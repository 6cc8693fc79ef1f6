/*
 * Holds an email, a password and an optional tenant id, and toJson renders them as the JSON body
 * of a sign-in call.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs in with an email address and password (verifyPassword). */
public final class PasswordSignInRequest implements JsonRequest {
    private final String email;
    private final String password;
    @Nullable
    private final String tenantId;

    public PasswordSignInRequest(String email, String password, @Nullable String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("email", email);
        json.put("password", password);
        // Sent as true on every request; it is not a constructor argument.
        json.put("returnSecureToken", true);
        // putOpt leaves tenantId out of the JSON when it is null instead of writing a null field.
        json.putOpt("tenantId", tenantId);
        return json.toString();
    }
}
