/*
 * Reads and writes UserAttributeParcel objects in the safe-parcel layout: an object header that
 * fixes the end position, followed by fields tagged with numeric ids. createFromParcel loops over
 * field headers until that end, dispatching ids 1 to 8 and skipping the rest, then builds the
 * object from the collected values. writeToParcel emits ids 1 to 8 in order between
 * beginObjectHeader and finishObjectHeader.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's fields stop, and it bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these starting values: 0 for the id, 0L for the
        // timestamp and null for the rest.
        int fieldId = 0;
        String fieldName = null;
        long timestamp = 0L;
        Long fieldVal = null;
        Float fieldValue2 = null;
        String fieldValue3 = null;
        String fieldValue4 = null;
        Double fieldValue5 = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);

            // The header packs both the field id and its size; only the id is used to choose the
            // case, and the header goes on to each read call.
            int fieldNumber = SafeParcelReader.getFieldId(header);

            switch (fieldNumber) {
                case 1:
                    fieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fieldName = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    fieldVal = SafeParcelReader.readNullableLong(parcel, header);
                    break;
                case 5:
                    fieldValue2 = SafeParcelReader.readNullableFloat(parcel, header);
                    break;
                case 6:
                    fieldValue3 = SafeParcelReader.readString(parcel, header);
                    break;
                case 7:
                    fieldValue4 = SafeParcelReader.readString(parcel, header);
                    break;
                case 8:
                    fieldValue5 = SafeParcelReader.readNullableDouble(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel carrying extra fields still be read, with
                    // those fields ignored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }

        }

        // This confirms that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new UserAttributeParcel(fieldId, fieldName, timestamp, fieldVal, fieldValue2, fieldValue3, fieldValue4, fieldValue5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }

    public static void writeToParcel(UserAttributeParcel value, Parcel parcel, int flags) {
        // start marks where the object header was written, and finishObjectHeader uses it to fill
        // in the object's length once all fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, value.id);
        ParcelWriter.writeString(parcel, 2, value.name, false);
        ParcelWriter.writeLong(parcel, 3, value.timestamp);
        ParcelWriter.writeNullableLong(parcel, 4, value.nullableLong, false);
        ParcelWriter.writeFloatObject(parcel, 5, null, false);
        ParcelWriter.writeString(parcel, 6, value.origin, false);
        ParcelWriter.writeString(parcel, 7, value.stringValue, false);
        ParcelWriter.writeDoubleObject(parcel, 8, value.doubleValue, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
