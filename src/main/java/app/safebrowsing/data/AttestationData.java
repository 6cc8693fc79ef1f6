/*
 * Parcelable that carries one string, the JWS result, under field id 2. writeToParcel frames it in
 * an object header, and AttestationDataCreator rebuilds it from the same layout.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "AttestationDataCreator")
public final class AttestationData extends AbstractParcelable {
    public static final Parcelable.Creator<AttestationData> CREATOR = new AttestationDataCreator();
    @ParcelableSpec.FieldSpec(getter = "getJwsResult", id = 2)
    private final String jwsResult;

    @ParcelableSpec.Marker
    public AttestationData(@ParcelableSpec.IdField(id = 2) String str) {
        this.jwsResult = str;
    }

    public final String getJwsResult() {
        return this.jwsResult;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader is handed back to finishObjectHeader after the fields,
        // so the two calls must bracket every field write.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.jwsResult, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
