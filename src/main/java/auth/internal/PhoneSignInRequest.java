/*
 * Builds the JSON body for checking a phone verification. Its shape is chosen by the factory used:
 * a phone number with a temporary proof, or session info with a code. An ID token can be added
 * with setIdToken before toJson runs. toJson writes only the fields that are set, and it adds a
 * REAUTH operation when autoCreate is false.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks a phone verification (verifyPhoneNumber): a code with its session, or a temporary
 * proof. With an ID token the number is linked to (or replaces the one of) that account; without
 * creating accounts it only reauthenticates.
 */
public final class PhoneSignInRequest implements JsonRequest {
    @Nullable
    private final String phoneNumber;
    @Nullable
    private final String temporaryProof;
    @Nullable
    private final String sessionInfo;
    @Nullable
    private final String code;
    private final boolean autoCreate;
    @Nullable
    private String idToken;

    /**
     * The constructor is private, so each instance has one of the two shapes and the other pair
     * stays null.
     */
    private PhoneSignInRequest(@Nullable String phoneNumber, @Nullable String temporaryProof,
                               @Nullable String sessionInfo, @Nullable String code, boolean autoCreate) {
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.autoCreate = autoCreate;
    }

    public static PhoneSignInRequest forTemporaryProof(String phoneNumber, String temporaryProof, boolean autoCreate) {
        return new PhoneSignInRequest(phoneNumber, temporaryProof, null, null, autoCreate);
    }

    public static PhoneSignInRequest forSessionInfo(String sessionInfo, String code, boolean autoCreate) {
        return new PhoneSignInRequest(null, null, sessionInfo, code, autoCreate);
    }

    /**
     * Unlike the other fields this one can change; it appears in the JSON only if it is set before
     * toJson is called.
     */
    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt drops null values, so a forTemporaryProof request has no sessionInfo or code
        // keys, and a forSessionInfo request has no phoneNumber or temporaryProof keys.
        json.putOpt("phoneNumber", phoneNumber);
        json.putOpt("temporaryProof", temporaryProof);
        json.putOpt("sessionInfo", sessionInfo);
        json.putOpt("code", code);
        json.putOpt("idToken", idToken);
        // Example: forSessionInfo(s, c, false) gives sessionInfo, code and operation REAUTH; with
        // autoCreate true the operation key is left out.
        if (!autoCreate) {
            json.put("operation", "REAUTH");
        }
        return json.toString();
    }
}
