/*
 * Builds the JSON body of a signupNewUser request from four optional values; the one-argument
 * constructor leaves everything except the tenant null.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Makes a new account (signupNewUser): with an email and password, or anonymous. */
public final class LookupRequest implements JsonRequest {
    @Nullable
    private final String email;
    @Nullable
    private final String password;
    @Nullable
    private final String displayName;
    @Nullable
    private final String tenantId;

    /** An anonymous account. */
    public LookupRequest(@Nullable String tenantId) {
        this(null, null, null, tenantId);
    }

    public LookupRequest(@Nullable String email, @Nullable String password, @Nullable String displayName,
                         @Nullable String tenantId) {
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("returnSecureToken", true);
        // putOpt leaves out a null value entirely, so an anonymous request with no tenant
        // serializes as just {"returnSecureToken":true}.
        json.putOpt("email", email);
        json.putOpt("password", password);
        json.putOpt("displayName", displayName);
        json.putOpt("tenantId", tenantId);
        return json.toString();
    }
}
