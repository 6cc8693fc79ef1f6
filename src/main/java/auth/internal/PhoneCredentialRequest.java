/*
 * Parcelable wrapper around one PhoneCredentialData. It is written as field 2 of its own object
 * header and read back by PhoneCredentialCreator, its CREATOR.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A phone credential request as the service keeps it.
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneCredentialCreator")
public final class PhoneCredentialRequest extends AbstractParcelable {
    public static final Parcelable.Creator<PhoneCredentialRequest> CREATOR = new PhoneCredentialCreator();

    /**
     * Id 2 is the only id this type writes; id 1 is not used.
     */
    @ParcelableSpec.FieldSpec(getter = "getData", id = 2)
    private final PhoneCredentialData data;

    @ParcelableSpec.Marker
    public PhoneCredentialRequest(@ParcelableSpec.IdField(id = 2) PhoneCredentialData data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The nested data is written as a parcelable field, and the caller's flags are passed on
        // to that write.
        ParcelWriter.writeParcelable(parcel, 2, this.data, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
