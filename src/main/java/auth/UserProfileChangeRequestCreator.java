/*
 * Rebuilds a UserProfileChangeRequest from a parcel: fields 2 and 3 are the display name and photo
 * URL strings, fields 4 and 5 the two remove flags, and field 1 or any other id is skipped.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads fields 2 to 5 written by UserProfileChangeRequest.writeToParcel.
 */
public final class UserProfileChangeRequestCreator implements Parcelable.Creator<UserProfileChangeRequest> {
    @Override
    public final UserProfileChangeRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayName = null;
        String photoUrl = null;
        // An absent flag reads as false and an absent string as null, so an empty object gives a
        // request with nothing set.
        boolean removeDisplayName = false;
        boolean removePhotoUri = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    removeDisplayName = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    removePhotoUri = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Field 1 falls through to here along with any unknown id.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is name, photo URL, then the two flags.
        return new UserProfileChangeRequest(displayName, photoUrl, removeDisplayName, removePhotoUri);
    }

    @Override
    public final UserProfileChangeRequest[] newArray(int size) {
        return new UserProfileChangeRequest[size];
    }
}
