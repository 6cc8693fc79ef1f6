/*
 * Rebuilds a DefaultUserInfo from a parcel written by DefaultUserInfo.writeToParcel. It validates
 * the object header, then reads one field at a time up to the object's end, dispatching on the
 * field id into local variables. At the end it passes those locals to the parcel constructor.
 * Fields that were not written keep their defaults of null or false.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class DefaultUserInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, this value is used as the end bound for the read loop.
        int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String providerId = null;
        String email = null;
        String photoUrlString = null;
        String displayName = null;
        String phoneNumber = null;
        String rawUserInfo = null;
        boolean emailVerified = false;
        // Each pass reads one header and its value, so fields can arrive in any order.
        while (parcel.dataPosition() < startObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    uid = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 2:
                    providerId = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 4:
                    photoUrlString = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    email = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 6:
                    phoneNumber = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 7:
                    emailVerified = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 8:
                    rawUserInfo = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                // Only ids 1 to 8 are recognised. Any other field goes to skipUnknownField instead
                // of stopping the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // Called with the same bound once the loop has finished.
        SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
        // The arguments follow the constructor's parameter order (email, then photoUrlString, then
        // displayName), not field-id order.
        return new DefaultUserInfo(uid, providerId, email, photoUrlString, displayName, phoneNumber, emailVerified, rawUserInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DefaultUserInfo[i];
    }
}
