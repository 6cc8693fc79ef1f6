/*
 * Converts ConnectionInfo to and from a parcel object of numbered fields: writeToParcel emits
 * fields 2 to 5 inside a header, and createFromParcel reads fields up to the object's end and maps
 * each id back to a constructor argument. Both methods must agree on the field ids, so changing
 * one means changing the other.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import app.parcel.ParcelWriter;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(ConnectionInfo self, Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 2, self.name, false);
        ParcelWriter.writeParcelable(out, 3, self.params, flags, false);
        ParcelWriter.writeString(out, 4, self.origin, false);
        ParcelWriter.writeLong(out, 5, self.timestamp);
        ParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object's boundary.
        int length = ParcelReader.readObjectEnd(parcel);
        String action = null;
        EventParams bundle = null;
        String tag = null;
        long delay = 0;
        while (parcel.dataPosition() < length) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    action = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    bundle = ParcelReader.readParcelable(parcel, fieldHeader, EventParams.CREATOR);
                    break;
                case 4:
                    tag = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 5:
                    delay = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, and fields that never appear
                    // keep their null or zero defaults.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, length);
        return new ConnectionInfo(action, bundle, tag, delay);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
