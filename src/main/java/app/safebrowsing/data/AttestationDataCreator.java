/*
 * Rebuilds AttestationData from a parcel by reading field headers up to the object's end and
 * keeping only field id 2.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class AttestationDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        String str = null;
        // Fields are matched by id, not by position. Unknown ids are skipped, a repeated id 2
        // keeps its last value, and a missing one leaves the string null.
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str = SafeParcelReader.readString(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, readObjectEnd);
        return new AttestationData(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AttestationData[i];
    }
}
