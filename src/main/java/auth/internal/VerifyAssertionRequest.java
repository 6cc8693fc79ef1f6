/*
 * Describes an identity-provider assertion in two forms. writeToParcel sends the nine constructor
 * strings under ids 1 to 9 for VerifyAssertionRequestCreator to rebuild, and toJson builds the
 * signInWithIdp request body. The linked account's token and the returnSecureToken flag are set
 * through setters after construction and are used only by toJson. They are not written to the
 * parcel, so a rebuilt copy has them null and false.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The identity-provider assertion a credential is signed in with: the provider's tokens, codes
 * and secret, the tenant, and a pending token and nonce.
 */
@ParcelableSpec.CreatorSpec(creator = "VerifyAssertionRequestCreator")
public final class VerifyAssertionRequest extends AbstractParcelable implements JsonRequest {

    public static final Parcelable.Creator<VerifyAssertionRequest> CREATOR = new VerifyAssertionRequestCreator();

    /**
     * The nine constructor fields are final and match parcel ids 1 to 9 in declaration order.
     */
    private final String idToken;
    private final String accessToken;
    private final String providerId;
    private final String authCode;
    private final String oauthTokenSecret;
    private final String serverAuthCode;
    private final String tenantId;
    private final String pendingToken;
    private final String nonce;
    /** The ID token of the account the credential is linked to, when it is. */
    @Nullable
    private String userIdToken;
    private boolean returnSecureToken;

    @ParcelableSpec.Marker
    public VerifyAssertionRequest(@ParcelableSpec.IdField(id = 1) @Nullable String idToken,
                                  @ParcelableSpec.IdField(id = 2) @Nullable String accessToken,
                                  @ParcelableSpec.IdField(id = 3) String providerId,
                                  @ParcelableSpec.IdField(id = 4) @Nullable String authCode,
                                  @ParcelableSpec.IdField(id = 5) @Nullable String oauthTokenSecret,
                                  @ParcelableSpec.IdField(id = 6) @Nullable String serverAuthCode,
                                  @ParcelableSpec.IdField(id = 7) @Nullable String tenantId,
                                  @ParcelableSpec.IdField(id = 8) @Nullable String pendingToken,
                                  @ParcelableSpec.IdField(id = 9) @Nullable String nonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.authCode = authCode;
        this.oauthTokenSecret = oauthTokenSecret;
        this.serverAuthCode = serverAuthCode;
        this.tenantId = tenantId;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }

    /** Asks for the account's tokens with the answer (a sign-in rather than a link check). */
    public final void setPasswordReset(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
    }

    public final void setUserIdToken(@Nullable String userIdToken) {
        this.userIdToken = userIdToken;
    }

    /** The identity server's signInWithIdp body: the provider's tokens go in a form-encoded postBody. */
    @Override
    public final String toJson() throws JSONException {
        // The provider's values go into postBody as URL-encoded form pairs: providerId first, then
        // each other pair only when non-null. For example, providerId "idp" with ID token "a b"
        // gives "providerId=idp&id_token=a%20b".
        StringBuilder postBody = new StringBuilder("providerId=").append(android.net.Uri.encode(providerId));
        appendParam(postBody, "id_token", idToken);
        appendParam(postBody, "access_token", accessToken);
        appendParam(postBody, "oauth_token_secret", oauthTokenSecret);
        // Only one code is sent: authCode when present, otherwise serverAuthCode.
        appendParam(postBody, "code", authCode != null ? authCode : serverAuthCode);
        appendParam(postBody, "nonce", nonce);
        JSONObject json = new JSONObject();
        // requestUri is the same constant for every request; the provider data travels in
        // postBody.
        json.put("requestUri", "http://localhost");
        json.put("postBody", postBody.toString());
        json.putOpt("pendingToken", pendingToken);
        json.putOpt("idToken", userIdToken);
        json.putOpt("tenantId", tenantId);
        // A request with a userIdToken sends true here even after setPasswordReset(false).
        json.put("returnSecureToken", returnSecureToken || userIdToken != null);
        // returnIdpCredential is sent as true on every request.
        json.put("returnIdpCredential", true);
        return json.toString();
    }

    /**
     * Null values are skipped, so an absent parameter adds nothing rather than an empty pair.
     */
    private static void appendParam(StringBuilder body, String name, @Nullable String value) {
        if (value != null) {
            body.append('&').append(name).append('=').append(android.net.Uri.encode(value));
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes ids 1 to 9 in the same order as the constructor parameters;
        // VerifyAssertionRequestCreator uses that numbering to place each string.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, idToken, false);
        ParcelWriter.writeString(parcel, 2, accessToken, false);
        ParcelWriter.writeString(parcel, 3, providerId, false);
        ParcelWriter.writeString(parcel, 4, authCode, false);
        ParcelWriter.writeString(parcel, 5, oauthTokenSecret, false);
        ParcelWriter.writeString(parcel, 6, serverAuthCode, false);
        ParcelWriter.writeString(parcel, 7, tenantId, false);
        ParcelWriter.writeString(parcel, 8, pendingToken, false);
        ParcelWriter.writeString(parcel, 9, nonce, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
