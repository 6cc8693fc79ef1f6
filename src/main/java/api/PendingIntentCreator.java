/*
 * Decodes the parcel one field header at a time until the end offset from validateObjectHeader.
 * Fields that never appear stay at 0 or null. newArray supplies typed arrays to the Parcelable
 * framework. Every case overwrites its local, so when an id appears twice the later value wins.
 */
package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Rebuilds a ConnectionResult from a parcel by field id: 1 first code, 2 second code, 3 PendingIntent, 4
 * text.
 */
public final class PendingIntentCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondCode = 0;
        PendingIntent pendingIntent = null;
        String text = null;
        int firstCode = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // The nested PendingIntent is decoded with its own CREATOR.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unrecognized ids are skipped, not rejected, so extra fields do not stop the
                    // rest from being read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments go to the constructor in field-id order 1, 2, 3, 4.
        return new ConnectionResult(firstCode, secondCode, pendingIntent, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
