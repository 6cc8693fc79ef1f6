/*
 * Carries the two inputs for finishing a second-factor sign-in across a parcel: the pending
 * credential string from the first step and the phone credential. writeToParcel writes them under
 * ids 1 and 2, and FinalizeMfaSignInRequestCreator, reached through CREATOR, reads the same ids
 * back and calls the public constructor.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.PhoneAuthCredential;

/**
 * Request to finish a sign-in with a second factor: the pending credential of the first step and
 * the verified phone credential.
 */
@ParcelableSpec.CreatorSpec(creator = "FinalizeMfaSignInRequestCreator")
public final class FinalizeMfaSignInRequest extends AbstractParcelable {
    /**
     * Android looks up a static CREATOR field to rebuild parcelled objects, so this field is how
     * the creator class gets used.
     */
    public static final Parcelable.Creator<FinalizeMfaSignInRequest> CREATOR = new FinalizeMfaSignInRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getPendingCredential", id = 1)
    private final String pendingCredential;

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 2)
    private final PhoneAuthCredential credential;

    @ParcelableSpec.Marker
    public FinalizeMfaSignInRequest(@ParcelableSpec.IdField(id = 1) String pendingCredential, @ParcelableSpec.IdField(id = 2) PhoneAuthCredential credential) {
        this.pendingCredential = pendingCredential;
        this.credential = credential;
    }

    public final String getPendingCredential() {
        return pendingCredential;
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start is kept so finishObjectHeader can fill in the object's length after both
        // fields are written; the creator reads that length to know where this object ends.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.pendingCredential, false);
        ParcelWriter.writeParcelable(parcel, 2, this.credential, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
