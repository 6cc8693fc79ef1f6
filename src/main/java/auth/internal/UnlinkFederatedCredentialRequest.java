/*
 * Carries a provider name and a cached state as an immutable Parcelable, writing provider as field
 * 1 and cachedState as field 2 inside an object header.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "UnlinkFederatedCredentialAidlRequestCreator")
public final class UnlinkFederatedCredentialRequest extends AbstractParcelable {

    public static final Parcelable.Creator<UnlinkFederatedCredentialRequest> CREATOR = new UnlinkFederatedCredentialRequestCreator();
    /**
     * Declared first but written second: the field ids, not the declaration order, set the parcel
     * layout.
     */
    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 2)
    private final String cachedState;
    @ParcelableSpec.FieldSpec(getter = "getProvider", id = 1)
    private final String provider;

    /**
     * Parameter ids must match the ids written in writeToParcel, because they pair each parcel
     * field with its constructor argument.
     */
    @ParcelableSpec.Marker
    public UnlinkFederatedCredentialRequest(@ParcelableSpec.IdField(id = 1) String provider2, @ParcelableSpec.IdField(id = 2) String cachedState2) {
        this.provider = provider2;
        this.cachedState = cachedState2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is needed by finishObjectHeader, so both field writes go
        // between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.provider, false);
        ParcelWriter.writeString(out, 2, this.cachedState, false);
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public final String getCachedState() {
        return this.cachedState;
    }

    public final String getProvider() {
        return this.provider;
    }
}
