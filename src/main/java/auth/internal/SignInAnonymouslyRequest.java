/*
 * Parcelable request that holds one optional tenant id, written as string field 1 and read back by
 * StringCreator.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to sign in as a new anonymous user.
 */
@ParcelableSpec.CreatorSpec(creator = "StringCreator")
public final class SignInAnonymouslyRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SignInAnonymouslyRequest> CREATOR = new StringCreator();

    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 1)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public SignInAnonymouslyRequest(@ParcelableSpec.IdField(id = 1) @Nullable String tenantId) {
        // A null tenant id is allowed and kept as it is.
        this.tenantId = tenantId;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader is handed to finishObjectHeader so that the
        // header closes around the single field.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
