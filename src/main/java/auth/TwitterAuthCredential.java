/*
 * Credential for Twitter sign-in built from a token and a secret, both required to be non-empty.
 * It reports the same fixed string as provider id and sign-in method. It can be copied, written to
 * a parcel as fields 1 and 2, or turned into a VerifyAssertionRequest.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

import auth.internal.VerifyAssertionRequest;

/**
 * Names the creator class that rebuilds the credential from a parcel. CREATOR below is an instance
 * of it.
 */
@ParcelableSpec.CreatorSpec(
        creator = "TwitterAuthCredentialCreator"
)
public class TwitterAuthCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new TwitterAuthCredentialCreator();
    /**
     * Ids 1 and 2 on these fields must match the IdField ids on the constructor and the ids used
     * in writeToParcel.
     */
    @ParcelableSpec.FieldSpec(
            getter = "getToken",
            id = 1
    )
    private String token;
    @ParcelableSpec.FieldSpec(
            getter = "getSecret",
            id = 2
    )
    private String secret;

    @ParcelableSpec.Marker
    public TwitterAuthCredential(@ParcelableSpec.IdField(id = 1) @NonNull String token, @ParcelableSpec.IdField(id = 2) @NonNull String secret) {
        // The token is checked before the secret, so an empty token is rejected before the secret
        // is looked at.
        this.token = Preconditions.checkNotEmpty(token);
        this.secret = Preconditions.checkNotEmpty(secret);
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "twitter.com";
    }

    @Override
    @NonNull
    public String getSignInMethod() {
        return "twitter.com";
    }

    @Override
    @NonNull
    public final AuthCredential copy() {
        // The copy is built from the same immutable strings and passes the same emptiness checks
        // again.
        return new TwitterAuthCredential(this.token, this.secret);
    }

    /**
     * The token goes into the second argument slot and the secret into the fifth, with the
     * optional ID token in the seventh. Every other position is null.
     */
    public static VerifyAssertionRequest toVerifyRequest(@NonNull TwitterAuthCredential credential, @Nullable String idToken) {
        Preconditions.checkNotNull(credential);
        return new VerifyAssertionRequest(null, credential.token, credential.getProviderId(), null, credential.secret, null, idToken, null, null);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The position returned here is passed to finishObjectHeader, so both field writes must
        // happen between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, this.token, false);
        ParcelWriter.writeString(out, 2, this.secret, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
