/*
 * Immutable event record sent to the measurement service as a Parcelable. ConnectionInfoCreator
 * both writes it and, as CREATOR, reads it back, so the field layout is defined there.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;

/**
 * One event as it goes to the measurement service: name, params, origin and time.
 */
public final class ConnectionInfo extends AbstractParcelable {
    /**
     * Parcelable requires this public static field. Readers such as ConditionalUserPropertyCreator
     * use it for nested events.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public ConnectionInfo(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ConnectionInfoCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public final String toString() {
        // The timestamp is left out, and params is printed through its own toString.
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
