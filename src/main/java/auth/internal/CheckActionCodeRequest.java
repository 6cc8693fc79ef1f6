/*
 * Carries an action code and an optional tenant ID across a Parcel. writeToParcel writes them as
 * fields 1 and 2 between the start and the finish of an object header. CREATOR, a
 * StringPairCreator3, rebuilds the request on the reading side.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to read what an action code is for, without applying it.
 */
@ParcelableSpec.CreatorSpec(creator = "StringPairCreator3")
public final class CheckActionCodeRequest extends AbstractParcelable {
    public static final Parcelable.Creator<CheckActionCodeRequest> CREATOR = new StringPairCreator3();

    @ParcelableSpec.FieldSpec(getter = "getCode", id = 1)
    private final String code;

    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public CheckActionCodeRequest(@ParcelableSpec.IdField(id = 1) String code, @ParcelableSpec.IdField(id = 2) @Nullable String tenantId) {
        this.code = code;
        this.tenantId = tenantId;
    }

    public final String getCode() {
        return code;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field.
        // The ids written below must match the ones CREATOR reads and the ids on the fields and
        // constructor.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.code, false);
        ParcelWriter.writeString(parcel, 2, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
