/*
 * Wraps a ResolveAccountRequest with a version code so it can travel in a parcel, with the version
 * as field 1 and the request as field 2. SignInRequestCreator reads it back, and
 * SignInServiceProxy.resolveAccount sends it.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ResolveAccountRequest;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

@ParcelableSpec.CreatorSpec(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractParcelable {
    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;

    @ParcelableSpec.FieldSpec(getter = "getResolveAccountRequest", id = 2)
    private final ResolveAccountRequest resolveAccountRequest;

    @ParcelableSpec.Marker
    public SignInRequest(@ParcelableSpec.IdField(id = 1) int verCode,
                  @ParcelableSpec.IdField(id = 2) ResolveAccountRequest request) {
        this.versionCode = verCode;
        this.resolveAccountRequest = request;
    }

    /**
     * Convenience constructor that fixes the version code at 1.
     */
    public SignInRequest(ResolveAccountRequest request) {
        this(1, request);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        // The request is written as a nested parcelable, so it is encoded by its own writeToParcel
        // with the same flags.
        ParcelWriter.writeParcelable(out, 2, this.resolveAccountRequest, flags, false);
        ParcelWriter.finishObjectHeader(out, pos);
    }

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
}
