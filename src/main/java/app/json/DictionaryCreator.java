/*
 * Rebuilds a FieldMappingDictionary from a parcel. The object header gives the position where the
 * object ends. The loop reads each field header and dispatches on its id: 1 is the version, 2 the
 * entry list and 3 the root class name. The collected values then go to the dictionary
 * constructor.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelReader;

public final class DictionaryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String rootClassName = null;
        ArrayList<Entry> entries = null;
        // Stays 0 when field 1 is absent from the parcel.
        int version = 0;
        int objectToken = SafeParcelReader.readObjectHeader(in);
        while (in.dataPosition() < objectToken) {
            int fieldToken = SafeParcelReader.readFieldHeader(in);
            switch (SafeParcelReader.getFieldId(fieldToken)) {
                case 1:
                    version = SafeParcelReader.readInt(in, fieldToken);
                    break;
                case 2:
                    entries = SafeParcelReader.readTypedList(in, fieldToken, Entry.CREATOR);
                    break;
                case 3:
                    rootClassName = SafeParcelReader.readString(in, fieldToken);
                    break;
                default:
                    // Ids other than 1 to 3 are skipped, so the loop stays aligned on the next
                    // field header.
                    SafeParcelReader.skipUnknownField(in, fieldToken);
                    break;
            }
        }
        SafeParcelReader.checkObjectEnd(in, objectToken);
        return new FieldMappingDictionary(version, entries, rootClassName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldMappingDictionary[size];
    }

}
