/*
 * Immutable parcelable pair of a cached state string and an email address. It is written to a
 * Parcel as an object header that wraps fields 1 and 2.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request model for changing a user's email address.
 */
@ParcelableSpec.CreatorSpec(creator = "ChangeEmailAidlRequestCreator")
public final class ChangeEmailRequest extends AbstractParcelable {
    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 1)
    private final String cachedState;

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 2)
    private final String email;

    @ParcelableSpec.Marker
    public ChangeEmailRequest(@ParcelableSpec.IdField(id = 1) String cachedState, @ParcelableSpec.IdField(id = 2) String email) {
        this.cachedState = cachedState;
        this.email = email;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Pass the position returned here to finishObjectHeader after the last field is written.
        // Field ids 1 and 2 must match the ids that the reading creator uses.
        int startPos = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.cachedState, false);
        ParcelWriter.writeString(parcel, 2, this.email, false);
        ParcelWriter.finishObjectHeader(parcel, startPos);
    }

    public final String getCachedState() {
        return this.cachedState;
    }

    public final String getEmail() {
        return this.email;
    }

    public static final Parcelable.Creator<ChangeEmailRequest> CREATOR = new StringPairCreator2();
}
