/*
 * Rebuilds an UnlinkFederatedCredentialRequest from a parcel: field 1 is the provider, field 2 the
 * cached state, and any other id is skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a UnlinkFederatedCredentialRequest back from a parcel. */
public final class UnlinkFederatedCredentialRequestCreator implements Parcelable.Creator<UnlinkFederatedCredentialRequest> {
    @Override
    public final UnlinkFederatedCredentialRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String provider = null;
        String cachedState = null;
        // Fields are matched by id, not position, so they may arrive in either order. A missing
        // one stays null, and a repeated one keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    provider = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    cachedState = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes provider first, then cached state, matching ids 1 and 2.
        return new UnlinkFederatedCredentialRequest(provider, cachedState);
    }

    @Override
    public final UnlinkFederatedCredentialRequest[] newArray(int size) {
        return new UnlinkFederatedCredentialRequest[size];
    }
}
