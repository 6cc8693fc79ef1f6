/*
 * A Parcelable record of nine fields: the email, an optional password hash, display name, photo
 * URL and salt, an update time, and three flags. writeToParcel writes each field under ids 1 to 9,
 * in order, between the start and the finish of an object header. CREATOR, a
 * CredentialInfoCreator, reads the fields back. The ids on the fields, the constructor parameters
 * and the writeToParcel calls must stay in agreement for both sides to match.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * A stored sign-in credential's record as the service keeps it.
 */
@ParcelableSpec.CreatorSpec(creator = "CredentialInfoCreator")
public final class CredentialInfo extends AbstractParcelable {
    public static final Parcelable.Creator<CredentialInfo> CREATOR = new CredentialInfoCreator();

    @ParcelableSpec.FieldSpec(getter = "getEmail", id = 1)
    private final String email;

    @ParcelableSpec.FieldSpec(getter = "getPasswordHash", id = 2)
    @Nullable
    private final String passwordHash;

    @ParcelableSpec.FieldSpec(getter = "getDisplayName", id = 3)
    @Nullable
    private final String displayName;

    @ParcelableSpec.FieldSpec(getter = "getUpdatedAt", id = 4)
    private final long updatedAt;

    @ParcelableSpec.FieldSpec(getter = "getEmailVerified", id = 5)
    private final boolean emailVerified;

    @ParcelableSpec.FieldSpec(getter = "getDisabled", id = 6)
    private final boolean disabled;

    @ParcelableSpec.FieldSpec(getter = "getPhotoUrl", id = 7)
    @Nullable
    private final String photoUrl;

    @ParcelableSpec.FieldSpec(getter = "getSalt", id = 8)
    @Nullable
    private final String salt;

    @ParcelableSpec.FieldSpec(getter = "getSaltSeparator", id = 9)
    private final boolean saltSeparator;

    /**
     * This is the marked constructor. Each parameter carries the id of the field it fills, the
     * same id that writeToParcel uses for that field.
     */
    @ParcelableSpec.Marker
    public CredentialInfo(@ParcelableSpec.IdField(id = 1) String email, @ParcelableSpec.IdField(id = 2) @Nullable String passwordHash, @ParcelableSpec.IdField(id = 3) @Nullable String displayName, @ParcelableSpec.IdField(id = 4) long updatedAt, @ParcelableSpec.IdField(id = 5) boolean emailVerified, @ParcelableSpec.IdField(id = 6) boolean disabled, @ParcelableSpec.IdField(id = 7) @Nullable String photoUrl, @ParcelableSpec.IdField(id = 8) @Nullable String salt, @ParcelableSpec.IdField(id = 9) boolean saltSeparator) {
        this.email = email;
        this.passwordHash = passwordHash;
        this.displayName = displayName;
        this.updatedAt = updatedAt;
        this.emailVerified = emailVerified;
        this.disabled = disabled;
        this.photoUrl = photoUrl;
        this.salt = salt;
        this.saltSeparator = saltSeparator;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader once all nine fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.email, false);
        ParcelWriter.writeString(parcel, 2, this.passwordHash, false);
        ParcelWriter.writeString(parcel, 3, this.displayName, false);
        // The long and boolean writers take no extra flag, unlike the string writer, so a value is
        // passed for ids 4, 5, 6 and 9 whatever the record holds.
        ParcelWriter.writeLong(parcel, 4, this.updatedAt);
        ParcelWriter.writeBoolean(parcel, 5, this.emailVerified);
        ParcelWriter.writeBoolean(parcel, 6, this.disabled);
        ParcelWriter.writeString(parcel, 7, this.photoUrl, false);
        ParcelWriter.writeString(parcel, 8, this.salt, false);
        // Id 9 is the last field written, so finishObjectHeader follows it and closes the object
        // that began at start.
        ParcelWriter.writeBoolean(parcel, 9, this.saltSeparator);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
