/*
 * Holds one signed-in user: a token response, a list of per-provider user infos with one picked as
 * the default, and extras such as the multi-factor list and OAuth credential. The public
 * constructor keeps only the app name and fills the info lists through withProviderData, and
 * copyOf rebuilds a user from any ProviderUserBase. Profile getters delegate to the default info,
 * and the token getters read the cached token state, which setMetadata must set first. The
 * anonymous flag is worked out lazily from the info count and the token's sign-in provider, and
 * writeToParcel pairs with DefaultUserCreator through field ids 1 to 12.
 */
package app.auth.verify;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import annotation.Nullable;
import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.AuthClient;
import auth.AuthUserInfo;
import auth.ExpiringToken;
import auth.MultiFactorInfo;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;
import auth.ProviderUserBase;
import auth.internal.TokenResponse;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ParcelableSpec.CreatorSpec(
        creator = "DefaultFirebaseUserCreator")
public final class DefaultUser extends ProviderUserBase {

    /**
     * Android's Parcelable contract looks this field up by name to rebuild instances;
     * DefaultUserCreator reads the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<DefaultUser> CREATOR = new DefaultUserCreator();

    /**
     * Token response holding the access and refresh tokens; null after the public constructor
     * until setMetadata stores one, and also read by getTenantId and isAnonymous.
     */
    @ParcelableSpec.FieldSpec(getter = "getCachedTokenState", id = 1)
    private TokenResponse cachedTokenState;

    /**
     * The info whose provider id is "firebase", or the first info when none has it; every profile
     * getter reads from it.
     */
    @ParcelableSpec.FieldSpec(getter = "getDefaultAuthUserInfo", id = 2)
    private DefaultUserInfo defaultUserInfo;

    /**
     * Only the name is kept, so getApp looks the app up again on each call, and
     * FirebaseApp.getInstance throws if no app with that name exists.
     */
    @ParcelableSpec.FieldSpec(getter = "getFirebaseAppName", id = 3)
    private final String firebaseAppName;

    @ParcelableSpec.FieldSpec(getter = "getUserType", id = 4)
    private String userType;

    @ParcelableSpec.FieldSpec(getter = "getUserInfos", id = 5)
    private List<DefaultUserInfo> userInfos;

    /**
     * Provider ids of every info except the "firebase" one, in list order, with duplicates kept.
     */
    @ParcelableSpec.FieldSpec(getter = "getProviders", id = 6)
    private List<String> providers;

    @ParcelableSpec.FieldSpec(getter = "getCurrentVersion", id = 7)
    private String version;

    /**
     * Null means not computed yet; once false it stays false, while true is recomputed on every
     * isAnonymous call.
     */
    @ParcelableSpec.FieldSpec(getter = "isAnonymous", id = 8)
    private Boolean anonymous;

    @ParcelableSpec.FieldSpec(getter = "getMetadata", id = 9)
    private TimePair metadata;

    @ParcelableSpec.FieldSpec(getter = "isNewUser", id = 10)
    private boolean newUser;

    @ParcelableSpec.FieldSpec(getter = "getDefaultOAuthCredential", id = 11)
    private OAuthCredential oauthCredential;

    /**
     * Phone factors only; null when setProviderData got null or an empty list.
     */
    @ParcelableSpec.FieldSpec(getter = "getMultiFactorInfoList", id = 12)
    private MultiFactorInfoList multiFactorInfoList;

    /**
     * Requires a non-null app; the list must hold DefaultUserInfo objects, since withProviderData
     * casts each entry and falls back to the first.
     */
    public DefaultUser(FirebaseApp firebaseApp, List<? extends AuthUserInfo> list) {
        Preconditions.checkNotNull(firebaseApp);
        this.firebaseAppName = firebaseApp.getName();
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";
        withProviderData(list);
    }

    /**
     * Copies through the public constructor, so the source's infos are cast again and the default
     * info is picked again. Version, user type and TimePair carry over only from another
     * DefaultUser, and the token state is copied when the source has one. The copy's multi-factor
     * list, OAuth credential and new-user flag stay unset.
     */
    public static ProviderUserBase copyOf(FirebaseApp firebaseApp, ProviderUserBase firebaseUser) {
        DefaultUser defaultFirebaseUser = new DefaultUser(firebaseApp, firebaseUser.getUserInfos());

        if (firebaseUser instanceof DefaultUser) {
            defaultFirebaseUser.version = ((DefaultUser) firebaseUser).version;
            defaultFirebaseUser.userType = ((DefaultUser) firebaseUser).userType;
            defaultFirebaseUser.metadata = ((DefaultUser) firebaseUser).metadata;
        } else {
            defaultFirebaseUser.metadata = null;
        }

        if (firebaseUser.getUserMetadata() != null) {
            defaultFirebaseUser.setMetadata(firebaseUser.getUserMetadata());
        }

        // When isAnonymous returns false, anonymous is pinned to false. Otherwise it stays
        // null and is worked out on the first isAnonymous call.
        if (!firebaseUser.isAnonymous()) {
            defaultFirebaseUser.markNotAnonymous();
        }

        return defaultFirebaseUser;
    }

    @Override
    @NonNull
    public final FirebaseApp getApp() {
        return FirebaseApp.getInstance(this.firebaseAppName);
    }

    /**
     * Returns this same object, not a new one, after pinning anonymous to false.
     */
    @Override
    public final ProviderUserBase copyUser() {
        markNotAnonymous();
        return this;
    }

    @Override
    @NonNull
    public final ProviderUserBase withProviderData(List<? extends AuthUserInfo> list) {
        Preconditions.checkNotNull(list);
        // Both lists are replaced, not appended to, so each call resets infos and providers.
        // Example: ids firebase, x and y give three infos, providers [x, y], and the firebase
        // entry as the default.
        this.userInfos = new ArrayList(list.size());
        this.providers = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            AuthUserInfo userInfo = (AuthUserInfo) list.get(i);
            // The "firebase" entry becomes the default info; all others count as providers
            if (userInfo.getProviderId().equals("firebase")) {
                this.defaultUserInfo = (DefaultUserInfo) userInfo;
            } else {
                this.providers.add(userInfo.getProviderId());
            }
            // Each entry must be a DefaultUserInfo, or the cast throws ClassCastException.
            this.userInfos.add((DefaultUserInfo) list.get(i));
        }
        // With no "firebase" entry the first info becomes the default; an empty list with no
        // default set earlier throws IndexOutOfBoundsException here.
        if (this.defaultUserInfo == null) {
            this.defaultUserInfo = this.userInfos.get(0);
        }
        return this;
    }

    @Override
    @NonNull
    public final String getIdToken() {
        // Throws NullPointerException until setMetadata has stored a token state, because the
        // public constructor leaves it null.
        return this.cachedTokenState.getAccessToken();
    }

    @Override
    @NonNull
    public final String getRefreshToken() {
        return this.cachedTokenState.getRefreshToken();
    }

    @Override
    @Nullable
    public final String getDisplayName() {
        return this.defaultUserInfo.getDisplayName();
    }

    @Override
    public final void setMetadata(TokenResponse tokenState) {
        // This replaces the cached token state, not the TimePair metadata; null is rejected.
        this.cachedTokenState = Preconditions.checkNotNull(tokenState);
    }

    @Override
    public final void setProviderData(List<MultiFactorInfo> list) {
        // This sets the multi-factor list and keeps phone factors only: one phone factor plus one
        // other factor yields a one-entry list.
        MultiFactorInfoList multiFactorInfoList;
        if (list == null || list.isEmpty()) {
            multiFactorInfoList = null;
        } else {
            List<PhoneMultiFactorInfo> phoneMultiFactorInfos = new ArrayList();
            for (MultiFactorInfo multiFactorInfo : list) {
                if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
                    phoneMultiFactorInfos.add((PhoneMultiFactorInfo) multiFactorInfo);
                }
            }
            multiFactorInfoList = new MultiFactorInfoList(phoneMultiFactorInfos);
        }
        this.multiFactorInfoList = multiFactorInfoList;
    }

    public final DefaultUser markNotAnonymous() {
        this.anonymous = Boolean.FALSE;
        return this;
    }

    @Nullable
    public final List<MultiFactorInfo> getMultiFactorInfos() {
        // Returns a fresh empty list rather than null when no factors are stored.
        return this.multiFactorInfoList != null ? this.multiFactorInfoList.getMultiFactorInfo() : new ArrayList();
    }

    @Override
    @NonNull
    public final String getProviderId() {
        return this.defaultUserInfo.getProviderId();
    }

    @Override
    @Nullable
    public final String getEmail() {
        return this.defaultUserInfo.getEmail();
    }

    @Override
    @NonNull
    public final String getPhoneNumber() {
        return this.defaultUserInfo.getPhoneNumber();
    }

    @Override
    @Nullable
    public final Uri getPhotoUrl() {
        return this.defaultUserInfo.getPhotoUrl();
    }

    @Override
    public final AuthClient getAuthProvider() {
        // Each call wraps this user in a new AccountProvider.
        return new AccountProvider(this);
    }

    @Override
    @Nullable
    public final String getTenantId() {
        Map map;
        // Returns null without parsing when there is no token state or no access token, and also
        // when the claims hold no "firebase" map.
        if (!(this.cachedTokenState == null || this.cachedTokenState.getAccessToken() == null)) {
            // Reads the "tenant" entry from the token's "firebase" claim
            map = (Map) TokenParser.parse(this.cachedTokenState.getAccessToken()).getClaims().get("firebase");
            if (map != null) {
                return (String) map.get("tenant");
            }
        }
        return null;
    }

    @Override
    public final boolean isAnonymous() {
        String signInProvider;
        // Recomputes while the flag is null or true; a stored false short-circuits. Example: one
        // info and no token state give an empty provider string, so the flag becomes true, and two
        // infos make it false whatever the token says.
        if (this.anonymous == null || this.anonymous) {
            if (this.cachedTokenState != null) {
                signInProvider = TokenParser.parse(this.cachedTokenState.getAccessToken()).getSignInProvider();
            } else {
                signInProvider = "";
            }
            // A "custom" sign-in provider forces false even with a single info.
            this.anonymous = this.userInfos.size() <= 1 && (signInProvider == null || !signInProvider.equals("custom"));
        }
        return this.anonymous;
    }

    @Override
    public final boolean isEmailVerified() {
        return this.defaultUserInfo.isEmailVerified();
    }

    /**
     * Field 8 is written through isAnonymous, so the cached flag is computed, and stored on
     * this instance, before it is written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The ids written here must pair with the cases in DefaultUserCreator; renumbering one
        // field sends its value to a different slot on read.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.cachedTokenState, i, false);
        ParcelWriter.writeParcelable(parcel, 2, this.defaultUserInfo, i, false);
        ParcelWriter.writeString(parcel, 3, this.firebaseAppName, false);
        ParcelWriter.writeString(parcel, 4, this.userType, false);
        ParcelWriter.writeParcelableList(parcel, 5, this.userInfos, false);
        ParcelWriter.writeStringList(parcel, 6, this.providers, false);
        ParcelWriter.writeString(parcel, 7, this.version, false);
        ParcelWriter.writeBooleanObject(parcel, 8, Boolean.valueOf(isAnonymous()), false);
        ParcelWriter.writeParcelable(parcel, 9, this.metadata, i, false);
        ParcelWriter.writeBoolean(parcel, 10, this.newUser);
        ParcelWriter.writeParcelable(parcel, 11, this.oauthCredential, i, false);
        ParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    @Nullable
    public final String getUid() {
        return this.defaultUserInfo.getUid();
    }

    /**
     * Parcel constructor used by DefaultUserCreator: it stores each argument without checks, so a
     * field absent from the parcel stays null, or false for newUser.
     */
    @ParcelableSpec.Marker
    public DefaultUser(@ParcelableSpec.IdField(id = 1) TokenResponse cachedTokenState,
                @ParcelableSpec.IdField(id = 2) DefaultUserInfo defaultUserInfo,
                @ParcelableSpec.IdField(id = 3) String firebaseAppName,
                @ParcelableSpec.IdField(id = 4) String userType,
                @ParcelableSpec.IdField(id = 5) List<DefaultUserInfo> userInfos,
                @ParcelableSpec.IdField(id = 6) List<String> providers,
                @ParcelableSpec.IdField(id = 7) String version,
                @ParcelableSpec.IdField(id = 8) Boolean anonymous,
                @ParcelableSpec.IdField(id = 9) TimePair metadata,
                @ParcelableSpec.IdField(id = 10) boolean newUser,
                @ParcelableSpec.IdField(id = 11) OAuthCredential oauthCredential,
                @ParcelableSpec.IdField(id = 12) MultiFactorInfoList multiFactorInfoList) {
        this.cachedTokenState = cachedTokenState;
        this.defaultUserInfo = defaultUserInfo;
        this.firebaseAppName = firebaseAppName;
        this.userType = userType;
        this.userInfos = userInfos;
        this.providers = providers;
        this.version = version;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.oauthCredential = oauthCredential;
        this.multiFactorInfoList = multiFactorInfoList;
    }

    @Override
    @NonNull
    public final TokenResponse getUserMetadata() {
        // Returns the cached token state; copyOf reads it here and passes it to setMetadata.
        return this.cachedTokenState;
    }

    @Override
    @Nullable
    public final List<String> getProviderIds() {
        return this.providers;
    }

    @Nullable
    public final OAuthCredential getOAuthCredential() {
        return this.oauthCredential;
    }

    /**
     * Chainable; copyOf copies this value from one DefaultUser to another.
     */
    public final DefaultUser setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * The same list object that getUserInfos returns, typed as DefaultUserInfo.
     */
    public final List<DefaultUserInfo> getUserInfos2() {
        return this.userInfos;
    }

    public final void setOAuthCredential(OAuthCredential oauthCredential) {
        this.oauthCredential = oauthCredential;
    }

    public final void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public final void setTimePair(TimePair metadata) {
        this.metadata = metadata;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    @Override
    public final ExpiringToken getAppInfo() {
        // Exposes the TimePair metadata as the ExpiringToken; null unless set by setTimePair,
        // copyOf or the parcel.
        return this.metadata;
    }

    @Override
    @NonNull
    public final List<? extends AuthUserInfo> getUserInfos() {
        return this.userInfos;
    }
}
