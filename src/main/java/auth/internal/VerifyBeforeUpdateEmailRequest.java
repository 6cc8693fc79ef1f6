/*
 * Holds an ID token, a new email address and optional action-code settings for a request, and
 * writes them to a parcel; VerifyBeforeUpdateEmailRequestCreator reads them back into the
 * constructor. The ids in the FieldSpec and IdField annotations, the ids writeToParcel uses and
 * the creator's switch cases must stay the same numbers, 1 to 3. If they drift apart, a field read
 * back lands in the wrong slot or is skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.ActionCodeSettings;

/**
 * Request to send a link to a new email address; following it makes that the account's email.
 */
@ParcelableSpec.CreatorSpec(creator = "VerifyBeforeUpdateEmailRequestCreator")
public final class VerifyBeforeUpdateEmailRequest extends AbstractParcelable {
    public static final Parcelable.Creator<VerifyBeforeUpdateEmailRequest> CREATOR = new VerifyBeforeUpdateEmailRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getNewEmail", id = 2)
    private final String newEmail;

    @ParcelableSpec.FieldSpec(getter = "getActionCodeSettings", id = 3)
    @Nullable
    private final ActionCodeSettings actionCodeSettings;

    @ParcelableSpec.Marker
    public VerifyBeforeUpdateEmailRequest(@ParcelableSpec.IdField(id = 1) String idToken, @ParcelableSpec.IdField(id = 2) String newEmail, @ParcelableSpec.IdField(id = 3) @Nullable ActionCodeSettings actionCodeSettings) {
        this.idToken = idToken;
        this.newEmail = newEmail;
        this.actionCodeSettings = actionCodeSettings;
    }

    public final String getIdToken() {
        return idToken;
    }

    public final String getNewEmail() {
        return newEmail;
    }

    @Nullable
    public final ActionCodeSettings getActionCodeSettings() {
        return actionCodeSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObjectHeader is needed by finishObjectHeader after the last
        // field, so every field write goes between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.newEmail, false);
        ParcelWriter.writeParcelable(parcel, 3, this.actionCodeSettings, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
