/*
 * Holds one sign-in provider's profile for a user (uid, provider id, display name, photo, email,
 * phone, email-verified flag and the provider's raw user JSON) and carries it across process
 * boundaries as a safe parcel. There are three ways to build one: from a ProviderUserInfo, from a
 * ProviderUserDetails (which fixes the provider id to "firebase"), or through the parcel
 * constructor that DefaultUserInfoCreator calls. writeToParcel writes field ids 1 to 8, and the
 * creator reads those same ids back into the parcel constructor. photoUrlString is the form that
 * gets serialized, while photoUri caches the parsed Uri. toJson gives the same fields as a JSON
 * string.
 */
package app.auth.verify;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;
import auth.AuthUserInfo;

import auth.internal.InvalidJsonException;
import auth.internal.ProviderUserDetails;
import auth.internal.ProviderUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "DefaultAuthUserInfoCreator")
public final class DefaultUserInfo extends AbstractSafeParcelable implements AuthUserInfo {

    /**
     * Rebuilds instances from the field ids that writeToParcel writes, then hands them to the
     * parcel constructor.
     */
    public static final Parcelable.Creator<DefaultUserInfo> CREATOR = new DefaultUserInfoCreator();

    @NonNull
    @SafeParcelable.Field(getter = "getUid", id = 1)
    private final String uid;

    @NonNull
    @SafeParcelable.Field(getter = "getProviderId", id = 2)
    private final String providerId;

    @Nullable
    @SafeParcelable.Field(getter = "getEmail", id = 5)
    private final String email;

    @Nullable
    @SafeParcelable.Field(getter = "getDisplayName", id = 3)
    private final String displayName;

    /**
     * Not final, because the first two constructors set it only when a photo Uri exists. This
     * string, not the Uri, is what gets parceled and written to JSON.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getPhotoUrlString", id = 4)
    private String photoUrlString;
    /**
     * Has no parcel field id, so after unparceling it is rebuilt from photoUrlString. It is either
     * null or the parsed copy of that string.
     */
    @Nullable
    private Uri photoUri;

    @SafeParcelable.Field(getter = "isEmailVerified", id = 7)
    private final boolean emailVerified;

    @Nullable
    @SafeParcelable.Field(getter = "getRawUserInfo", id = 8)
    private final String rawUserInfo;

    @Nullable
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 6)
    private final String phoneNumber;

    /**
     * Takes the uid from the federated id, not a uid getter. The provider id must be non-empty or
     * checkNotEmpty rejects it. On this path emailVerified is always false.
     */
    public DefaultUserInfo(ProviderUserInfo userInfo) {
        Preconditions.checkNotNull(userInfo);
        uid = userInfo.getFederatedId();
        providerId = Preconditions.checkNotEmpty(userInfo.getProviderId());
        displayName = userInfo.getDisplayName();
        Uri photoUri = userInfo.getPhotoUri();
        // With no Uri, both photo fields stay null, so getPhotoUrl returns null.
        if (photoUri != null) {
            photoUrlString = photoUri.toString();
            this.photoUri = photoUri;
        }
        email = userInfo.getEmail();
        phoneNumber = userInfo.getPhoneNumber();
        emailVerified = false;
        rawUserInfo = userInfo.getRawUserInfo();
    }

    /**
     * Describes the account itself rather than an external provider: the provider id is the
     * constant "firebase", the uid must be non-empty, and no raw provider JSON is kept.
     */
    public DefaultUserInfo(ProviderUserDetails userDetails, String refreshToken) {
        Preconditions.checkNotNull(userDetails);
        Preconditions.checkNotEmpty("firebase");
        uid = Preconditions.checkNotEmpty(userDetails.getUid());
        providerId = "firebase";
        email = userDetails.getEmail();
        displayName = userDetails.getDisplayName();
        Uri photoUri = userDetails.getPhotoUri();
        if (photoUri != null) {
            photoUrlString = photoUri.toString();
            this.photoUri = photoUri;
        }
        emailVerified = userDetails.isEmailVerified();
        rawUserInfo = null;
        phoneNumber = userDetails.getPhoneNumber();
    }

    @NonNull
    @Override
    public final String getUid() {
        return uid;
    }

    @Nullable
    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Nullable
    @Override
    public final Uri getPhotoUrl() {
        // Parses only when the string is non-empty and nothing is cached yet, so the parse happens
        // at most once. For example, an instance from the parcel constructor with a non-empty
        // string already holds photoUri and returns it directly. An empty or null string gives
        // null.
        if (!(TextUtils.isEmpty(photoUrlString) || photoUri != null)) {
            photoUri = Uri.parse(photoUrlString);
        }
        return photoUri;
    }

    @NonNull
    @Override
    public final String getProviderId() {
        return providerId;
    }

    @Nullable
    public final String getRawUserInfo() {
        return rawUserInfo;
    }

    @Nullable
    @Override
    public final String getEmail() {
        return email;
    }

    @Nullable
    @Override
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public final boolean isEmailVerified() {
        return emailVerified;
    }

    /**
     * putOpt leaves out keys whose value is null, so absent fields are missing from the JSON
     * instead of written as null. isEmailVerified is always present. The JSON keys differ from the
     * field names where shown: uid is written as "userId" and photoUrlString as "photoUrl". A
     * JSONException is rethrown wrapped in InvalidJsonException.
     */
    @Nullable
    public final String toJson() {
        String str;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("userId", uid);
            jSONObject.putOpt("providerId", providerId);
            jSONObject.putOpt("displayName", displayName);
            jSONObject.putOpt("photoUrl", photoUrlString);
            jSONObject.putOpt("email", email);
            jSONObject.putOpt("phoneNumber", phoneNumber);
            jSONObject.putOpt("isEmailVerified", emailVerified);
            jSONObject.putOpt("rawUserInfo", rawUserInfo);
            str = jSONObject.toString();
        } catch (JSONException e) {
            throw new InvalidJsonException(e);
        }
        return str;
    }

    /**
     * Stores the values as given, without the non-empty checks the other constructors make. It
     * parses photoUri eagerly whenever photoUrlString is non-empty.
     */
    @SafeParcelable.Constructor
    @VisibleForTesting
    public DefaultUserInfo(
                @SafeParcelable.Param(id = 1)
                @NonNull String uid,
                @SafeParcelable.Param(id = 2)
                @NonNull String providerId,
                @SafeParcelable.Param(id = 5)
                @Nullable String email,
                @SafeParcelable.Param(id = 4)
                @Nullable String photoUrlString,
                @SafeParcelable.Param(id = 3)
                @Nullable String displayName,
                @SafeParcelable.Param(id = 6)
                @Nullable String phoneNumber,
                @SafeParcelable.Param(id = 7)
                boolean emailVerified,
                @SafeParcelable.Param(id = 8)
                @Nullable String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrlString = photoUrlString;
        if (!TextUtils.isEmpty(this.photoUrlString)) {
            this.photoUri = Uri.parse(this.photoUrlString);
        }
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The returned position lets finishObjectHeader fill in the object's size after all fields
        // are written.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, uid, false);
        SafeParcelWriter.writeString(out, 2, providerId, false);
        SafeParcelWriter.writeString(out, 3, displayName, false);
        SafeParcelWriter.writeString(out, 4, photoUrlString, false);
        SafeParcelWriter.writeString(out, 5, email, false);
        SafeParcelWriter.writeString(out, 6, phoneNumber, false);
        SafeParcelWriter.writeBoolean(out, 7, emailVerified);
        SafeParcelWriter.writeString(out, 8, rawUserInfo, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

}
