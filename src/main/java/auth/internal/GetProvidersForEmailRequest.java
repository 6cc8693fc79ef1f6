/*
 * Parcelable request holding an email string and an optional tenant ID. writeToParcel stores them
 * as fields 1 and 2 inside one object header, and CREATOR, a
 * GetProvidersForEmailAidlRequestCreator, rebuilds the object on the other side. The annotations
 * tie each field id to its getter and to the matching constructor parameter.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import annotation.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "GetProvidersForEmailAidlRequestCreator")
public final class GetProvidersForEmailRequest extends AbstractParcelable {
    public static final Parcelable.Creator<GetProvidersForEmailRequest> CREATOR = new GetProvidersForEmailAidlRequestCreator();
    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 1)
    private final String email;
    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public GetProvidersForEmailRequest(@ParcelableSpec.IdField(id = 1) String str, @ParcelableSpec.IdField(id = 2) @Nullable String str2) {
        this.email = str;
        this.tenantId = str2;
    }

    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the header position returned here, because finishObjectHeader needs it to close
        // the object after fields 1 and 2 are written.
        int i2 = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.email, false);
        ParcelWriter.writeString(parcel, 2, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, i2);
    }
}
