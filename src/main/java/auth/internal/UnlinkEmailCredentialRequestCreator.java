/*
 * Rebuilds an UnlinkEmailCredentialRequest by reading field headers up to the object's end, taking
 * field 1 as the cached state.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a UnlinkEmailCredentialRequest back from a parcel. */
public final class UnlinkEmailCredentialRequestCreator implements Parcelable.Creator<UnlinkEmailCredentialRequest> {
    @Override
    public final UnlinkEmailCredentialRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String cachedState = null;
        // A parcel without field 1 yields a request whose cached state is null, and if field 1
        // appears twice, the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    cachedState = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a writer that adds fields
                    // does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UnlinkEmailCredentialRequest(cachedState);
    }

    @Override
    public final UnlinkEmailCredentialRequest[] newArray(int size) {
        return new UnlinkEmailCredentialRequest[size];
    }
}
