/*
 * Carries a phone credential, a cached-state string and an optional display name across a parcel
 * as fields 1, 2 and 3. EnrollmentRequestCreator reads them back through CREATOR. The constructor
 * stores its arguments without checks, so a field missing from the parcel reaches the object as
 * null.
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
 * Request to finish enrolling a phone second factor: the user's cached token state, the verified
 * phone credential and the factor's display name.
 */
@ParcelableSpec.CreatorSpec(creator = "EnrollmentRequestCreator")
public final class EnrollmentRequest extends AbstractParcelable {
    /**
     * Android looks up this field by name when it unparcels, and it delegates to
     * EnrollmentRequestCreator.
     */
    public static final Parcelable.Creator<EnrollmentRequest> CREATOR = new EnrollmentRequestCreator();

    /**
     * Field ids 1 to 3 must stay the same here, in writeToParcel and in the creator's switch.
     */
    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 1)
    private final PhoneAuthCredential credential;

    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 2)
    private final String cachedState;

    @ParcelableSpec.FieldSpec(getter = "getDisplayName", id = 3)
    @Nullable
    private final String displayName;

    /**
     * The annotated parameter ids tie each argument to its parcel field.
     */
    @ParcelableSpec.Marker
    public EnrollmentRequest(@ParcelableSpec.IdField(id = 1) PhoneAuthCredential credential, @ParcelableSpec.IdField(id = 2) String cachedState, @ParcelableSpec.IdField(id = 3) @Nullable String displayName) {
        this.credential = credential;
        this.cachedState = cachedState;
        this.displayName = displayName;
    }

    public final PhoneAuthCredential getCredential() {
        return credential;
    }

    public final String getCachedState() {
        return cachedState;
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The credential is written as a nested parcelable with the caller's flags, inside this
        // object's header.
        ParcelWriter.writeParcelable(parcel, 1, this.credential, flags, false);
        ParcelWriter.writeString(parcel, 2, this.cachedState, false);
        // The display name is written even when it is null. The creator then leaves it null.
        ParcelWriter.writeString(parcel, 3, this.displayName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
