/*
 * Credential for signing in with a Play Games server auth code. It holds one non-empty code and
 * reports the same fixed string as both provider id and sign-in method. It can be copied, written
 * to a parcel as field 1, or turned into a VerifyAssertionRequest for the server call.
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
 * Names the creator class that rebuilds this credential from a parcel. CREATOR below is an
 * instance of that class.
 */
@ParcelableSpec.CreatorSpec(
        creator = "PlayGamesAuthCredentialCreator"
)
public class PlayGamesAuthCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new PlayGamesAuthCredentialCreator();
    /**
     * Id 1 and the getter name tie this field to the parcel layout and to the creator's
     * constructor argument.
     */
    @ParcelableSpec.FieldSpec(
            getter = "getServerAuthCode",
            id = 1
    )
    private final String serverAuthCode;

    @ParcelableSpec.Marker
    public PlayGamesAuthCredential(@ParcelableSpec.IdField(id = 1) @NonNull String serverAuthCode) {
        // checkNotEmpty rejects an empty code, so every instance holds a usable code.
        this.serverAuthCode = Preconditions.checkNotEmpty(serverAuthCode);
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "playgames.google.com";
    }

    @Override
    @NonNull
    public String getSignInMethod() {
        return "playgames.google.com";
    }

    @Override
    @NonNull
    public final AuthCredential copy() {
        // Builds a fresh credential from the same immutable string, so the copy shares no mutable
        // state with the original.
        return new PlayGamesAuthCredential(this.serverAuthCode);
    }

    /**
     * Fills only the provider id, the server auth code and the optional ID token. Every other
     * position is null, and the code sits in the sixth argument slot.
     */
    public static VerifyAssertionRequest toVerifyRequest(@NonNull PlayGamesAuthCredential credential, @Nullable String idToken) {
        Preconditions.checkNotNull(credential);
        return new VerifyAssertionRequest(null,
                null, credential.getProviderId(),
                null, null,
                credential.serverAuthCode,
                idToken,
                null,
                null);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The position returned here is passed to finishObjectHeader, so every field write must
        // happen between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(out);
        // Written under id 1, matching the FieldSpec and IdField ids, so the creator can read it
        // back into the constructor.
        ParcelWriter.writeString(out, 1, this.serverAuthCode, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
