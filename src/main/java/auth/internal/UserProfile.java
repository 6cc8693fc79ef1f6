/*
 * Holds the account data returned after a provider sign-in: ID, refresh and access tokens with the
 * expiry as a string, the provider and local ids, profile fields such as email, name, photo and
 * phone, and flags for verified email, new user and anonymous. Every field is final and is set
 * once by the constructor. writeToParcel writes them in id order from 2 to 17. The CreatorSpec
 * names UserProfileCreator, the class of the CREATOR instance, as the reader that rebuilds an
 * object from those ids.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A provider sign-in's answer as the service keeps it: tokens, the provider's profile of the
 * user, and whether the account is new.
 */
@ParcelableSpec.CreatorSpec(creator = "UserProfileCreator")
public final class UserProfile extends AbstractParcelable {
    /**
     * Parcelable lookup goes through this static field, which is an instance of the
     * UserProfileCreator named in the CreatorSpec annotation.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new UserProfileCreator();

    /**
     * Field ids run from 2 to 17, and no field uses id 1. Each id appears three times: in the
     * FieldSpec, in the constructor's IdField and in writeToParcel. The three must agree, or a
     * value read back lands in the wrong field.
     */
    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 2)
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getRefreshToken", id = 3)
    private final String refreshToken;

    @ParcelableSpec.FieldSpec(getter = "getAccessToken", id = 4)
    @Nullable
    private final String accessToken;

    @ParcelableSpec.FieldSpec(getter = "getExpiresIn", id = 5)
    private final String expiresIn;

    @ParcelableSpec.FieldSpec(getter = "getGaiaId", id = 6)
    @Nullable
    private final String gaiaId;

    @ParcelableSpec.FieldSpec(getter = "getProviderId", id = 7)
    private final String providerId;

    @ParcelableSpec.FieldSpec(getter = "getLocalId", id = 8)
    private final String localId;

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 9)
    @Nullable
    private final String email;

    /**
     * The three flags, ids 10, 11 and 16, are primitives, so they always hold a value and are
     * written with writeBoolean rather than writeString.
     */
    @ParcelableSpec.FieldSpec(getter = "getEmailVerified", id = 10)
    private final boolean emailVerified;

    @ParcelableSpec.FieldSpec(getter = "getIsNewUser", id = 11)
    private final boolean isNewUser;

    @ParcelableSpec.FieldSpec(getter = "getDisplayName", id = 12)
    @Nullable
    private final String displayName;

    @ParcelableSpec.FieldSpec(getter = "getPhotoUrl", id = 13)
    @Nullable
    private final String photoUrl;

    @ParcelableSpec.FieldSpec(getter = "getPhoneNumber", id = 14)
    @Nullable
    private final String phoneNumber;

    @ParcelableSpec.FieldSpec(getter = "getCustomAuth", id = 15)
    @Nullable
    private final String customAuth;

    @ParcelableSpec.FieldSpec(getter = "getAnonymous", id = 16)
    private final boolean anonymous;

    @ParcelableSpec.FieldSpec(getter = "getAuthProvider", id = 17)
    @Nullable
    private final String authProvider;

    @ParcelableSpec.Marker
    public UserProfile(@ParcelableSpec.IdField(id = 2) String idToken, @ParcelableSpec.IdField(id = 3) String refreshToken, @ParcelableSpec.IdField(id = 4) @Nullable String accessToken, @ParcelableSpec.IdField(id = 5) String expiresIn, @ParcelableSpec.IdField(id = 6) @Nullable String gaiaId, @ParcelableSpec.IdField(id = 7) String providerId, @ParcelableSpec.IdField(id = 8) String localId, @ParcelableSpec.IdField(id = 9) @Nullable String email, @ParcelableSpec.IdField(id = 10) boolean emailVerified, @ParcelableSpec.IdField(id = 11) boolean isNewUser, @ParcelableSpec.IdField(id = 12) @Nullable String displayName, @ParcelableSpec.IdField(id = 13) @Nullable String photoUrl, @ParcelableSpec.IdField(id = 14) @Nullable String phoneNumber, @ParcelableSpec.IdField(id = 15) @Nullable String customAuth, @ParcelableSpec.IdField(id = 16) boolean anonymous, @ParcelableSpec.IdField(id = 17) @Nullable String authProvider) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.gaiaId = gaiaId;
        this.providerId = providerId;
        this.localId = localId;
        this.email = email;
        this.emailVerified = emailVerified;
        this.isNewUser = isNewUser;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.phoneNumber = phoneNumber;
        this.customAuth = customAuth;
        this.anonymous = anonymous;
        this.authProvider = authProvider;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object, so every field write must fall between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.idToken, false);
        ParcelWriter.writeString(parcel, 3, this.refreshToken, false);
        ParcelWriter.writeString(parcel, 4, this.accessToken, false);
        ParcelWriter.writeString(parcel, 5, this.expiresIn, false);
        ParcelWriter.writeString(parcel, 6, this.gaiaId, false);
        ParcelWriter.writeString(parcel, 7, this.providerId, false);
        ParcelWriter.writeString(parcel, 8, this.localId, false);
        ParcelWriter.writeString(parcel, 9, this.email, false);
        // Fields are written in ascending id order, strings with writeString and flags with
        // writeBoolean.
        ParcelWriter.writeBoolean(parcel, 10, this.emailVerified);
        ParcelWriter.writeBoolean(parcel, 11, this.isNewUser);
        ParcelWriter.writeString(parcel, 12, this.displayName, false);
        ParcelWriter.writeString(parcel, 13, this.photoUrl, false);
        ParcelWriter.writeString(parcel, 14, this.phoneNumber, false);
        ParcelWriter.writeString(parcel, 15, this.customAuth, false);
        ParcelWriter.writeBoolean(parcel, 16, this.anonymous);
        ParcelWriter.writeString(parcel, 17, this.authProvider, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
