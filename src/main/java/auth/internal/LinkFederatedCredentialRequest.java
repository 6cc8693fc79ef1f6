/*
 * A parcelable pair of a token string and a VerifyAssertionRequest, written as fields 1 and 2.
 * LinkFederatedCredentialRequestCreator reads them back in that form.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to link a provider's credential (as an assertion) to the account whose cached token
 * state it carries.
 */
@ParcelableSpec.CreatorSpec(creator = "LinkFederatedCredentialRequestCreator")
public final class LinkFederatedCredentialRequest extends AbstractParcelable {
    /**
     * The creator Android uses to rebuild this class from a parcel.
     */
    public static final Parcelable.Creator<LinkFederatedCredentialRequest> CREATOR = new LinkFederatedCredentialRequestCreator();

    /**
     * Ids 1 and 2 must agree with those written in writeToParcel and with the creator's switch.
     */
    @ParcelableSpec.FieldSpec(getter = "getToken", id = 1)
    private final String token;

    @ParcelableSpec.FieldSpec(getter = "getTokenRequest", id = 2)
    private final VerifyAssertionRequest tokenRequest;

    @ParcelableSpec.Marker
    public LinkFederatedCredentialRequest(@ParcelableSpec.IdField(id = 1) String token, @ParcelableSpec.IdField(id = 2) VerifyAssertionRequest tokenRequest) {
        this.token = token;
        this.tokenRequest = tokenRequest;
    }

    public final String getToken() {
        return token;
    }

    public final VerifyAssertionRequest getTokenRequest() {
        return tokenRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader uses it to close
        // the object. Every field must be written between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.token, false);
        // The nested request is written with the same flags, so it parcels itself.
        ParcelWriter.writeParcelable(parcel, 2, this.tokenRequest, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
