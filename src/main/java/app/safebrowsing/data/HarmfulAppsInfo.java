/*
 * Parcelable snapshot of a harmful-apps list: a timestamp (id 2), an array of HarmfulAppsData (id
 * 3), a count (id 4) and a flag telling whether the count holds (id 5). HarmfulAppsInfoCreator
 * reads these ids back and passes them to the same constructor, which applies the count rule on
 * both sides.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "HarmfulAppsInfoCreator")
public final class HarmfulAppsInfo extends AbstractParcelable {
    public static final Parcelable.Creator<HarmfulAppsInfo> CREATOR = new HarmfulAppsInfoCreator();
    /**
     * Equals the given count only when hasCount is true, and -1 otherwise.
     */
    @ParcelableSpec.FieldSpec(id = 4)
    public final int count;
    @ParcelableSpec.FieldSpec(id = 5)
    private final boolean hasCount;
    @ParcelableSpec.FieldSpec(id = 3)
    public final HarmfulAppsData[] harmfulApps;
    @ParcelableSpec.FieldSpec(id = 2)
    public final long timestamp;

    @ParcelableSpec.Marker
    public HarmfulAppsInfo(@ParcelableSpec.IdField(id = 2) long j, @ParcelableSpec.IdField(id = 3) HarmfulAppsData[] harmfulAppsDataArr, @ParcelableSpec.IdField(id = 4) int i, @ParcelableSpec.IdField(id = 5) boolean z) {
        this.timestamp = j;
        this.harmfulApps = harmfulAppsDataArr;
        this.hasCount = z;
        // The flag decides the count: (i=7, z=false) stores -1, while (i=7, z=true) stores 7.
        // writeToParcel writes both the stored count and the flag, so a round trip keeps -1 with
        // false.
        if (z) {
            this.count = i;
        } else {
            this.count = -1;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeParcelableArray(parcel, 3, this.harmfulApps, i, false);
        ParcelWriter.writeInt(parcel, 4, this.count);
        ParcelWriter.writeBoolean(parcel, 5, this.hasCount);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
