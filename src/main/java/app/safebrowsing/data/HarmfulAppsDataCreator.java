/*
 * Rebuilds HarmfulAppsData by walking the parcel's field headers up to the object's end and
 * dispatching on each field id.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class HarmfulAppsDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        String str = null;
        int i = 0;
        byte[] bArr = null;
        // Missing fields keep their defaults: a null string, null bytes and category 0. Unknown
        // ids are skipped and a repeated id overwrites the earlier value, so a parcel holding only
        // id 4 = 2 yields (null, null, 2).
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                str = SafeParcelReader.readString(parcel, readHeader);
            } else if (fieldId == 3) {
                bArr = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, readObjectEnd);
        return new HarmfulAppsData(str, bArr, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsData[i];
    }
}
