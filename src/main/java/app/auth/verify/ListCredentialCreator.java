/*
 * Rebuilds a MultiFactorInfoList from a safe-parcel stream by reading field headers up to the
 * object's end, taking field 1 as a typed list of PhoneMultiFactorInfo and skipping any other
 * field.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;
import auth.PhoneMultiFactorInfo;

import java.util.ArrayList;

public final class ListCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 1 never appears; a repeated field 1 replaces the earlier list.
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MultiFactorInfoList(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MultiFactorInfoList[i];
    }
}
