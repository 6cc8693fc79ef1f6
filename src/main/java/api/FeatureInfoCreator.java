/*
 * Rebuilds a FeatureInfo by reading field headers until the end offset returned by
 * validateObjectHeader. Ids 1 to 3 fill the name, the legacy int and the long version, and other
 * ids are skipped. Any field that is absent keeps its default, and a repeated id keeps its last
 * value.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class FeatureInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int oldVersion = 0;
        String name = null;
        // Starting at -1 means a parcel without field 3 makes getVersion fall back to field 2.
        long version = -1L;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    oldVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeatureInfo(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FeatureInfo[size];
    }
}
