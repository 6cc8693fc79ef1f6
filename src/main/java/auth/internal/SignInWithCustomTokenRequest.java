/*
 * Holds a custom token and an optional tenant id and writes them into a parcel as string fields 1
 * and 2; SignInWithCustomTokenRequestCreator reads them back by the same ids, so the writer and
 * the creator must change together.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to sign in with a custom token minted by the app's own server.
 */
@ParcelableSpec.CreatorSpec(creator = "SignInWithCustomTokenRequestCreator")
public final class SignInWithCustomTokenRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SignInWithCustomTokenRequest> CREATOR = new SignInWithCustomTokenRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getToken", id = 1)
    private final String token;

    /**
     * May be null; the creator also leaves it null when field 2 is missing from the parcel.
     */
    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.Marker
    public SignInWithCustomTokenRequest(@ParcelableSpec.IdField(id = 1) String token, @ParcelableSpec.IdField(id = 2) @Nullable String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }

    public final String getToken() {
        return token;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings go inside one object header, and finishObjectHeader needs the start
        // position returned here.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.token, false);
        ParcelWriter.writeString(parcel, 2, this.tenantId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
