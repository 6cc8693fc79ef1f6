/*
 * Parcelable list of provider strings. writeToParcel writes it as field 1, and ProfileDataCreator,
 * its CREATOR, reads it back. getProviders returns the stored list itself.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The sign-in methods of an email address (password, emailLink, or a provider), as the identity
 * server lists them.
 */
@ParcelableSpec.CreatorSpec(creator = "ProfileDataCreator")
public final class ProfileData extends AbstractParcelable {
    public static final Parcelable.Creator<ProfileData> CREATOR = new ProfileDataCreator();

    @ParcelableSpec.FieldSpec(getter = "getProviders", id = 1)
    private final List<String> providers;

    @ParcelableSpec.Marker
    public ProfileData(@ParcelableSpec.IdField(id = 1) List<String> providers) {
        // The list is kept by reference, so later changes the caller makes to it show through
        // getProviders.
        this.providers = providers;
    }

    public final List<String> getProviders() {
        return providers;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Written as a string list under id 1; the creator reads it with createStringList under
        // the same id.
        ParcelWriter.writeStringList(parcel, 1, this.providers, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
