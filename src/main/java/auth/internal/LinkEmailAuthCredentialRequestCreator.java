/*
 * Rebuilds a LinkEmailAuthCredentialRequest from a parcel. It reads field ids 1, 2 and 3 as email,
 * password and cached state, in whatever order they come.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a LinkEmailAuthCredentialRequest back from a parcel. */
public final class LinkEmailAuthCredentialRequestCreator implements Parcelable.Creator<LinkEmailAuthCredentialRequest> {
    @Override
    public final LinkEmailAuthCredentialRequest createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object ends. Fields are read
        // until the parcel reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String cachedState = null;
        // A field that never appears stays null. An id that repeats overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    cachedState = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its size, so extra fields do not stop the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LinkEmailAuthCredentialRequest(email, password, cachedState);
    }

    @Override
    public final LinkEmailAuthCredentialRequest[] newArray(int size) {
        return new LinkEmailAuthCredentialRequest[size];
    }
}
