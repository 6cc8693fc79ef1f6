/*
 * Reads an UnenrollMfaAidlRequest from a Parcel. Ids 1 and 2 are collected as strings up to the
 * end marked by the object header, and any other id is skipped. The end position is then validated
 * and the request is built.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        Parcel parcel = in;
        int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < readObjectHeader) {
            int readFieldHeader = SafeParcelReader.readFieldHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readFieldHeader);
            // A later copy of an id overwrites an earlier one, and an id that never appears leaves
            // its argument null.
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, readFieldHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                second = SafeParcelReader.createString(parcel, readFieldHeader);
            }
        }
        SafeParcelReader.validateObjectHeader(parcel, readObjectHeader);
        return new UnenrollMfaAidlRequest(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnenrollMfaAidlRequest[size];
    }
}
