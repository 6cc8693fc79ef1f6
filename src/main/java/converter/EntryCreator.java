/*
 * Rebuilds StringToIntConverter.Entry objects from the tagged-field layout that
 * Entry.writeToParcel produces: field 1 is the version code, field 2 the string key and field 3
 * the int value. Fields may arrive in any order, unknown ids are skipped, and absent fields keep
 * their defaults of null or 0.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        String s = null;
        int i = 0;
        int j = 0;
        while (inParcel.dataPosition() < pos) {
            final int readPos = SafeParcelReader.readFieldHeader(inParcel);
            final int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    i = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    s = SafeParcelReader.readString(inParcel, readPos);
                    break;
                case 3:
                    j = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        // Arguments go in the order version, key, value, which matches the three-argument Entry
        // constructor.
        return new StringToIntConverter.Entry(i, s, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter.Entry[size];
    }
}
