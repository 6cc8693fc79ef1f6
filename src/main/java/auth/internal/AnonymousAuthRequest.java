package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts enrolling a phone number as a second factor (mfaEnrollment:start): a code goes to the
 * number. The number is the key under which one such verification is pending at a time.
 */
public final class AnonymousAuthRequest implements JsonRequest {
    private final String idToken;
    private final String phoneNumber;
    private final long timeoutInSeconds;
    private final boolean forceNewSmsVerificationSession;
    private final boolean isGooglePlayServicesAvailable;
    @Nullable
    private final String recaptchaToken;
    @Nullable
    private final String safetyNetToken;
    @Nullable
    private HandlerInterceptor interceptor;

    public AnonymousAuthRequest(String idToken, String phoneNumber, long timeoutInSeconds,
                                boolean forceNewSmsVerificationSession, boolean isGooglePlayServicesAvailable,
                                @Nullable String recaptchaToken, @Nullable String safetyNetToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
    }

    /** The ID token of the account the factor is for. */
    public final String getId() {
        return idToken;
    }

    public final String getKey() {
        return phoneNumber;
    }

    /** Whether a new code is wanted even while one is pending for the number. */
    public final boolean isRetryable() {
        return forceNewSmsVerificationSession;
    }

    public final long getTimeout() {
        return timeoutInSeconds;
    }

    public final boolean isGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    public final void setInterceptor(HandlerInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("phoneNumber", phoneNumber);
        info.putOpt("recaptchaToken", recaptchaToken);
        info.putOpt("safetyNetToken", safetyNetToken);
        JSONObject json = new JSONObject();
        json.put("idToken", idToken);
        json.put("phoneEnrollmentInfo", info);
        return json.toString();
    }
}
