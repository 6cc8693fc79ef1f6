/*
 * Bundles the outcome of a sign-in: the user, the additional user info and any OAuth credential.
 * It is built either from a DefaultUser or, through SignInResultCreator, from parceled fields 1 to
 * 3. The DefaultUser constructor derives the additional info from the user's provider entries. The
 * parcel constructor stores whatever was read.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import auth.AdditionalUserInfo;
import auth.AuthCredential;
import auth.AuthSessionProvider;
import auth.ProviderUserBase;
import auth.OAuthCredential;

import java.util.List;

@SafeParcelable.Class(creator = "DefaultAuthResultCreator")
public final class SignInResult implements
        AuthSessionProvider {

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    @NonNull
    @SafeParcelable.Field(id = 1, getter = "getUser")
    private DefaultUser user;

    @Nullable
    @SafeParcelable.Field(id = 2, getter = "getAdditionalUserInfo")
    private AdditionalUserInfoImpl additionalUserInfo;

    @Nullable
    @SafeParcelable.Field(id = 3, getter = "getOAuthCredential")
    private OAuthCredential oAuthCredential;

    /**
     * A null user is rejected by checkNotNull before anything else runs.
     */
    public SignInResult(DefaultUser firebaseUser) {
        user = Preconditions.checkNotNull(firebaseUser);

        List<DefaultUserInfo> userInfos2 = user.getUserInfos2();
        additionalUserInfo = null;
        // The loop does not break, so the last entry with non-empty raw info wins. For entries [A
        // with raw JSON, B with none, C with raw JSON], C's provider id and JSON are used.
        for (int i = 0; i < userInfos2.size(); i++) {
            if (!TextUtils.isEmpty(userInfos2.get(i).getRawUserInfo())) {
                additionalUserInfo = new AdditionalUserInfoImpl(
                        userInfos2.get(i).getProviderId(),
                        userInfos2.get(i).getRawUserInfo(),
                        firebaseUser.isNewUser());
            }
        }

        // If no entry has raw info, this fallback carries only the new-user flag, so this
        // constructor never leaves the field null.
        if (additionalUserInfo == null) {
            additionalUserInfo = new AdditionalUserInfoImpl(firebaseUser.isNewUser());
        }

        // Taken as-is from the user and may be null.
        oAuthCredential = firebaseUser.getOAuthCredential();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeParcelable(dest, 1, user, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, additionalUserInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, oAuthCredential, flags, false);

        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    /**
     * Unlike the other constructor, this one does no provider scan and no fallback, so
     * additionalUserInfo can be null here.
     */
    @SafeParcelable.Constructor
    public SignInResult(
                @SafeParcelable.Param(id = 1)
                @NonNull DefaultUser user,
                @SafeParcelable.Param(id = 2)
                @Nullable AdditionalUserInfoImpl additionalUserInfo,
                @SafeParcelable.Param(id = 3)
                @Nullable OAuthCredential oAuthCredential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.oAuthCredential = oAuthCredential;
    }

    @Nullable
    @Override
    public final AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }

    @Nullable
    @Override
    public final AuthCredential getCredential() {
        return oAuthCredential;
    }

    @Nullable
    @Override
    public final ProviderUserBase getUser() {
        return user;
    }
}
