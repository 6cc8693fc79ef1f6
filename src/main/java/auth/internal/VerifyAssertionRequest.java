package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The identity-provider assertion a credential is signed in with: the provider's tokens, codes
 * and secret, the tenant, and a pending token and nonce.
 */
@ParcelableSpec.CreatorSpec(creator = "VerifyAssertionRequestCreator")
public final class VerifyAssertionRequest extends AbstractParcelable {

    public static final Parcelable.Creator<VerifyAssertionRequest> CREATOR = new VerifyAssertionRequestCreator();

    private final String idToken;
    private final String accessToken;
    private final String providerId;
    private final String authCode;
    private final String oauthTokenSecret;
    private final String serverAuthCode;
    private final String tenantId;
    private final String pendingToken;
    private final String nonce;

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

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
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
