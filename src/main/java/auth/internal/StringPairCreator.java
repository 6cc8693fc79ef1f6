/*
 * Reads ApplyActionCodeRequest objects back from a Parcel. The header gives the end position, and
 * fields are read up to it: string fields 1 and 2 are kept and any other id is skipped. The read
 * is then closed against that end and the request built. newArray returns typed arrays.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApplyActionCodeRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String strReadString = null;
        // A missing field stays null; a repeated id keeps the last value read.
        String strReadString2 = null;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(fieldHeader);
            if (fieldId == 1) {
                strReadString = ParcelReader.readString(parcel, fieldHeader);
            } else if (fieldId == 2) {
                strReadString2 = ParcelReader.readString(parcel, fieldHeader);
            } else {
                ParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        ParcelReader.validateObjectHeader(parcel, iValidateObjectHeader);
        return new ApplyActionCodeRequest(strReadString, strReadString2);
    }
}
