/*
 * A Google credential that carries an optional Google ID token and an optional access token, with
 * a fixed provider id and sign-in method of "google.com". toVerifyRequest packs the two tokens and
 * the tenant into a VerifyAssertionRequest. writeToParcel stores the tokens as fields 1 and 2 for
 * ProviderCredentialCreator to read back.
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
 * Google's credential: a Google ID token, an access token, or both.
 */
@ParcelableSpec.CreatorSpec(creator = "ProviderCredentialCreator")
public class PhoneAuthCredential2 extends AuthCredential {

    @NonNull
    public static final Parcelable.Creator<PhoneAuthCredential2> CREATOR = new ProviderCredentialCreator();

    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    @Nullable
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 2)
    @Nullable
    private final String accessToken;

    @ParcelableSpec.Marker
    public PhoneAuthCredential2(@ParcelableSpec.IdField(id = 1) @Nullable String idToken,
                                @ParcelableSpec.IdField(id = 2) @Nullable String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @NonNull
    public static VerifyAssertionRequest toVerifyRequest(@NonNull PhoneAuthCredential2 credential, @Nullable String tenantId) {
        Preconditions.checkNotNull(credential);
        // The provider comes from getProviderId, so it is always "google.com"; the secret, pending
        // token and nonce positions go in as null because this credential does not hold them.
        return new VerifyAssertionRequest(credential.idToken, credential.accessToken, credential.getProviderId(),
                null, null, null, tenantId, null, null);
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "google.com";
    }

    @NonNull
    @Override
    public String getSignInMethod() {
        return "google.com";
    }

    /**
     * copy and writeToParcel are final, so a subclass cannot change how the two tokens are
     * duplicated or written.
     */
    @NonNull
    @Override
    public final AuthCredential copy() {
        return new PhoneAuthCredential2(idToken, accessToken);
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The start position lets finishObjectHeader close the object once both token fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, idToken, false);
        ParcelWriter.writeString(parcel, 2, accessToken, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
