/*
 * Holds a reset code, a new password and an optional tenant id as an immutable Parcelable, and
 * writes them as fields 1, 2 and 3 inside an object header; CREATOR rebuilds it on the reading
 * side.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import annotations.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "ConfirmPasswordResetAidlRequestCreator")
public final class ConfirmPasswordResetRequest extends AbstractParcelable {

    public static final Parcelable.Creator<ConfirmPasswordResetRequest> CREATOR = new ConfirmPasswordResetRequestCreator();
    @ParcelableSpec.FieldSpec(getter = "getCode", id = 1)
    private final String code;
    @ParcelableSpec.FieldSpec(getter = "getNewPassword", id = 2)
    private final String newPassword;
    /**
     * This is the only field marked nullable; code and newPassword carry no such mark.
     */
    @Nullable
    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 3)
    private final String tenantId;

    /**
     * The ids on these parameters must match the field ids written in writeToParcel, because they
     * pair each parcel field with its constructor argument.
     */
    @ParcelableSpec.Marker
    public ConfirmPasswordResetRequest(@ParcelableSpec.IdField(id = 1) String code, @ParcelableSpec.IdField(id = 2) String newPassword2, @Nullable @ParcelableSpec.IdField(id = 3) String tenantId2) {
        this.code = code;
        this.newPassword = newPassword2;
        this.tenantId = tenantId2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position is handed to finishObjectHeader, so every field write must sit
        // between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.code, false);
        ParcelWriter.writeString(out, 2, this.newPassword, false);
        ParcelWriter.writeString(out, 3, this.tenantId, false);
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
