/*
 * Wraps one nullable version string for sending across a parcel; writeToParcel stores it under id
 * 1, FirebaseUiVersionRequestCreator reads it back, and GetRecaptchaTokenTask builds one to pass
 * to the service.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to record the FirebaseUI version the app uses; the identity server is told it with each
 * call.
 */
@ParcelableSpec.CreatorSpec(creator = "FirebaseUiVersionRequestCreator")
public final class FirebaseUiVersionRequest extends AbstractParcelable {
    public static final Parcelable.Creator<FirebaseUiVersionRequest> CREATOR = new FirebaseUiVersionRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getVersion", id = 1)
    @Nullable
    private final String version;

    @ParcelableSpec.Marker
    public FirebaseUiVersionRequest(@ParcelableSpec.IdField(id = 1) @Nullable String version) {
        this.version = version;
    }

    @Nullable
    public final String getVersion() {
        return version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's length is filled in by finishObjectHeader after the single field, so the
        // reader knows where this object ends.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.version, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
