/*
 * Carries one cached token state string across a parcel as field 1. The creator named in
 * CreatorSpec reads that same id back, so the id here and there must change together.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to remove the email and password sign-in from the account whose cached token state it
 * carries.
 */
@ParcelableSpec.CreatorSpec(creator = "UnlinkEmailCredentialRequestCreator")
public final class UnlinkEmailCredentialRequest extends AbstractParcelable {
    public static final Parcelable.Creator<UnlinkEmailCredentialRequest> CREATOR = new UnlinkEmailCredentialRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 1)
    private final String cachedState;

    @ParcelableSpec.Marker
    public UnlinkEmailCredentialRequest(@ParcelableSpec.IdField(id = 1) String cachedState) {
        this.cachedState = cachedState;
    }

    public final String getCachedState() {
        return cachedState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object header went, and finishObjectHeader needs it to close the
        // object after the fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.cachedState, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
