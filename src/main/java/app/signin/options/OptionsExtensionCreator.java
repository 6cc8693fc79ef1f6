/*
 * Rebuilds a SignInOptionsExtension from a parcel written by its writeToParcel. It reads the
 * object header to get the end position, then reads tagged fields up to that point, matching ids 1
 * to 3 to version, type and bundle.
 */
package app.signin.options;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class OptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Bundle bundle = null;
        int type = 0;
        // Fields may come in any order. A missing field keeps its default of 0 or null, and
        // unknown ids are skipped rather than failing.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldId(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.readBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.finishObjectHeader(parcel, end);
        return new SignInOptionsExtension(version, type, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInOptionsExtension[size];
    }
}
