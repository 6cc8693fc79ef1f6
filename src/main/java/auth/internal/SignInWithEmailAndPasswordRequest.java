/*
 * Holds an email, a password and an optional tenant id for parceling: writeToParcel writes them as
 * string fields 1, 2 and 3 inside one object header, and the RequestCreator set as CREATOR is what
 * Android uses to rebuild the request.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to sign in with an email address and password.
 */
@ParcelableSpec.CreatorSpec(creator = "RequestCreator")
public final class SignInWithEmailAndPasswordRequest extends AbstractParcelable {
    /**
     * Android rebuilds instances through this creator, so it must map ids 1, 2 and 3 back to
     * email, password and tenant id.
     */
    public static final Parcelable.Creator<SignInWithEmailAndPasswordRequest> CREATOR = new RequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 1)
    private final String email;

    @ParcelableSpec.FieldSpec(getter = "getPassword", id = 2)
    private final String password;

    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 3)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public SignInWithEmailAndPasswordRequest(@ParcelableSpec.IdField(id = 1) String email, @ParcelableSpec.IdField(id = 2) String password, @ParcelableSpec.IdField(id = 3) @Nullable String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position goes to finishObjectHeader after all three strings are written,
        // closing the header around them.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.email, false);
        ParcelWriter.writeString(parcel, 2, this.password, false);
        ParcelWriter.writeString(parcel, 3, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
