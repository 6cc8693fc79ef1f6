package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finishes enrolling a phone second factor (mfaEnrollment:finalize) with the code sent to it; the
 * account's ID token is set once the cached token state has given it.
 */
public final class PhoneVerificationParams implements JsonRequest {
    private final String sessionInfo;
    private final String code;
    @Nullable
    private final String displayName;
    private String idToken;

    private PhoneVerificationParams(String sessionInfo, String code, @Nullable String displayName) {
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.displayName = displayName;
    }

    public static PhoneVerificationParams create(String sessionInfo, String code, @Nullable String displayName) {
        return new PhoneVerificationParams(sessionInfo, code, displayName);
    }

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject verification = new JSONObject();
        verification.put("sessionInfo", sessionInfo);
        verification.put("code", code);
        JSONObject json = new JSONObject();
        json.put("idToken", idToken);
        json.put("phoneVerificationInfo", verification);
        json.putOpt("displayName", displayName);
        return json.toString();
    }
}
