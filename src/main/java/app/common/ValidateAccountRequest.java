/*
 * Parcelable request that carries only a version code, written under field id 1 inside an object
 * header; ValidateAccountRequestCreator reads it back.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelableSpec;
import app.parcel.ParcelWriter;

@Deprecated
@ParcelableSpec.CreatorSpec(creator = "ValidateAccountRequestCreator")
public final class ValidateAccountRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR;
    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;

    static {
        CREATOR = new ValidateAccountRequestCreator();
    }

    /**
     * The id-1 parameter ties this constructor to the parcel field that the creator reads.
     */
    @ParcelableSpec.Marker
    public ValidateAccountRequest(@ParcelableSpec.IdField(id = 1) int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field write must sit between beginObjectHeader and finishObjectHeader, which takes
        // back the int returned by the first call.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
