/*
 * Parcelable record for one app: a string hash of its package name (id 2), a hash of its binary as
 * bytes (id 3) and an int category (id 4). HarmfulAppsDataCreator reads these ids back, and
 * HarmfulAppsInfo carries arrays of these records.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "HarmfulAppsDataCreator")
public class HarmfulAppsData extends AbstractParcelable {
    public static final Parcelable.Creator<HarmfulAppsData> CREATOR = new HarmfulAppsDataCreator();
    @ParcelableSpec.FieldSpec(id = 4)
    public final int appCategory;
    @ParcelableSpec.FieldSpec(id = 3)
    public final byte[] sha256HashOfAppBinary;
    @ParcelableSpec.FieldSpec(id = 2)
    public final String sha256HashOfPackageName;

    @ParcelableSpec.Marker
    public HarmfulAppsData(@ParcelableSpec.IdField(id = 2) String str, @ParcelableSpec.IdField(id = 3) byte[] bArr, @ParcelableSpec.IdField(id = 4) int i) {
        this.sha256HashOfPackageName = str;
        this.sha256HashOfAppBinary = bArr;
        this.appCategory = i;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The ids written here must match the ones HarmfulAppsDataCreator dispatches on. The order
        // of the writes does not matter, since the reader matches fields by id.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.sha256HashOfPackageName, false);
        ParcelWriter.writeByteArray(parcel, 3, this.sha256HashOfAppBinary, false);
        ParcelWriter.writeInt(parcel, 4, this.appCategory);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
