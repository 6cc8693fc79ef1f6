/*
 * Rebuilds a DeleteAccountRequest from the layout its writeToParcel produces, reading fields by id
 * until the object's end.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a DeleteAccountRequest back from a parcel. */
public final class DeleteAccountRequestCreator implements Parcelable.Creator<DeleteAccountRequest> {
    @Override
    public final DeleteAccountRequest createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object ends, and the loop below reads fields up to
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // If field 1 never appears, the request is built with a null token.
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is stepped over, so an object that carries extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeleteAccountRequest(idToken);
    }

    @Override
    public final DeleteAccountRequest[] newArray(int size) {
        return new DeleteAccountRequest[size];
    }
}
