package api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FeatureInfo by field id: 1 name, 2 oldVersion, 3 version.
 */
public final class FeatureInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q4.if__2.u(parcel);
        int oldVersion = 0;
        String name = null;
        // -1 matches the declared default of field 3; getVersion then falls back to oldVersion.
        long version = -1L;

        while (parcel.dataPosition() < end) {
            int header = q4.if__2.k(parcel);
            switch (q4.if__2.b(header)) {
                case 1:
                    name = q4.if__2.volatile__3(parcel, header);
                    break;
                case 2:
                    oldVersion = q4.if__2.m(parcel, header);
                    break;
                case 3:
                    version = q4.if__2.p(parcel, header);
                    break;
                default:
                    q4.if__2.t(parcel, header);
            }
        }

        q4.if__2.a(parcel, end);
        // The argument order must match the FeatureInfo constructor: name, oldVersion, version.
        return new FeatureInfo(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FeatureInfo[size];
    }
}
