/*
 * Rebuilds a ListParcel from a parcel by reading fields up to the end offset taken from the object
 * header. Field id 2 is kept as a typed list of UserAccountRecord, and every other field is
 * skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            // If field 2 never appears, the list stays null and the ListParcel is built with null.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.readTypedList(parcel, header, UserAccountRecord.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the header's end offset.
        SafeParcelReader.checkEnd(parcel, end);
        return new ListParcel(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListParcel[size];
    }
}
