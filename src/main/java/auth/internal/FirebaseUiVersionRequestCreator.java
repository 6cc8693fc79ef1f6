/*
 * Rebuilds a FirebaseUiVersionRequest from a parcel, reading tagged fields up to the header's end
 * and keeping only id 1.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a FirebaseUiVersionRequest back from a parcel. */
public final class FirebaseUiVersionRequestCreator implements Parcelable.Creator<FirebaseUiVersionRequest> {
    @Override
    public final FirebaseUiVersionRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String version = null;
        // A parcel without id 1 yields a request with a null version, which the class allows;
        // other ids are skipped by their declared size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FirebaseUiVersionRequest(version);
    }

    @Override
    public final FirebaseUiVersionRequest[] newArray(int size) {
        return new FirebaseUiVersionRequest[size];
    }
}
