/*
 * Rebuilds an AdditionalUserInfoImpl from a parcel by reading tagged fields, in any order, until
 * the object's end.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the fields written by AdditionalUserInfoImpl.writeToParcel.
 */
public final class AdditionalUserInfoImplCreator implements Parcelable.Creator<AdditionalUserInfoImpl> {
    @Override
    public final AdditionalUserInfoImpl createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String rawUserInfo = null;
        // Absent fields keep these defaults of null strings and false, so a parcel holding only
        // field 3 matches the one-argument constructor.
        boolean isNewUser = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    rawUserInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 3 are skipped by their recorded size, so extra fields do
                    // not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdditionalUserInfoImpl(providerId, rawUserInfo, isNewUser);
    }

    @Override
    public final AdditionalUserInfoImpl[] newArray(int size) {
        return new AdditionalUserInfoImpl[size];
    }
}
