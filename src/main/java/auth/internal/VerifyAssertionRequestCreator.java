/*
 * Rebuilds a VerifyAssertionRequest by reading the string fields between the object header and its
 * end position into an array indexed by field id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the nine strings written by VerifyAssertionRequest.writeToParcel, in id order.
 */
public final class VerifyAssertionRequestCreator implements Parcelable.Creator<VerifyAssertionRequest> {
    @Override
    public final VerifyAssertionRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] values = new String[9];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 9) {
                // Field id n is stored at index n - 1, so ids 1 to 9 map onto the constructor
                // arguments in order. A missing id leaves null, and a repeated id keeps the last
                // value read.
                values[id - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VerifyAssertionRequest(values[0], values[1], values[2], values[3], values[4],
                values[5], values[6], values[7], values[8]);
    }

    @Override
    public final VerifyAssertionRequest[] newArray(int size) {
        return new VerifyAssertionRequest[size];
    }
}
