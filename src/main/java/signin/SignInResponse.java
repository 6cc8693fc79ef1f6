/*
 * Carries a sign-in service reply: a ConnectionResult plus an optional ResolveAccountResponse,
 * tagged as fields 2 and 3 after version field 1. SignInCallbacksStub decodes it through
 * SignInResponseCreator before calling onSignInResponse. The int constructor builds a reply from a
 * status code alone, giving version 1, a ConnectionResult holding that code with a null second
 * argument, and no account response.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.ConnectionResult;
import app.common.ResolveAccountResponse;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import nullness.Nullable;

@ParcelableSpec.CreatorSpec(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractParcelable {

    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;

    @ParcelableSpec.FieldSpec(getter = "getConnectionResult", id = 2)
    private final ConnectionResult connectionResult;

    @ParcelableSpec.FieldSpec(getter = "getResolveAccountResponse", id = 3)
    @Nullable
    private final ResolveAccountResponse resolveAccountResponse;

    @ParcelableSpec.Marker
    public SignInResponse(@ParcelableSpec.IdField(id = 1) int versionCode,
                   @ParcelableSpec.IdField(id = 2) ConnectionResult connectionResult,
                   @ParcelableSpec.IdField(id = 3) @Nullable ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    private SignInResponse(ConnectionResult connectionResult, @Nullable ResolveAccountResponse resolveAccountResponse) {
        this(1, connectionResult,null);
    }

    /**
     * For example, new SignInResponse(4) yields new ConnectionResult(4, null) with version 1 and a
     * null resolveAccountResponse, so callers must handle a null from getResolveAccountResponse.
     */
    public SignInResponse(int statusCode) {
        this(new ConnectionResult(statusCode, null), null);
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    @Nullable
    public final ResolveAccountResponse getResolveAccountResponse() { return this.resolveAccountResponse; }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeParcelable(out, 2, this.connectionResult, flags, false);
        // Field 3 may be null here, as it is for any reply built from a status code.
        ParcelWriter.writeParcelable(out, 3, this.resolveAccountResponse, flags, false);
        ParcelWriter.finishObjectHeader(out, pos);
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
}
