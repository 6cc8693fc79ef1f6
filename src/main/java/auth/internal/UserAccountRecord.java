/*
 * Holds one account from the identity server's lookup answer. fromJson and factorFromJson turn the
 * server's JSON into a record, the getters serve the profile and lists, and writeToParcel sends it
 * all across a parcel. The constructor sets all but two fields: whether the account is new and the
 * provider credential are set afterwards. Null lists become empty ones, so the list getters never
 * return null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.MultiFactorInfo;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

/**
 * An account as the identity server keeps it (one user of a lookup): its profile, its provider
 * profiles, when it was made and last signed in to, its second factors; and, from the sign-in that
 * fetched it, whether it is new and the provider credential used.
 */
@ParcelableSpec.CreatorSpec(creator = "UserAccountRecordCreator")
public final class UserAccountRecord extends ProviderUserDetails implements Parcelable {
    public static final Parcelable.Creator<UserAccountRecord> CREATOR = new UserAccountRecordCreator();

    /**
     * Kept besides the copy given to the base class. writeToParcel writes this field as id 5,
     * while the other profile values come from the base getters.
     */
    @Nullable
    private final String photoUrl;
    private final List<ProviderUserInfo> providerUserInfos;
    private final long creationTimestamp;
    private final long lastSignInTimestamp;
    private final List<PhoneMultiFactorInfo> factors;
    /**
     * These are not constructor arguments: they are false and null until their setters are called,
     * and they are parcelled as ids 11 and 12.
     */
    private boolean newUser;
    @Nullable
    private OAuthCredential credentialInfo;

    public UserAccountRecord(String uid, @Nullable String email, boolean emailVerified, @Nullable String displayName,
                             @Nullable String photoUrl, @Nullable String phoneNumber,
                             @Nullable List<ProviderUserInfo> providerUserInfos, long creationTimestamp,
                             long lastSignInTimestamp, @Nullable List<PhoneMultiFactorInfo> factors) {
        super(uid, email, emailVerified, displayName, photoUrl, phoneNumber);
        this.photoUrl = photoUrl;
        // The given list itself is kept, not a copy, so later changes by the caller show through
        // getProviderUserInfos.
        this.providerUserInfos = providerUserInfos != null ? providerUserInfos : new ArrayList<>();
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.factors = factors != null ? factors : new ArrayList<>();
    }

    /** One user of the identity server's lookup answer. */
    public static UserAccountRecord fromJson(JSONObject json) {
        List<ProviderUserInfo> providers = new ArrayList<>();
        // optJSONArray gives null when providerUserInfo is missing or not an array. The loop test
        // then ends at once, leaving an empty list.
        JSONArray providerArray = json.optJSONArray("providerUserInfo");
        for (int i = 0; providerArray != null && i < providerArray.length(); i++) {
            JSONObject p = providerArray.optJSONObject(i);
            providers.add(new ProviderUserInfo(p.optString("federatedId", null), p.optString("displayName", null),
                    p.optString("photoUrl", null), p.optString("providerId", null), p.optString("rawUserInfo", null),
                    p.optString("phoneNumber", null), p.optString("email", null)));
        }
        List<PhoneMultiFactorInfo> factors = new ArrayList<>();
        JSONArray mfaArray = json.optJSONArray("mfaInfo");
        for (int i = 0; mfaArray != null && i < mfaArray.length(); i++) {
            factors.add(factorFromJson(mfaArray.optJSONObject(i)));
        }
        // optString without a default turns a missing localId into an empty string, and optLong
        // turns a missing createdAt or lastLoginAt into 0.
        return new UserAccountRecord(json.optString("localId"), json.optString("email", null),
                json.optBoolean("emailVerified"), json.optString("displayName", null), json.optString("photoUrl", null),
                json.optString("phoneNumber", null), providers, json.optLong("createdAt"), json.optLong("lastLoginAt"),
                factors);
    }

    /** A second factor as the identity server lists it (mfaInfo). */
    public static PhoneMultiFactorInfo factorFromJson(JSONObject json) {
        long enrolledAt = 0;
        // An absent enrolledAt becomes an empty string, which fails the length test and leaves the
        // enrollment time at 0.
        String time = json.optString("enrolledAt", "");
        if (time.length() >= 19) {
            // A new formatter per call means no formatter state is shared between callers or
            // threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // Only the first 19 characters, the seconds-precision form, are parsed as UTC, so
                // fractional seconds and any zone suffix after them are dropped. A malformed value
                // gives 0.
                enrolledAt = format.parse(time.substring(0, 19)).getTime();
            } catch (ParseException e) {
                enrolledAt = 0;
            }
        }
        return new PhoneMultiFactorInfo(json.optString("mfaEnrollmentId"), json.optString("displayName", null),
                enrolledAt, json.optString("phoneInfo"));
    }

    public final List<ProviderUserInfo> getProviderUserInfos() {
        return providerUserInfos;
    }

    public final long getCreationTimestamp() {
        return creationTimestamp;
    }

    public final long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }

    /** The second factors, as the user's multi-factor list takes them. */
    public final List<MultiFactorInfo> getProviderData() {
        // A List<PhoneMultiFactorInfo> is not a List<MultiFactorInfo> in Java, so the factors are
        // copied into a new list, and changes to that list do not reach the record.
        return new ArrayList<MultiFactorInfo>(factors);
    }

    public final boolean isNewUser() {
        return newUser;
    }

    public final void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    @Nullable
    public final OAuthCredential getCredentialInfo() {
        return credentialInfo;
    }

    public final void setCredentialInfo(@Nullable OAuthCredential credentialInfo) {
        this.credentialInfo = credentialInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field carries an id from 1 to 12, and the UserAccountRecordCreator named in
        // CreatorSpec reads by those ids, so an id changed here has to change there too.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getUid(), false);
        ParcelWriter.writeString(parcel, 2, getEmail(), false);
        ParcelWriter.writeBoolean(parcel, 3, isEmailVerified());
        ParcelWriter.writeString(parcel, 4, getDisplayName(), false);
        ParcelWriter.writeString(parcel, 5, photoUrl, false);
        ParcelWriter.writeString(parcel, 6, getPhoneNumber(), false);
        ParcelWriter.writeParcelableList(parcel, 7, providerUserInfos, false);
        ParcelWriter.writeLong(parcel, 8, creationTimestamp);
        ParcelWriter.writeLong(parcel, 9, lastSignInTimestamp);
        ParcelWriter.writeParcelableList(parcel, 10, factors, false);
        ParcelWriter.writeBoolean(parcel, 11, newUser);
        // credentialInfo may be null here, as it is until setCredentialInfo is called.
        ParcelWriter.writeParcelable(parcel, 12, credentialInfo, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
