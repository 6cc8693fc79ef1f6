/*
 * Rebuilds HarmfulAppsInfo from a parcel, reading each field by id up to the object's end.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class HarmfulAppsInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        long j = 0;
        HarmfulAppsData[] harmfulAppsDataArr = null;
        boolean z = false;
        int i = 0;
        // Absent fields default to timestamp 0, a null array, count 0 and flag false. The
        // constructor then turns a false flag into count -1, whatever field 4 held. Unknown ids
        // are skipped and a repeated id keeps its last value.
        while (parcel.dataPosition() < readObjectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                j = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 3) {
                // Each array element is built with HarmfulAppsData.CREATOR.
                harmfulAppsDataArr = SafeParcelReader.createTypedArray(parcel, readHeader, HarmfulAppsData.CREATOR);
            } else if (fieldId == 4) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, readObjectEnd);
        return new HarmfulAppsInfo(j, harmfulAppsDataArr, i, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsInfo[i];
    }
}
