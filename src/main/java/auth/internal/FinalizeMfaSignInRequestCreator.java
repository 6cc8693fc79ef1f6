/*
 * Rebuilds a FinalizeMfaSignInRequest from a parcel by reading tagged fields until the end given
 * by the object header, matching ids 1 and 2 to what writeToParcel wrote.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.PhoneAuthCredential;

/** Reads a FinalizeMfaSignInRequest back from a parcel. */
public final class FinalizeMfaSignInRequestCreator implements Parcelable.Creator<FinalizeMfaSignInRequest> {
    @Override
    public final FinalizeMfaSignInRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String pendingCredential = null;
        PhoneAuthCredential credential = null;
        // Fields are matched by id, not by position, so their order does not matter; an id absent
        // from the parcel leaves its value null, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pendingCredential = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FinalizeMfaSignInRequest(pendingCredential, credential);
    }

    @Override
    public final FinalizeMfaSignInRequest[] newArray(int size) {
        return new FinalizeMfaSignInRequest[size];
    }
}
