/*
 * Builds the JSON body for sending a verification code. create checks that the phone number is not
 * empty and stores it with the optional tenant id and the recaptcha and SafetyNet tokens, and
 * toJson writes them as one JSON object.
 */
package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/** Sends a verification code to a phone number (sendVerificationCode). */
public final class SignInParams implements JsonRequest {
    @Nullable
    private final String tenantId;
    private final String phoneNumber;
    @Nullable
    private final String recaptchaToken;
    @Nullable
    private final String safetyNetToken;
    @Nullable
    private HandlerInterceptor interceptor;

    private SignInParams(@Nullable String tenantId, String phoneNumber, @Nullable String recaptchaToken,
                         @Nullable String safetyNetToken) {
        this.tenantId = tenantId;
        // checkNotEmpty returns its argument, so the check and the assignment happen in one step.
        this.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
    }

    public static SignInParams create(@Nullable String tenantId, String phoneNumber, @Nullable String recaptchaToken,
                                      @Nullable String safetyNetToken) {
        return new SignInParams(tenantId, phoneNumber, recaptchaToken, safetyNetToken);
    }

    public final void setInterceptor(HandlerInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("phoneNumber", phoneNumber);
        // putOpt skips a null value, so each optional key appears only when it is set. With only a
        // phone number, for example, the output holds just phoneNumber.
        json.putOpt("tenantId", tenantId);
        json.putOpt("recaptchaToken", recaptchaToken);
        json.putOpt("safetyNetToken", safetyNetToken);
        return json.toString();
    }
}
