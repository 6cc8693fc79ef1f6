package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.PhoneAuthCredential;

/**
 * Request to finish enrolling a phone second factor: the user's cached token state, the verified
 * phone credential and the factor's display name.
 */
@ParcelableSpec.CreatorSpec(creator = "EnrollmentRequestCreator")
public final class EnrollmentRequest extends AbstractParcelable {
    public static final Parcelable.Creator<EnrollmentRequest> CREATOR = new EnrollmentRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 1)
    private final String cachedState;

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 2)
    private final PhoneAuthCredential credential;

    @ParcelableSpec.FieldSpec(getter = "getDisplayName", id = 3)
    @Nullable
    private final String displayName;

    @ParcelableSpec.Marker
    public EnrollmentRequest(@ParcelableSpec.IdField(id = 1) String cachedState, @ParcelableSpec.IdField(id = 2) PhoneAuthCredential credential, @ParcelableSpec.IdField(id = 3) @Nullable String displayName) {
        this.cachedState = cachedState;
        this.credential = credential;
        this.displayName = displayName;
    }

    public final String getCachedState() {
        return cachedState;
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.cachedState, false);
        ParcelWriter.writeParcelable(parcel, 2, this.credential, flags, false);
        ParcelWriter.writeString(parcel, 3, this.displayName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
