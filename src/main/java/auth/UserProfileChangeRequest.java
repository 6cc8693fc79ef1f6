package auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import annotation.Keep;
import nullness.NonNull;
import nullness.Nullable;

/**
 * {@code UserProfileChangeRequest} describes an update of a user's display name and/or photo URL.
 */
@ParcelableSpec.Values(1)
@ParcelableSpec.CreatorSpec(creator = "UserProfileChangeRequestCreator")
public class UserProfileChangeRequest extends AbstractParcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field's name and modifiers must stay as they are.
     */
    @NonNull
    public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR = new UserProfileChangeRequestCreator();
    @ParcelableSpec.FieldSpec(id = 2, getter = "getDisplayName")
    @Nullable
    private String displayName;
    /**
     * This field has no FieldSpec id, so it is never written to the parcel; the constructor
     * rebuilds it from photoUrl.
     */
    @Nullable
    private Uri photoUri;
    @ParcelableSpec.FieldSpec(id = 3, getter = "getPhotoUrl")
    @Nullable
    private String photoUrl;
    @ParcelableSpec.FieldSpec(id = 4, getter = "shouldRemoveDisplayName")
    private boolean removeDisplayName;
    @ParcelableSpec.FieldSpec(id = 5, getter = "shouldRemovePhotoUri")
    private boolean removePhotoUri;


    /**
     * Create a {@code UserProfileChangeRequest} with {@link Builder}
     */
    @ParcelableSpec.Marker
    public UserProfileChangeRequest(
            @ParcelableSpec.IdField(id = 2) @Nullable String displayName,
            @ParcelableSpec.IdField(id = 3) @Nullable String photoUrl,
            @ParcelableSpec.IdField(id = 4) boolean removeDisplayName,
            @ParcelableSpec.IdField(id = 5) boolean removePhotoUri) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.removeDisplayName = removeDisplayName;
        this.removePhotoUri = removePhotoUri;
        // A null or empty photoUrl leaves photoUri null, so both mean "no new photo"; Uri.parse
        // only ever sees non-empty text.
        this.photoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Ids 2 to 5 here must match the FieldSpec and IdField ids above, or a reader puts values
        // into the wrong fields or skips them.
        int objHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, getDisplayName(), false);
        ParcelWriter.writeString(parcel, 3, this.photoUrl, false);
        ParcelWriter.writeBoolean(parcel, 4, this.removeDisplayName);
        ParcelWriter.writeBoolean(parcel, 5, this.removePhotoUri);
        ParcelWriter.finishObjectHeader(parcel, objHeader);
    }

    /**
     * @return photo url that is being set. May be null if not specified
     */
    @Nullable
    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    /**
     * @return display name that is being set. May be null if not specified
     */
    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * @return false if it is not requested to remove the Uri set in this request,
     * true if it is requested to remove the Uri set in this request.
     */
    public final boolean shouldRemovePhotoUri() {
        return this.removePhotoUri;
    }

    /**
     * @return photo {@link Uri} that is being set. May be null if not specified
     */
    @Nullable
    public Uri getPhotoUri() {
        return this.photoUri;
    }

    /**
     * @return false if it is not requested to remove the display name set in this request,
     * true if it is requested to remove the display name set in this request.
     */
    public final boolean shouldRemoveDisplayName() {
        return this.removeDisplayName;
    }

    /**
     * Collects the requested changes; a null passed to a setter marks a removal instead of storing
     * a value.
     */
    public static class Builder {
        @Nullable
        private String displayName;
        @Nullable
        private Uri photoUri;
        private boolean removeDisplayName;
        private boolean removePhotoUri;

        /**
         * Constructs a {@link UserProfileChangeRequest} based on the configuration set with the sets
         * of this {@link Builder}.
         *
         * @return a {@link UserProfileChangeRequest} object that is used make updates to user's
         * profile.
         */
        @NonNull
        public UserProfileChangeRequest build() {
            // The Uri is turned back into its string form here, and the constructor parses that
            // string again into photoUri.
            return new UserProfileChangeRequest(this.displayName, photoUri == null ? null : photoUri.toString(), removeDisplayName, removePhotoUri);
        }

        /**
         * Sets the new user profile photo Uri or if called with null it will remove the current photo
         * Uri associated with the user.
         *
         * @param uri user profile photo Uri.
         * @return a reference for the same profile change request object which had the photo uri
         * updated.
         */

        @NonNull
        public UserProfileChangeRequest.Builder setPhotoUri(@Nullable Uri uri) {
            // A null does not clear an earlier Uri. For example, setPhotoUri(uri) then
            // setPhotoUri(null) leaves photoUri set and removePhotoUri true, and both reach the
            // request.
            if (uri == null) {
                removePhotoUri = true;
            } else {
                photoUri = uri;
            }

            return this;
        }

        /**
         * Sets the new display name or if called with null it will remove the current display name
         * associated with the user.
         *
         * @param name to associate with the user.
         * @return a reference for the same profile change request object which had the display name
         * updated.
         */
        @NonNull
        public UserProfileChangeRequest.Builder setDisplayName(@Nullable String name) {
            // As with the photo, null only sets the removal flag and keeps any earlier name. An
            // empty string is stored as a name, not treated as a removal.
            if (name == null) {
                removeDisplayName = true;
            } else {
                displayName = name;
            }

            return this;
        }

        @Nullable
        @Keep
        public Uri getPhotoUri() {
            return this.photoUri;
        }

        @Nullable
        @Keep
        public String getDisplayName() {
            return this.displayName;
        }

    }
}
