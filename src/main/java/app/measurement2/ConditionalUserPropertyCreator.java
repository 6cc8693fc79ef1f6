/*
 * Rebuilds a ConditionalUserPropertyParcel from a safe-parcel. It first reads the object header to
 * learn where the object ends. It then loops over tagged fields until that position, keeping each
 * known field id in a local and skipping the rest. Finally it checks the position and hands the
 * locals to the constructor.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads a ConditionalUserPropertyParcel back, field by field as writeToParcel writes them.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {
    @Override
    public final ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop below must not read
        // beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its starting value here: null, 0 or false.
        String appId = null;
        String origin = null;
        UserAttributeParcel value = null;
        long creationTimestamp = 0L;
        boolean active = false;
        String name = null;
        ConnectionInfo triggerEvent = null;
        long triggerTimeout = 0L;
        ConnectionInfo timedOutEvent = null;
        long timeToLive = 0L;
        ConnectionInfo expiredEvent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 2 through 12 map to the constructor's arguments in that order. Id 1 has no
            // case, so it goes to default like any unknown id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: appId = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 4: value = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR); break;
                case 5: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: name = SafeParcelReader.createString(parcel, header); break;
                case 8: triggerEvent = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR); break;
                case 9: triggerTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 10: timedOutEvent = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR); break;
                case 11: timeToLive = SafeParcelReader.readLong(parcel, header); break;
                case 12: expiredEvent = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR); break;
                // The skip uses the size in the header, so the loop stays aligned with the next
                // field header.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a field whose size disagrees with the
        // object header is not silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserPropertyParcel(appId, origin, value, creationTimestamp, active, name, triggerEvent,
                triggerTimeout, timedOutEvent, timeToLive, expiredEvent);
    }

    @Override
    public final ConditionalUserPropertyParcel[] newArray(int size) {
        return new ConditionalUserPropertyParcel[size];
    }
}
