/*
 * Rebuilds a PhoneMultiFactorInfo from a parcel by reading numbered fields until the object's end
 * position and passing them to the public constructor, so the constructor's checks apply to
 * parcelled data too.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the fields written by PhoneMultiFactorInfo.writeToParcel.
 */
public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator<PhoneMultiFactorInfo> {
    @Override
    public final PhoneMultiFactorInfo createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends; the loop reads one field
        // header at a time until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String displayName = null;
        // A field missing from the parcel keeps its starting value here: null for the strings,
        // zero for the enrollment time.
        long enrollmentTimestamp = 0;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    uid = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                // Skipping unknown ids lets a parcel with extra fields still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checked after the loop, so a reader that stopped short of or past the recorded end is
        // detected here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneMultiFactorInfo(uid, displayName, enrollmentTimestamp, phoneNumber);
    }

    @Override
    public final PhoneMultiFactorInfo[] newArray(int size) {
        return new PhoneMultiFactorInfo[size];
    }
}
