/*
 * Rebuilds a StringToIntConverter from its parcelled form, and an instance of this class is what
 * StringToIntConverter.CREATOR holds. Field 1 supplies the version code and field 2 a typed list
 * of Entry objects, each decoded by EntryCreator. The converter's constructor then re-adds every
 * entry to its two lookup maps, and unknown field ids are skipped.
 */
package converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelReader;

public final class StringToIntConverterListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        int versionCode = 0;
        ArrayList<StringToIntConverter.Entry> serializedMap = null;
        while (inParcel.dataPosition() < pos) {
            final int readPos = SafeParcelReader.readFieldHeader(inParcel);
            final int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    serializedMap = SafeParcelReader.createTypedList(inParcel, readPos, StringToIntConverter.Entry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        // Entries are added in list order, so a repeated key or value keeps the mapping from the
        // later entry.
        return new StringToIntConverter(versionCode, serializedMap);
    }

    @Override
    public final Object[] newArray(int size) { return new StringToIntConverter[size]; }
}
