/*
 * Rebuilds a ProviderUserInfo from a parcel object. Each string field with an id from 2 to 8 fills
 * one slot of a seven-entry array, other ids are skipped, and the slots go to the constructor in
 * id order.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads fields 2 to 8 written by ProviderUserInfo.writeToParcel.
 */
public final class ProviderUserInfoCreator implements Parcelable.Creator<ProviderUserInfo> {
    @Override
    public final ProviderUserInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] values = new String[7];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Id minus two gives the slot, so id 2 fills values[0] and id 8 fills values[6]. An id
            // read twice keeps its last value, and an absent one stays null.
            if (id >= 2 && id <= 8) {
                values[id - 2] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProviderUserInfo(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public final ProviderUserInfo[] newArray(int size) {
        return new ProviderUserInfo[size];
    }
}
