/*
 * Rebuilds a ProfileData from a parcel. It validates the object header to get the end offset,
 * reads field 1 as a string list and skips any other field. It then checks that the end was
 * reached and wraps the list.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.SafeParcelReader;

/** Reads a ProfileData back from a parcel. */
public final class ProfileDataCreator implements Parcelable.Creator<ProfileData> {
    @Override
    public final ProfileData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is missing, the result holds a null list rather than an empty one.
        List<String> providers = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // A second field 1 would replace the first list.
                    providers = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProfileData(providers);
    }

    @Override
    public final ProfileData[] newArray(int size) {
        return new ProfileData[size];
    }
}
