/*
 * Wraps a list of ProviderUserInfo objects as a parcelable: writeToParcel puts the list inside one
 * object header as field 2, and CREATOR reads it back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * The provider profiles of an account.
 */
@ParcelableSpec.CreatorSpec(creator = "ParcelableListCreator")
public final class ProviderUserInfoList extends AbstractParcelable {
    public static final Parcelable.Creator<ProviderUserInfoList> CREATOR = new ParcelableListCreator();

    @ParcelableSpec.FieldSpec(getter = "getProviderUserInfos", id = 2)
    private final List<ProviderUserInfo> providerUserInfos;

    @ParcelableSpec.Marker
    public ProviderUserInfoList(@ParcelableSpec.IdField(id = 2) List<ProviderUserInfo> providerUserInfos) {
        this.providerUserInfos = providerUserInfos;
    }

    public final List<ProviderUserInfo> getProviderUserInfos() {
        return providerUserInfos;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader is what finishObjectHeader needs to close the
        // header, so the two calls must bracket every field write.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field id 2 matches the id given in the FieldSpec and IdField annotations above.
        ParcelWriter.writeParcelableList(parcel, 2, this.providerUserInfos, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
