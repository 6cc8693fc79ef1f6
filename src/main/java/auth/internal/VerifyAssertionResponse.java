/*
 * Parses the JSON body of a sign-in answer into fields, then lets the caller pick a path.
 * isMfaRequired signals a pending second factor, which toMultiFactorResponse packages with the
 * factor list and credential. isError covers a needed confirmation or a server error message.
 * Otherwise the getters supply the tokens and account data, and getCredential rebuilds the
 * provider's OAuth credential from the returned provider tokens.
 */
package auth.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

/**
 * The answer to a sign-in with a provider's credential (verifyAssertion) or with a password
 * (verifyPassword): the tokens and account, or an error the server found (an account that needs
 * confirming, a credential in use), or a second factor still to be passed.
 */
public final class VerifyAssertionResponse implements ResponseParser<VerifyAssertionResponse> {
    private String idToken;
    private String refreshToken;
    private long expiresIn;
    private String localId;
    private String email;
    private String providerId;
    private boolean newUser;
    private boolean needConfirmation;
    private String errorMessage;
    private String oauthIdToken;
    private String oauthAccessToken;
    private String oauthTokenSecret;
    private String pendingToken;
    private String tenantId;
    private String mfaPendingCredential;
    /**
     * Factors from mfaInfo are appended and never cleared, so parsing twice on one instance keeps
     * both sets.
     */
    private final List<PhoneMultiFactorInfo> mfaInfo = new ArrayList<>();

    @Override
    public final VerifyAssertionResponse parse(String response) throws AuthParseException {
        try {
            JSONObject json = new JSONObject(response);
            // An absent key leaves its string null, expiresIn 0 and the flags false.
            idToken = json.optString("idToken", null);
            refreshToken = json.optString("refreshToken", null);
            expiresIn = json.optLong("expiresIn", 0);
            localId = json.optString("localId", null);
            email = json.optString("email", null);
            providerId = json.optString("providerId", null);
            newUser = json.optBoolean("isNewUser", false);
            needConfirmation = json.optBoolean("needConfirmation", false);
            errorMessage = json.optString("errorMessage", null);
            oauthIdToken = json.optString("oauthIdToken", null);
            oauthAccessToken = json.optString("oauthAccessToken", null);
            oauthTokenSecret = json.optString("oauthTokenSecret", null);
            pendingToken = json.optString("pendingToken", null);
            tenantId = json.optString("tenantId", null);
            mfaPendingCredential = json.optString("mfaPendingCredential", null);
            JSONArray factors = json.optJSONArray("mfaInfo");
            // A missing mfaInfo array skips the loop; each entry is turned into a factor by
            // UserAccountRecord.factorFromJson.
            for (int i = 0; factors != null && i < factors.length(); i++) {
                mfaInfo.add(UserAccountRecord.factorFromJson(factors.getJSONObject(i)));
            }
            return this;
        } catch (JSONException e) {
            throw ParseErrors.create(e, "VerifyAssertionResponse", response);
        }
    }

    /** The sign-in stops here until a second factor is verified. */
    public final boolean isMfaRequired() {
        return !TextUtils.isEmpty(mfaPendingCredential);
    }

    public final MultiFactorResponse toMultiFactorResponse() {
        return new MultiFactorResponse(new com.google.android.gms.common.api.Status(17078), mfaInfo,
                mfaPendingCredential, getCredential());
    }

    public final boolean isError() {
        // needConfirmation alone counts as an error even with no message, so getErrorCode can be
        // null when isError is true.
        return needConfirmation || !TextUtils.isEmpty(errorMessage);
    }

    /** The account exists with another credential and must be confirmed first. */
    public final boolean isTimeout() {
        return needConfirmation;
    }

    @Nullable
    public final String getErrorCode() {
        return errorMessage;
    }

    /** The provider's credential, for the caller to sign in with elsewhere. */
    @Nullable
    public final OAuthCredential getCredential() {
        // No credential is built for a missing provider, the password provider, or an answer
        // without an OAuth ID token, access token or pending token. Provider "idp" with only a
        // pendingToken still yields a credential carrying that token.
        if (providerId == null || "password".equals(providerId)
                || (oauthIdToken == null && oauthAccessToken == null && pendingToken == null)) {
            return null;
        }
        return new OAuthCredential(providerId, oauthIdToken, oauthAccessToken, null, pendingToken, oauthTokenSecret, null);
    }

    public final String getIdToken() {
        return idToken;
    }

    public final String getAccessToken() {
        return idToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    public final String getLocalId() {
        return localId;
    }

    @Nullable
    public final String getLocalIdOrNull() {
        // An empty localId is treated the same as an absent one.
        return TextUtils.isEmpty(localId) ? null : localId;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Nullable
    public final String getProviderId() {
        return providerId;
    }

    public final Boolean getIsNewUser() {
        // The primitive flag is boxed on return, so this never returns null.
        return newUser;
    }
}
