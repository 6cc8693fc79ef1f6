/*
 * Keeps the state of a sign-in paused for a second factor and parcels it as fields 1 to 5.
 * signInWithCredential sends the chosen factor's assertion, with the pending session and the
 * first-step user, to FirebaseAuth. VerifyRetryFunction then continues the resulting Task with
 * this flow. The FirebaseAuth instance is looked up again from the stored app name on each call,
 * so only the name needs to survive parceling.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.AuthRequestBase;
import auth.AuthResultData;
import auth.AuthSessionProvider;
import auth.MultiFactorInfo;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;
import auth.UserInfoBase;
import tasks.Task;

/**
 * Completes a sign-in that asked for a second factor: it holds the enrolled factors to choose
 * from, the pending session, and the credential and user of the first step.
 */
@ParcelableSpec.CreatorSpec(creator = "SessionUserCreator")
public final class RecaptchaFlow extends AuthRequestBase {

    public static final Parcelable.Creator<RecaptchaFlow> CREATOR = new SessionUserCreator();

    @ParcelableSpec.FieldSpec(id = 1)
    private final List<PhoneMultiFactorInfo> phoneInfos;

    /**
     * Read back through getAuthResult, which returns the session itself.
     */
    @ParcelableSpec.FieldSpec(getter = "getAuthResult", id = 2)
    private final MultiFactorSession session;

    @ParcelableSpec.FieldSpec(id = 3)
    private final String firebaseAppName;

    @ParcelableSpec.FieldSpec(id = 4)
    @Nullable
    private final OAuthCredential credential;

    @ParcelableSpec.FieldSpec(id = 5)
    @Nullable
    private final DefaultUser user;

    @ParcelableSpec.Marker
    public RecaptchaFlow(@ParcelableSpec.IdField(id = 1) List<PhoneMultiFactorInfo> phoneInfos,
                         @ParcelableSpec.IdField(id = 2) MultiFactorSession session,
                         @ParcelableSpec.IdField(id = 3) String firebaseAppName,
                         @ParcelableSpec.IdField(id = 4) @Nullable OAuthCredential credential,
                         @ParcelableSpec.IdField(id = 5) @Nullable DefaultUser user) {
        // A null list becomes an empty one, so getListeners and writeToParcel never see null.
        this.phoneInfos = phoneInfos == null ? new ArrayList<>() : phoneInfos;
        this.session = session;
        this.firebaseAppName = firebaseAppName;
        this.credential = credential;
        this.user = user;
    }

    /** The credential of the first sign-in step, handed on with the result. */
    @Nullable
    public static OAuthCredential getCredential(RecaptchaFlow flow) {
        return flow.credential;
    }

    /** Signs in with the second factor; the first step's credential goes with the result. */
    @NonNull
    @Override
    public final Task<AuthSessionProvider> signInWithCredential(@NonNull UserInfoBase assertion) {
        // The assertion goes with the stored session and user; VerifyRetryFunction receives this
        // flow, whose first-step credential getCredential exposes.
        return getFirebaseAuth().finalizeMultiFactorSignIn(assertion, session, user)
                .continueWithTask(new VerifyRetryFunction(this));
    }

    @NonNull
    @Override
    public final AuthResultData getAuthResult() {
        return session;
    }

    @NonNull
    @Override
    public final FirebaseAuth getFirebaseAuth() {
        // Looking the app up by name means a parceled flow reaches the same app once recreated,
        // provided an app of that name exists.
        return FirebaseAuth.getInstance(FirebaseApp.getInstance(firebaseAppName));
    }

    /** The enrolled factors the user can choose from. */
    @NonNull
    @Override
    public final List<MultiFactorInfo> getListeners() {
        // Returns a copy, so callers that change the list leave the stored factors unchanged;
        // copying also widens the element type to MultiFactorInfo.
        return new ArrayList<MultiFactorInfo>(phoneInfos);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids must match the FieldSpec ids and the order SessionUserCreator reads them in;
        // credential and user may be null here.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelableList(parcel, 1, phoneInfos, false);
        ParcelWriter.writeParcelable(parcel, 2, session, flags, false);
        ParcelWriter.writeString(parcel, 3, firebaseAppName, false);
        ParcelWriter.writeParcelable(parcel, 4, credential, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, user, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
