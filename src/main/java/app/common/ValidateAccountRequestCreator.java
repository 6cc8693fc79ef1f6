/*
 * Rebuilds a ValidateAccountRequest from a parcel by walking its fields up to the end position
 * taken from the object header, keeping only the version code.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ValidateAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so fields belonging to data after this object
        // are never consumed.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field 1 is kept and any other id is skipped. Example: fields [7, 1 → 3] give
            // versionCode 3; a parcel without field 1 gives 0; if field 1 appears twice, the last
            // value wins.
            if(SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValidateAccountRequest(versionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size whose elements are all null.
        return new ValidateAccountRequest[size];
    }
}
