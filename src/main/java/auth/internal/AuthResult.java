/*
 * Carries a Status together with an optional OAuthCredential, email and tenant id through a Parcel
 * as four fields keyed by ids 1 to 4, which AuthResultCreator reads back by the same ids.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.OAuthCredential;

/**
 * A failure that comes with a credential in use by another account, and that account's email.
 */
@ParcelableSpec.CreatorSpec(creator = "AuthResultCreator")
public final class AuthResult extends AbstractParcelable {
    /**
     * Parcel uses this creator to rebuild the object, so the creator must read the same ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();

    /**
     * The ids of all four fields must match the ids passed in writeToParcel and the cases in
     * AuthResultCreator.
     */
    @ParcelableSpec.FieldSpec(getter = "getStatus", id = 1)
    private final Status status;

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 2)
    @Nullable
    private final OAuthCredential credential;

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 3)
    @Nullable
    private final String email;

    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 4)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public AuthResult(@ParcelableSpec.IdField(id = 1) Status status, @ParcelableSpec.IdField(id = 2) @Nullable OAuthCredential credential, @ParcelableSpec.IdField(id = 3) @Nullable String email, @ParcelableSpec.IdField(id = 4) @Nullable String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }

    public final Status getStatus() {
        return status;
    }

    @Nullable
    public final OAuthCredential getCredential() {
        return credential;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is passed to finishObjectHeader after every field is
        // written; the two calls must stay paired around the fields.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.credential, flags, false);
        ParcelWriter.writeString(parcel, 3, this.email, false);
        ParcelWriter.writeString(parcel, 4, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
