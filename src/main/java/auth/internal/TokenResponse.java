package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.TokenResponseCreator;

/**
 * A user's token state: the access (ID) token, the refresh token, the lifetime in seconds and the
 * token type, with the time it was issued. The tree also names it CachedTokenState, UserMetadata
 * and AuthResponse.
 */
@ParcelableSpec.CreatorSpec(creator = "TokenResponseCreator")
public final class TokenResponse extends AbstractParcelable {

    public static final Parcelable.Creator<TokenResponse> CREATOR = new TokenResponseCreator();

    /** A token is refreshed this long before it expires. */
    private static final long EXPIRY_MARGIN_MILLIS = 300000L;

    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 1)
    private final String accessToken;

    @ParcelableSpec.FieldSpec(getter = "getRefreshToken", id = 2)
    private final String refreshToken;

    @ParcelableSpec.FieldSpec(getter = "getExpirationTime", id = 3)
    private final Long expiresIn;

    @ParcelableSpec.FieldSpec(getter = "getTokenType", id = 4)
    private final String tokenType;

    /** Not parcelled: a token read back counts from the time it is read. */
    private final long issuedAt;

    @ParcelableSpec.Marker
    public TokenResponse(@ParcelableSpec.IdField(id = 1) String accessToken,
                         @ParcelableSpec.IdField(id = 2) String refreshToken,
                         @ParcelableSpec.IdField(id = 3) Long expiresIn,
                         @ParcelableSpec.IdField(id = 4) String tokenType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = System.currentTimeMillis();
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    /** The token's lifetime in seconds, 0 when unknown. */
    public final long getExpirationTime() {
        return expiresIn == null ? 0 : expiresIn;
    }

    public final String getTokenType() {
        return tokenType;
    }

    /** When the token was issued, in milliseconds. */
    public final long getIssuedAt() {
        return issuedAt;
    }

    /** True while the access token has more than five minutes left. */
    public final boolean isValid() {
        return System.currentTimeMillis() + EXPIRY_MARGIN_MILLIS < issuedAt + getExpirationTime() * 1000;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, accessToken, false);
        ParcelWriter.writeString(parcel, 2, refreshToken, false);
        ParcelWriter.writeLong(parcel, 3, getExpirationTime());
        ParcelWriter.writeString(parcel, 4, tokenType, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
