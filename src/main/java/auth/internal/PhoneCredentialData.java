/*
 * Parcelable pair of a session string and an optional SMS code. writeToParcel writes both as
 * numbered fields inside an object header. PhoneCredentialDataCreator, the CREATOR, reads them
 * back by the same numbers, so the ids used here and there must match.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A phone credential's session as the service keeps it.
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneCredentialDataCreator")
public final class PhoneCredentialData extends AbstractParcelable {
    public static final Parcelable.Creator<PhoneCredentialData> CREATOR = new PhoneCredentialDataCreator();

    /**
     * Ids 1 and 2 are the keys in the parcel; changing one breaks reading of parcels written with
     * the old id.
     */
    @ParcelableSpec.FieldSpec(getter = "getSessionInfo", id = 1)
    private final String sessionInfo;

    @ParcelableSpec.FieldSpec(getter = "getSmsCode", id = 2)
    @Nullable
    private final String smsCode;

    @ParcelableSpec.Marker
    public PhoneCredentialData(@ParcelableSpec.IdField(id = 1) String sessionInfo, @ParcelableSpec.IdField(id = 2) @Nullable String smsCode) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the start position returned here to close the object once both
        // fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.sessionInfo, false);
        ParcelWriter.writeString(parcel, 2, this.smsCode, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
