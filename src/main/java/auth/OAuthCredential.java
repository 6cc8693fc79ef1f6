/*
 * A credential for a generic OAuth provider: a provider id with optional ID token, access token,
 * secret, pending token and nonce, or a prebuilt assertion. toVerifyRequest turns it into a
 * VerifyAssertionRequest. writeToParcel stores the seven fields under ids 1 to 7 for
 * ProviderResponseCreator to read, and copy returns a new credential holding the same values.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.internal.VerifyAssertionRequest;

/**
 * The credential of a generic OAuth provider: its ID token, access token or secret, or the
 * assertion it was made from.
 */
@ParcelableSpec.CreatorSpec(creator = "ProviderResponseCreator")
public class OAuthCredential extends AuthCredential {

    @NonNull
    public static final Parcelable.Creator<OAuthCredential> CREATOR = new ProviderResponseCreator();

    /**
     * Both getProviderId and getSignInMethod return this value.
     */
    @ParcelableSpec.FieldSpec(getter = "getProviderId", id = 1)
    private final String providerId;

    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 2)
    @Nullable
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 3)
    @Nullable
    private final String accessToken;

    /**
     * When set, toVerifyRequest returns this assertion as it is and ignores the token fields.
     */
    @ParcelableSpec.FieldSpec(id = 4)
    @Nullable
    private final VerifyAssertionRequest assertion;

    @ParcelableSpec.FieldSpec(id = 5)
    @Nullable
    private final String pendingToken;

    @ParcelableSpec.FieldSpec(getter = "getSecret", id = 6)
    @Nullable
    private final String secret;

    @ParcelableSpec.FieldSpec(id = 7)
    @Nullable
    private final String rawNonce;

    /**
     * Each IdField id pairs an argument with the parcel field of the same id, so the ids here must
     * stay aligned with the FieldSpec ids above.
     */
    @ParcelableSpec.Marker
    public OAuthCredential(@ParcelableSpec.IdField(id = 1) String providerId,
                           @ParcelableSpec.IdField(id = 2) @Nullable String idToken,
                           @ParcelableSpec.IdField(id = 3) @Nullable String accessToken,
                           @ParcelableSpec.IdField(id = 4) @Nullable VerifyAssertionRequest assertion,
                           @ParcelableSpec.IdField(id = 5) @Nullable String pendingToken,
                           @ParcelableSpec.IdField(id = 6) @Nullable String secret,
                           @ParcelableSpec.IdField(id = 7) @Nullable String rawNonce) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.assertion = assertion;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    /**
     * The assertion the credential was made from, or one built from its tokens for the tenant.
     */
    @NonNull
    public static VerifyAssertionRequest toVerifyRequest(@NonNull OAuthCredential credential, @Nullable String tenantId) {
        Preconditions.checkNotNull(credential);
        // A stored assertion takes precedence; the tenantId passed in is not applied to it.
        if (credential.assertion != null) {
            return credential.assertion;
        }
        // Otherwise a request is built from the stored tokens, with null in the fourth and sixth
        // positions and tenantId in the seventh.
        return new VerifyAssertionRequest(credential.idToken, credential.accessToken, credential.providerId,
                null, credential.secret, null, tenantId, credential.pendingToken, credential.rawNonce);
    }

    @NonNull
    @Override
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    @Override
    public String getSignInMethod() {
        return providerId;
    }

    @NonNull
    @Override
    public AuthCredential copy() {
        // The new credential holds the same assertion reference, because the constructor assigns
        // it directly.
        return new OAuthCredential(providerId, idToken, accessToken, assertion, pendingToken, secret, rawNonce);
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getSecret() {
        return secret;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, providerId, false);
        ParcelWriter.writeString(parcel, 2, idToken, false);
        ParcelWriter.writeString(parcel, 3, accessToken, false);
        // flags are passed along so the nested assertion is written with the same parcel flags as
        // this object.
        ParcelWriter.writeParcelable(parcel, 4, assertion, flags, false);
        ParcelWriter.writeString(parcel, 5, pendingToken, false);
        ParcelWriter.writeString(parcel, 6, secret, false);
        ParcelWriter.writeString(parcel, 7, rawNonce, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
