/*
 * Wraps an EmailAuthCredential so it can cross a parcel as field id 1; the ResponseCreator named
 * as CREATOR is what Android uses to rebuild it.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.EmailAuthCredential;

/**
 * Request to sign in with (or link) an email address and the sign-in link sent to it.
 */
@ParcelableSpec.CreatorSpec(creator = "ResponseCreator")
public final class SignInWithEmailLinkRequest extends AbstractParcelable {
    /**
     * Android reads instances back through this creator, which must read the credential from field
     * 1.
     */
    public static final Parcelable.Creator<SignInWithEmailLinkRequest> CREATOR = new ResponseCreator();

    @ParcelableSpec.FieldSpec(getter = "getCredential", id = 1)
    private final EmailAuthCredential credential;

    @ParcelableSpec.Marker
    public SignInWithEmailLinkRequest(@ParcelableSpec.IdField(id = 1) EmailAuthCredential credential) {
        this.credential = credential;
    }

    public final EmailAuthCredential getCredential() {
        return credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The credential is written as a nested parcelable, passing on the flags given to
        // writeToParcel.
        ParcelWriter.writeParcelable(parcel, 1, this.credential, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
