/*
 * Holds one VerifyAssertionRequest and carries it across a parcel: writeToParcel stores it under
 * field id 1 inside an object header, and SignInWithCredentialRequestCreator rebuilds the request
 * by reading that same id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to sign in with a provider's credential, given as an assertion.
 */
@ParcelableSpec.CreatorSpec(creator = "SignInWithCredentialRequestCreator")
public final class SignInWithCredentialRequest extends AbstractParcelable {
    /**
     * Android rebuilds instances through this creator, so it must read the same field id that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<SignInWithCredentialRequest> CREATOR = new SignInWithCredentialRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getRequest", id = 1)
    private final VerifyAssertionRequest request;

    @ParcelableSpec.Marker
    public SignInWithCredentialRequest(@ParcelableSpec.IdField(id = 1) VerifyAssertionRequest request) {
        this.request = request;
    }

    public final VerifyAssertionRequest getRequest() {
        return request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this start position to close the header once the field is
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
