/*
 * Holds two millisecond times of an account and writes them into a Parcel as a field-tagged
 * object: id 1 is the last sign-in and id 2 the creation. CREATOR reads them back, and the
 * ExpiringToken getters hand them out.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.ExpiringToken;

/**
 * A user's account times in milliseconds: the last sign-in (field 1) and the creation (field 2).
 */
@ParcelableSpec.CreatorSpec(creator = "LongPairCreator")
public final class TimePair extends AbstractParcelable implements ExpiringToken {

    /**
     * This is the creator that the CreatorSpec annotation names, so it has to read back the same
     * two ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<TimePair> CREATOR = new LongPairCreator();

    @ParcelableSpec.FieldSpec(getter = "getExpiresAt", id = 1)
    private final long lastSignInTimestamp;

    @ParcelableSpec.FieldSpec(getter = "getIssuedAt", id = 2)
    private final long creationTimestamp;

    @ParcelableSpec.Marker
    public TimePair(@ParcelableSpec.IdField(id = 1) long lastSignInTimestamp,
                    @ParcelableSpec.IdField(id = 2) long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /** When the account was created. */
    @Override
    public final long getIssuedAt() {
        return creationTimestamp;
    }

    /** When the user last signed in. */
    @Override
    public final long getExpiresAt() {
        // This returns the last sign-in time, because field id 1 names getExpiresAt as its getter.
        return lastSignInTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Each value is written under the id its FieldSpec declares. finishObjectHeader takes the
        // position that beginObjectHeader returned, so both field writes have to stay between
        // those two calls.
        ParcelWriter.writeLong(parcel, 1, lastSignInTimestamp);
        ParcelWriter.writeLong(parcel, 2, creationTimestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
