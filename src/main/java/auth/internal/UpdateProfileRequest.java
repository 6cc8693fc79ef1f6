/*
 * Carries a UserProfileChangeRequest and a cached state string across a Parcel as a field-tagged
 * object. Field 1 is written as a nested parcelable and field 2 as a string, with ids that match
 * the FieldSpec and IdField annotations. The getters return what the constructor stored.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.UserProfileChangeRequest;

@ParcelableSpec.CreatorSpec(creator = "UpdateProfileAidlRequestCreator")
public final class UpdateProfileRequest extends AbstractParcelable {

    public static final Parcelable.Creator<UpdateProfileRequest> CREATOR =
            new UpdateProfileRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getUserProfileChangeRequest", id = 1)
    private final UserProfileChangeRequest userProfileChangeRequest;

    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 2)
    private final String cachedState;

    @ParcelableSpec.Marker
    public UpdateProfileRequest(
            @ParcelableSpec.IdField(id = 1) UserProfileChangeRequest userProfileChangeRequest,
            @ParcelableSpec.IdField(id = 2) String cachedState) {
        this.userProfileChangeRequest = userProfileChangeRequest;
        this.cachedState = cachedState;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPos = ParcelWriter.beginObjectHeader(dest);
        // The nested request gets the same flags as this object and is written inside this
        // object's header, before finishObjectHeader closes it.
        ParcelWriter.writeParcelable(
                dest, 1, this.userProfileChangeRequest, flags, false);
        ParcelWriter.writeString(dest, 2, this.cachedState, false);
        ParcelWriter.finishObjectHeader(dest, headerPos);
    }

    public final UserProfileChangeRequest getUserProfileChangeRequest() {
        return this.userProfileChangeRequest;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
