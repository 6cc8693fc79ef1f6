/*
 * Parcelable, iterable wrapper around a Bundle of event parameters. The typed getters read
 * directly from the wrapped Bundle, and iteration is delegated to MapKeyIterator. writeToParcel
 * writes a copy of the Bundle as field id 2 inside an object header. CREATOR is the
 * Parcelable.Creator that reads instances back from that layout.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

import java.util.Iterator;

@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "EventParamsCreator")
public final class EventParams extends AbstractParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();

    /**
     * Id 2 must match the id on the constructor parameter and the id used in writeToParcel.
     */
    @ParcelableSpec.FieldSpec(getter = "z", id = 2)
    private final Bundle bundle;

    @ParcelableSpec.Marker
    public EventParams(@ParcelableSpec.IdField(id = 2) Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getValue(String name) {
        return this.bundle.get(name);
    }

    /**
     * Bundle.getLong yields 0 when the key is missing or holds another type, so an absent value
     * comes back as 0L, never null.
     */
    public final Long getLong(String name) {
        return Long.valueOf(this.bundle.getLong(name));
    }

    /**
     * As with getLong, a missing or mistyped key gives 0.0 rather than null.
     */
    public final Double getDouble(String name) {
        return Double.valueOf(this.bundle.getDouble(name));
    }

    @Override // java.lang.Iterable
    public final Iterator<String> iterator() {
        return new MapKeyIterator(this);
    }

    /**
     * Unlike the numeric getters, this returns null when the key is missing.
     */
    public final String getString(String name) {
        return this.bundle.getString(name);
    }

    public final int size() {
        return this.bundle.size();
    }

    /**
     * Returns a new Bundle with the same mappings, so adding or removing keys on the result leaves
     * this object's Bundle unchanged.
     */
    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned marker must be handed to finishObjectHeader after every field has been
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, getBundleCopy(), false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Unlike getBundleCopy, this hands out the live Bundle, so changes made through it show up in
     * this object.
     */
    public static Bundle getBundle(EventParams params) {
        return params.bundle;
    }
}
