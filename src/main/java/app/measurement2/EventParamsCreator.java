/*
 * Rebuilds EventParams from a safe-parcel by walking field headers up to the object's end. It
 * keeps field 2 as a Bundle and skips every other id.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads EventParams back: field 2 holds the bundle.
 */
public final class EventParamsCreator implements Parcelable.Creator<EventParams> {
    @Override
    public final EventParams createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 is absent, the EventParams is built with a null bundle.
        return new EventParams(bundle);
    }

    @Override
    public final EventParams[] newArray(int size) {
        return new EventParams[size];
    }
}
