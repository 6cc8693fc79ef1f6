/*
 * Holds the provider id, raw profile JSON and new-user flag of one sign-in, and parcels them as
 * fields 1 to 3, which AdditionalUserInfoImplCreator reads back. getProfile parses the JSON
 * through MapParser on every call, and getUsername reads a provider-specific key from that map.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.AdditionalUserInfo;

/**
 * What a sign-in tells about the user beyond the account: the provider, its raw profile JSON and
 * whether the account was just created.
 */
@ParcelableSpec.CreatorSpec(creator = "AdditionalUserInfoImplCreator")
public final class AdditionalUserInfoImpl extends AbstractParcelable implements AdditionalUserInfo {

    public static final Parcelable.Creator<AdditionalUserInfoImpl> CREATOR = new AdditionalUserInfoImplCreator();

    @ParcelableSpec.FieldSpec(getter = "getProviderId", id = 1)
    private final String providerId;

    @ParcelableSpec.FieldSpec(getter = "getRawUserInfo", id = 2)
    private final String rawUserInfo;

    @ParcelableSpec.FieldSpec(getter = "isNewUser", id = 3)
    private final boolean isNewUser;

    @ParcelableSpec.Marker
    public AdditionalUserInfoImpl(@ParcelableSpec.IdField(id = 1) String providerId,
                                  @ParcelableSpec.IdField(id = 2) String rawUserInfo,
                                  @ParcelableSpec.IdField(id = 3) boolean isNewUser) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.isNewUser = isNewUser;
    }

    /**
     * With no provider or profile, getProfile and getUsername both return null.
     */
    public AdditionalUserInfoImpl(boolean isNewUser) {
        this(null, null, isNewUser);
    }

    @Nullable
    @Override
    public final Map<String, Object> getProfile() {
        // Null or empty text gives null, but text that is not a JSON object gives an empty map, so
        // a non-null profile can still be empty.
        return TextUtils.isEmpty(rawUserInfo) ? null : MapParser.toMap(rawUserInfo);
    }

    @Nullable
    @Override
    public final String getProviderId() {
        return providerId;
    }

    /** The user name that GitHub ("login") and Twitter ("screen_name") give; null for others. */
    @Nullable
    @Override
    public final String getUsername() {
        // For providerId "github.com" and raw text {"login":"abc"}, this returns "abc". A provider
        // without a known key returns null even when a profile exists.
        Map<String, Object> profile = getProfile();
        if (profile == null) {
            return null;
        }
        if ("github.com".equals(providerId)) {
            return (String) profile.get("login");
        }
        return "twitter.com".equals(providerId) ? (String) profile.get("screen_name") : null;
    }

    @Override
    public final boolean isNewUser() {
        return isNewUser;
    }

    @Nullable
    public final String getRawUserInfo() {
        return rawUserInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 3 here must match the FieldSpec ids and the cases in the creator; the
        // header records the length that the reader checks against.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, providerId, false);
        ParcelWriter.writeString(parcel, 2, rawUserInfo, false);
        ParcelWriter.writeBoolean(parcel, 3, isNewUser);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
