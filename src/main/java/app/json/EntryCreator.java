/*
 * Rebuilds an Entry from a parcel with the same header-bounded loop. Id 1 is the version, id 2 the
 * class name, and id 3 a list of FieldEntry read through that type's own creator. Other ids are
 * skipped, and then the end position is checked.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelReader;

public final class EntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Remains null if id 3 is not present in the parcel.
        ArrayList<FieldEntry> fields = null;
        String className = null;
        int version = 0;
        int objectToken = SafeParcelReader.readObjectHeader(in);
        while (in.dataPosition() < objectToken) {
            int fieldToken = SafeParcelReader.readFieldHeader(in);
            switch (SafeParcelReader.getFieldId(fieldToken)) {
                case 1:
                    version = SafeParcelReader.readInt(in, fieldToken);
                    break;
                case 2:
                    className = SafeParcelReader.readString(in, fieldToken);
                    break;
                case 3:
                    fields = SafeParcelReader.readTypedList(in, fieldToken, FieldEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, fieldToken);
                    break;
            }
        }
        // Confirms that reading stopped at the end position taken from the header before the Entry
        // is built.
        SafeParcelReader.checkObjectEnd(in, objectToken);
        return new Entry(version, className, fields);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Entry[size];
    }

}
