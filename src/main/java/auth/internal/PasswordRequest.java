/*
 * Serializes a resetPassword body in which oobCode is always put, and newPassword and tenantId are
 * added only when they are not null.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a password-reset code (resetPassword); with a new password, the code also sets it.
 */
public final class PasswordRequest implements JsonRequest {
    private final String oobCode;
    @Nullable
    private final String newPassword;
    @Nullable
    private final String tenantId;

    public PasswordRequest(String oobCode, @Nullable String newPassword, @Nullable String tenantId) {
        this.oobCode = oobCode;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // With a null oobCode, put removes the key instead of failing, so the body then carries no
        // code at all.
        json.put("oobCode", oobCode);
        json.putOpt("newPassword", newPassword);
        json.putOpt("tenantId", tenantId);
        return json.toString();
    }
}
