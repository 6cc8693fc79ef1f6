/*
 * Holds a phone credential and an optional tenant id for parceling: the credential goes in as a
 * nested parcelable under id 1 and the tenant id as a string under id 2.
 * SignInWithPhoneNumberRequestCreator reads both back by those ids.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.PhoneAuthCredential;

/**
 * Request to sign in with a verified phone credential.
 */
@ParcelableSpec.CreatorSpec(creator = "SignInWithPhoneNumberRequestCreator")
public final class SignInWithPhoneNumberRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SignInWithPhoneNumberRequest> CREATOR = new SignInWithPhoneNumberRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 1)
    private final PhoneAuthCredential credential;

    /**
     * May be null; a parcel without field 2 also yields null after reading.
     */
    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public SignInWithPhoneNumberRequest(@ParcelableSpec.IdField(id = 1) PhoneAuthCredential credential, @ParcelableSpec.IdField(id = 2) @Nullable String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The credential is written as a nested parcelable, using the flags passed to
        // writeToParcel.
        ParcelWriter.writeParcelable(parcel, 1, this.credential, flags, false);
        ParcelWriter.writeString(parcel, 2, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
