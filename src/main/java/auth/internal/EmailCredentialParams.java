/*
 * Builds the JSON body that finishes a second-factor sign-in. The pending credential goes at the
 * top level, and the session info and code are nested under phoneVerificationInfo.
 */
package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/** Finishes a sign-in with the verified second factor (mfaSignIn:finalize). */
public final class EmailCredentialParams implements JsonRequest {
    private final String pendingCredential;
    private final String sessionInfo;
    private final String code;

    private EmailCredentialParams(String pendingCredential, String sessionInfo, String code) {
        // Only the pending credential is checked. sessionInfo and code may be null.
        this.pendingCredential = Preconditions.checkNotEmpty(pendingCredential);
        this.sessionInfo = sessionInfo;
        this.code = code;
    }

    /**
     * The static factory is the only way in, because the constructor is private.
     */
    public static EmailCredentialParams create(String pendingCredential, String sessionInfo, String code) {
        return new EmailCredentialParams(pendingCredential, sessionInfo, code);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject verification = new JSONObject();
        // A null sessionInfo or code leaves that key out of the nested object, since
        // JSONObject.put with null removes the mapping.
        verification.put("sessionInfo", sessionInfo);
        verification.put("code", code);
        JSONObject json = new JSONObject();
        json.put("mfaPendingCredential", pendingCredential);
        json.put("phoneVerificationInfo", verification);
        return json.toString();
    }
}
