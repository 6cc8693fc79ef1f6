/*
 * Holds an ID token and an access token and writes them into a parcel as string fields 1 and 2;
 * TokenPairCreator, set as CREATOR, is what Android uses to rebuild the pair.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A pair of tokens as the service keeps them.
 */
@ParcelableSpec.CreatorSpec(creator = "TokenPairCreator")
public final class TokenPair extends AbstractParcelable {
    public static final Parcelable.Creator<TokenPair> CREATOR = new TokenPairCreator();

    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 2)
    private final String accessToken;

    @ParcelableSpec.Marker
    public TokenPair(@ParcelableSpec.IdField(id = 1) String idToken, @ParcelableSpec.IdField(id = 2) String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings sit inside one object header, which finishObjectHeader closes using this
        // start position; the reader must match ids 1 and 2.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.accessToken, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
