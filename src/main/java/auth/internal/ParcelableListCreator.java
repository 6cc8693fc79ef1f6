/*
 * Rebuilds a ProviderUserInfoList from a Parcel in SafeParcel layout: field 2 is read as a typed
 * list of ProviderUserInfo, and every other field is skipped until the object's end position.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Stays null when field 2 is absent; if field 2 repeats, the last list read wins.
        ArrayList list = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                list = SafeParcelReader.createTypedList(in, header, ProviderUserInfo.CREATOR);
            }
        }
        SafeParcelReader.finishObjectHeader(in, end);
        return new ProviderUserInfoList(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfoList[size];
    }
}
