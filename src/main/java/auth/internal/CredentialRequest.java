package auth.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;
import auth.EmailAuthCredential;

/**
 * Signs in with an email address and the sign-in link sent to it (emailLinkSignin); with an ID
 * token, the email link is linked to that account instead.
 */
public final class CredentialRequest implements JsonRequest {
    private final EmailAuthCredential credential;
    @Nullable
    private final String idToken;

    public CredentialRequest(EmailAuthCredential credential, @Nullable String idToken) {
        this.credential = Preconditions.checkNotNull(credential);
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("email", credential.getEmail());
        json.putOpt("oobCode", oobCode(credential.getSignInLink()));
        json.putOpt("idToken", idToken);
        return json.toString();
    }

    @Nullable
    private static String oobCode(@Nullable String link) {
        if (link == null) {
            return null;
        }
        Uri uri = Uri.parse(link);
        String code = uri.getQueryParameter("oobCode");
        String inner = uri.getQueryParameter("link");
        return code != null || inner == null ? code : Uri.parse(inner).getQueryParameter("oobCode");
    }
}
