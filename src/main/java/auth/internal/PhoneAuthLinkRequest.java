/*
 * Parcelable request carrying a cached state string and a PhoneAuthCredential. writeToParcel opens
 * an object header, writes the string as field 1 and the credential as field 2, then closes the
 * header. The annotations tie those ids to the matching getters and constructor parameters, and
 * CREATOR rebuilds instances from a parcel.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.PhoneAuthCredential;

@ParcelableSpec.CreatorSpec(creator = "LinkPhoneAuthCredentialAidlRequestCreator")
public final class PhoneAuthLinkRequest extends AbstractParcelable {
    public static final Parcelable.Creator<PhoneAuthLinkRequest> CREATOR = new CredentialPairCreator();

    @ParcelableSpec.FieldSpec(getter = "getCachedState", id = 1)
    private final String cachedState;

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 2)
    private final PhoneAuthCredential credential;

    @ParcelableSpec.Marker
    public PhoneAuthLinkRequest(@ParcelableSpec.IdField(id = 1) String str, @ParcelableSpec.IdField(id = 2) PhoneAuthCredential phoneAuthCredential) {
        this.cachedState = str;
        this.credential = phoneAuthCredential;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position, which finishObjectHeader receives once both fields are
        // written, so the order must stay begin, fields, finish.
        int i2 = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.cachedState, false);
        // The flags argument i is passed through to the nested credential's own write.
        ParcelWriter.writeParcelable(parcel, 2, this.credential, i, false);
        ParcelWriter.finishObjectHeader(parcel, i2);
    }

    public final PhoneAuthCredential getCredential() {
        return this.credential;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
