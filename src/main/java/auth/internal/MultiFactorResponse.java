/*
 * Carries a second-factor sign-in challenge through a Parcel as four numbered fields: a status,
 * the enrolled phone factors, the pending credential string and an optional OAuth credential.
 * writeToParcel writes them under ids 1 to 4 between an object header's begin and finish calls.
 * MultiFactorResponseCreator reads those same ids back and passes them to the marked constructor,
 * so the ids in both files must stay in step. All fields are final, and the getters return the
 * stored references.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

/**
 * A sign-in that needs a second factor: the enrolled factors, the pending credential that
 * finishes it, and the first step's credential.
 */
@ParcelableSpec.CreatorSpec(creator = "MultiFactorResponseCreator")
public final class MultiFactorResponse extends AbstractParcelable {
    /**
     * Android finds this static CREATOR field when unparceling, so it must be the creator that
     * reads the ids written below.
     */
    public static final Parcelable.Creator<MultiFactorResponse> CREATOR = new MultiFactorResponseCreator();

    @ParcelableSpec.FieldSpec(getter = "getStatus", id = 1)
    private final Status status;

    @ParcelableSpec.FieldSpec(getter = "getFactors", id = 2)
    private final List<PhoneMultiFactorInfo> factors;

    @ParcelableSpec.FieldSpec(getter = "getPendingCredential", id = 3)
    private final String pendingCredential;

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 4)
    @Nullable
    private final OAuthCredential credential;

    /**
     * Each parameter is tagged with the same id as its field, which pairs the constructor argument
     * with the parcel field it is read from.
     */
    @ParcelableSpec.Marker
    public MultiFactorResponse(@ParcelableSpec.IdField(id = 1) Status status, @ParcelableSpec.IdField(id = 2) List<PhoneMultiFactorInfo> factors, @ParcelableSpec.IdField(id = 3) String pendingCredential, @ParcelableSpec.IdField(id = 4) @Nullable OAuthCredential credential) {
        this.status = status;
        this.factors = factors;
        this.pendingCredential = pendingCredential;
        this.credential = credential;
    }

    public final Status getStatus() {
        return status;
    }

    public final List<PhoneMultiFactorInfo> getFactors() {
        return factors;
    }

    public final String getPendingCredential() {
        return pendingCredential;
    }

    @Nullable
    public final OAuthCredential getCredential() {
        return credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed back to finishObjectHeader, so all four field
        // writes must come between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelWriter.writeParcelableList(parcel, 2, this.factors, false);
        ParcelWriter.writeString(parcel, 3, this.pendingCredential, false);
        ParcelWriter.writeParcelable(parcel, 4, this.credential, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
