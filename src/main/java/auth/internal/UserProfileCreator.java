/*
 * Rebuilds a UserProfile from a parcel by reading field-tagged entries up to the object's end. It
 * passes sixteen values to the constructor in a fixed order. Field ids 2 to 17 each map to one
 * value, and any other id, including 1, is skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class UserProfileCreator implements Parcelable.Creator<UserProfile> {
    public UserProfile createFromParcel(Parcel parcel) {
        // The returned end position bounds the read loop and is passed to finishObject afterwards.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Every value starts at its default, null or false, and a field absent from the parcel
        // reaches the constructor with that default. For example, a parcel with only field 9 gives
        // a profile whose email is set and everything else empty.
        String idToken = null;
        String refreshToken = null;
        String accessToken = null;
        String expiresIn = null;
        String gaiaId = null;
        String providerId = null;
        String localId = null;
        String email = null;
        boolean emailVerified = false;
        boolean isNewUser = false;
        String displayName = null;
        String photoUrl = null;
        String phoneNumber = null;
        String customAuth = null;
        boolean anonymous = false;
        String authProvider = null;
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            // Entries may come in any order; if an id appears twice, the later value overwrites
            // the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    idToken = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    refreshToken = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    accessToken = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    expiresIn = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    gaiaId = SafeParcelReader.readString(parcel, header);
                    break;
                case 7:
                    providerId = SafeParcelReader.readString(parcel, header);
                    break;
                case 8:
                    localId = SafeParcelReader.readString(parcel, header);
                    break;
                case 9:
                    email = SafeParcelReader.readString(parcel, header);
                    break;
                case 10:
                    emailVerified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    displayName = SafeParcelReader.readString(parcel, header);
                    break;
                case 13:
                    photoUrl = SafeParcelReader.readString(parcel, header);
                    break;
                case 14:
                    phoneNumber = SafeParcelReader.readString(parcel, header);
                    break;
                case 15:
                    customAuth = SafeParcelReader.readString(parcel, header);
                    break;
                case 16:
                    anonymous = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    authProvider = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, validate);
        // Argument order must match the UserProfile constructor, with idToken through authProvider
        // following field ids 2 to 17.
        return new UserProfile(idToken, refreshToken, accessToken, expiresIn, gaiaId, providerId, localId, email, emailVerified, isNewUser, displayName, photoUrl, phoneNumber, customAuth, anonymous, authProvider);
    }

    /**
     * Supplies an array of the requested size with every slot null, as Parcelable.Creator
     * requires.
     */
    public UserProfile[] newArray(int size) {
        return new UserProfile[size];
    }
}
