/*
 * Builds a Value from a parcel by walking field headers up to the object's end: field 2 gives an
 * int and field 3 a boolean, passed to Value's constructor in that order. Missing fields leave 0
 * and false, unknown ids are skipped, and a repeated id keeps its last value. newArray makes Value
 * arrays of the requested size.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ThrottleInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, readObjectEnd);
        return new Value(i, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Value[i];
    }
}
