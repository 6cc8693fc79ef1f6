package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;

/**
 * One user property as it goes to the measurement service. The value is held in the slot of its
 * type: a Long, a Double or a String.
 */
public final class UserAttributeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelableCreator();

    public final int id;
    public final String name;
    public final long timestamp;
    public final Long nullableLong;
    public final String origin;
    public final String stringValue;
    public final Double doubleValue;

    public UserAttributeParcel(int id, String name, long timestamp, Long nullableLong, Float floatValue,
                               String origin, String stringValue, Double doubleValue) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.nullableLong = nullableLong;
        this.origin = origin;
        this.stringValue = stringValue;
        // A float is kept as a double.
        this.doubleValue = doubleValue != null ? doubleValue : floatValue != null ? Double.valueOf(floatValue) : null;
    }

    /**
     * A Long or Double value keeps its type, a String its text; anything else is refused.
     */
    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        this.id = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            nullableLong = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            nullableLong = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            nullableLong = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            nullableLong = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public final Object getValue() {
        if (nullableLong != null) {
            return nullableLong;
        }
        if (doubleValue != null) {
            return doubleValue;
        }
        return stringValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
