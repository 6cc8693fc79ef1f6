/*
 * Holds the inputs of the second sign-in step and serializes them in toJson as the request body:
 * the pending credential and enrollment id at top level, and the reCAPTCHA and SafetyNet tokens
 * nested under phoneSignInInfo. phoneNumber, localeHeader and the interceptor are kept on the
 * object but do not enter the JSON.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/**
 * Starts the second step of a sign-in (mfaSignIn:start): a code goes to the enrolled phone factor
 * the user chose.
 */
public final class AccessTokenParams implements JsonRequest {
    private final String pendingCredential;
    private final String phoneNumber;
    private final String mfaEnrollmentId;
    @Nullable
    private final String localeHeader;
    @Nullable
    private final String recaptchaToken;
    @Nullable
    private final String safetyNetToken;
    @Nullable
    private HandlerInterceptor interceptor;

    private AccessTokenParams(String pendingCredential, String phoneNumber, String mfaEnrollmentId,
                              @Nullable String localeHeader, @Nullable String recaptchaToken,
                              @Nullable String safetyNetToken) {
        // pendingCredential and mfaEnrollmentId go through checkNotEmpty at creation; phoneNumber
        // and the three nullable values are stored as given.
        this.pendingCredential = Preconditions.checkNotEmpty(pendingCredential);
        this.phoneNumber = phoneNumber;
        this.mfaEnrollmentId = Preconditions.checkNotEmpty(mfaEnrollmentId);
        this.localeHeader = localeHeader;
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
    }

    public static AccessTokenParams create(String pendingCredential, String phoneNumber, String mfaEnrollmentId,
                                           @Nullable String localeHeader, @Nullable String recaptchaToken,
                                           @Nullable String safetyNetToken) {
        return new AccessTokenParams(pendingCredential, phoneNumber, mfaEnrollmentId, localeHeader, recaptchaToken,
                safetyNetToken);
    }

    /**
     * May be set after create; toJson does not read it.
     */
    public final void setInterceptor(HandlerInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject info = new JSONObject();
        // putOpt drops a null token, so with both tokens null phoneSignInInfo is an empty object
        // but is still sent.
        info.putOpt("recaptchaToken", recaptchaToken);
        info.putOpt("safetyNetToken", safetyNetToken);
        JSONObject json = new JSONObject();
        // put, unlike putOpt, always writes these two keys; the constructor checks have already
        // held them non-empty.
        json.put("mfaPendingCredential", pendingCredential);
        json.put("mfaEnrollmentId", mfaEnrollmentId);
        json.put("phoneSignInInfo", info);
        return json.toString();
    }
}
