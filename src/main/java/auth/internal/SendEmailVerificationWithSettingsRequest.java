/*
 * Parcelable request carrying a token string and optional ActionCodeSettings. writeToParcel writes
 * them in the safe-parcel format as fields 1 and 2 inside an object header, matching the ids in
 * the FieldSpec and IdField annotations. CREATOR holds a SendEmailVerificationWithSettingsCreator
 * for reading the request back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import annotation.Nullable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.ActionCodeSettings;

@ParcelableSpec.CreatorSpec(creator = "SendEmailVerificationWithSettingsAidlRequestCreator")
public final class SendEmailVerificationWithSettingsRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SendEmailVerificationWithSettingsRequest> CREATOR = new SendEmailVerificationWithSettingsCreator();
    @ParcelableSpec.FieldSpec(getter = "getActionCodeSettings", id = 2)
    @Nullable
    private final ActionCodeSettings actionCodeSettings;
    @ParcelableSpec.FieldSpec(getter = "getToken", id = 1)
    private final String token;

    @ParcelableSpec.Marker
    public SendEmailVerificationWithSettingsRequest(@ParcelableSpec.IdField(id = 1) String token, @ParcelableSpec.IdField(id = 2) @Nullable ActionCodeSettings actionCodeSettings) {
        this.token = token;
        this.actionCodeSettings = actionCodeSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader after the last field, so both
        // fields sit between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.token, false);
        // The parcelable flags i are passed through to the nested ActionCodeSettings; this id 2
        // and the token's id 1 must stay in line with the annotations above.
        ParcelWriter.writeParcelable(parcel, 2, this.actionCodeSettings, i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Nullable
    public final ActionCodeSettings getActionCodeSettings() {
        return this.actionCodeSettings;
    }

    public final String getToken() {
        return this.token;
    }
}
