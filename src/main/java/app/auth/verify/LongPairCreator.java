/*
 * Reads a TimePair from a safe parcel that holds two long fields, ids 1 and 2. It loops over field
 * headers up to the object's end and skips unknown ids. Either field that is missing stays 0.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long first = 0;
        // first is still 0 here, so both values start at 0.
        long second = first;
        while (parcel.dataPosition() < startObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    first = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 2:
                    second = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
        // The values are passed in id order: id 1 first, then id 2.
        return new TimePair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimePair[i];
    }
}
