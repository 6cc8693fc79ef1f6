/*
 * Carries an email, a password and an optional tenant id across a Parcel as a field-tagged object.
 * writeToParcel places the three strings between an object header and its finish, and tags each
 * one with the id that its FieldSpec and IdField annotations declare, so a reader can match fields
 * by id. The getters return the values the constructor stored.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import annotation.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "CreateUserWithEmailAndPasswordAidlRequestCreator")
public final class CreateUserRequest extends AbstractParcelable {

    public static final Parcelable.Creator<CreateUserRequest> CREATOR =
            new CreateUserRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 1)
    private final String email;

    @ParcelableSpec.FieldSpec(getter = "getPassword", id = 2)
    private final String password;

    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 3)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public CreateUserRequest(
            @ParcelableSpec.IdField(id = 1) String email,
            @ParcelableSpec.IdField(id = 2) String password,
            @ParcelableSpec.IdField(id = 3) @Nullable String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to close the
        // object, so every field write must come between these two calls.
        int headerPos = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.email, false);
        ParcelWriter.writeString(dest, 2, this.password, false);
        ParcelWriter.writeString(dest, 3, this.tenantId, false);
        ParcelWriter.finishObjectHeader(dest, headerPos);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
