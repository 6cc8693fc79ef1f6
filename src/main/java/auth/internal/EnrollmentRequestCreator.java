/*
 * Rebuilds an EnrollmentRequest by reading fields by id until the object's end. It then passes
 * them to the constructor in the order credential, cached state and display name.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.PhoneAuthCredential;

/** Reads a EnrollmentRequest back from a parcel. */
public final class EnrollmentRequestCreator implements Parcelable.Creator<EnrollmentRequest> {
    @Override
    public final EnrollmentRequest createFromParcel(Parcel parcel) {
        // Gives the position where this object ends, and the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential credential = null;
        String cachedState = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The credential is parsed as a nested object through PhoneAuthCredential's
                    // own creator.
                    credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                case 2:
                    cachedState = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                // An unknown id is skipped, so an object with extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field that never appeared is passed on as null.
        return new EnrollmentRequest(credential, cachedState, displayName);
    }

    @Override
    public final EnrollmentRequest[] newArray(int size) {
        return new EnrollmentRequest[size];
    }
}
