/*
 * Builds the JSON body for a custom-token sign-in. The constructor rejects an empty token or null
 * options, and toJson always asks for a secure token back.
 */
package auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Preconditions;

/** A sign-in with a token minted elsewhere (verifyCustomToken). */
public abstract class TokenRequestBase implements JsonRequest {
    private final String token;
    private final TokenRequestOptions options;

    protected TokenRequestBase(String token, TokenRequestOptions options) {
        this.token = Preconditions.checkNotEmpty(token);
        this.options = Preconditions.checkNotNull(options);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("returnSecureToken", true);
        // putOpt leaves tenantId out of the body entirely when the options carry no tenant, rather
        // than writing a null.
        json.putOpt("tenantId", options.getTenantId());
        return json.toString();
    }
}
