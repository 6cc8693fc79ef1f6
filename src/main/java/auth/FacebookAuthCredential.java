/*
 * Wraps a Facebook access token as an AuthCredential. The token is checked when the object is
 * built and written to a parcel as field 1, which FacebookAuthCredentialCreator reads back. It can
 * also be turned into a VerifyAssertionRequest. Both the provider id and the sign-in method are
 * the fixed string "facebook.com".
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.internal.VerifyAssertionRequest;

@ParcelableSpec.CreatorSpec(creator = "FacebookAuthCredentialCreator")
public class FacebookAuthCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookAuthCredentialCreator();
    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 1)
    private final String accessToken;

    @ParcelableSpec.Marker
    public FacebookAuthCredential(@ParcelableSpec.IdField(id = 1) String accessToken) {
        super();
        // A parcel without field 1 reaches this constructor with a null token, so this check is
        // also the creator's only validation.
        this.accessToken = Preconditions.checkNotEmpty(accessToken);
    }

    @Override
    @NonNull
    public final AuthCredential copy() {
        // The copy is a new instance holding the same token string.
        return new FacebookAuthCredential(this.accessToken);
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "facebook.com";
    }

    @Override
    @NonNull
    public String getSignInMethod() {
        return "facebook.com";
    }

    @NonNull
    public static VerifyAssertionRequest toIdpResponse(@NonNull FacebookAuthCredential credential, @Nullable String tenantValue) {
        Preconditions.checkNotNull(credential);
        // Only the token, the provider id and tenantValue are set. Every other request slot is
        // passed as null.
        return new VerifyAssertionRequest(null, credential.accessToken, credential.getProviderId(), null, null, null, tenantValue, null, null);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The flags argument is overwritten with the value from beginObjectHeader, which
        // finishObjectHeader needs. The incoming flags are never used.
        flags = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.accessToken, false);
        ParcelWriter.finishObjectHeader(parcel, flags);
    }
}
