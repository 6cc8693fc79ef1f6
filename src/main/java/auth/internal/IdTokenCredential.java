/*
 * Carries the details of an email action code across a Parcel: the account's email, the new email,
 * the request type and the ActionCodeSettings, each of which may be null. writeToParcel writes the
 * fields under ids 2 to 5, and CredentialParcelCreator rebuilds them through the constructor, so
 * each field's FieldSpec id, its constructor IdField id and its writeToParcel id must agree.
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
 * What an action code is for: the account's email, the new email (when changing it), the request
 * type, and the settings it was sent with.
 */
@ParcelableSpec.CreatorSpec(creator = "CredentialParcelCreator")
public final class IdTokenCredential extends AbstractParcelable {
    /**
     * Android looks up the public static CREATOR field by that name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<IdTokenCredential> CREATOR = new CredentialParcelCreator();

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 2)
    @Nullable
    private final String email;

    @ParcelableSpec.FieldSpec(getter = "getNewEmail", id = 3)
    @Nullable
    private final String newEmail;

    @ParcelableSpec.FieldSpec(getter = "getRequestType", id = 4)
    @Nullable
    private final String requestType;

    @ParcelableSpec.FieldSpec(getter = "getActionCodeSettings", id = 5)
    @Nullable
    private final ActionCodeSettings actionCodeSettings;

    @ParcelableSpec.Marker
    public IdTokenCredential(@ParcelableSpec.IdField(id = 2) @Nullable String email, @ParcelableSpec.IdField(id = 3) @Nullable String newEmail, @ParcelableSpec.IdField(id = 4) @Nullable String requestType, @ParcelableSpec.IdField(id = 5) @Nullable ActionCodeSettings actionCodeSettings) {
        this.email = email;
        this.newEmail = newEmail;
        this.requestType = requestType;
        this.actionCodeSettings = actionCodeSettings;
    }

    @Nullable
    public final String getEmail() {
        return email;
    }

    @Nullable
    public final String getNewEmail() {
        return newEmail;
    }

    @Nullable
    public final String getRequestType() {
        return requestType;
    }

    @Nullable
    public final ActionCodeSettings getActionCodeSettings() {
        return actionCodeSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // must be written between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.email, false);
        ParcelWriter.writeString(parcel, 3, this.newEmail, false);
        ParcelWriter.writeString(parcel, 4, this.requestType, false);
        // flags is passed on so the nested ActionCodeSettings is written with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 5, this.actionCodeSettings, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
