package auth.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import auth.ActionCodeSettings;

/**
 * Asks the identity server to email an action code (getOobConfirmationCode): a password reset or
 * sign-in link to an email address, an email verification for an ID token's account, or a link
 * that changes an account's email.
 */
public final class ActionRequest implements JsonRequest {
    private final int requestType;
    private String email;
    private String idToken;
    private String newEmail;
    private String tenantId;
    private ActionCodeSettings actionCodeSettings;

    public ActionRequest(int requestType) {
        this.requestType = requestType;
    }

    /** The link to a new email address that makes it the account's email once followed. */
    public static ActionRequest forEmailChange(String idToken, String newEmail, @Nullable ActionCodeSettings settings) {
        ActionRequest request = new ActionRequest(7);
        request.setIdentifier(idToken);
        request.newEmail = newEmail;
        if (settings != null) {
            request.setActionCodeSettings(settings);
        }
        return request;
    }

    /** The email address the code goes to. */
    public final void setToken(String email) {
        this.email = email;
    }

    /** The ID token of the account the code is for. */
    public final void setIdentifier(String idToken) {
        this.idToken = idToken;
    }

    public final void setActionCodeSettings(ActionCodeSettings actionCodeSettings) {
        this.actionCodeSettings = actionCodeSettings;
    }

    public final void setProviderId(@Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    private String requestTypeName() {
        switch (requestType) {
            case 1:
                return "PASSWORD_RESET";
            case 4:
                return "VERIFY_EMAIL";
            case 6:
                return "EMAIL_SIGNIN";
            case 7:
                return "VERIFY_AND_CHANGE_EMAIL";
            default:
                return "REQUEST_TYPE_UNSPECIFIED";
        }
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("requestType", requestTypeName());
        json.putOpt("email", email);
        json.putOpt("idToken", idToken);
        json.putOpt("newEmail", newEmail);
        json.putOpt("tenantId", tenantId);
        if (actionCodeSettings != null) {
            json.putOpt("continueUrl", actionCodeSettings.getUrl());
            json.put("canHandleCodeInApp", actionCodeSettings.canHandleCodeInApp());
            json.putOpt("androidPackageName", actionCodeSettings.getAndroidPackageName());
            json.put("androidInstallApp", actionCodeSettings.getAndroidInstallApp());
            json.putOpt("androidMinimumVersion", actionCodeSettings.getAndroidMinimumVersion());
            json.putOpt("iOSBundleId", actionCodeSettings.getIOSBundle());
            json.putOpt("dynamicLinkDomain", actionCodeSettings.getDynamicLinkDomain());
        }
        return json.toString();
    }
}
