/*
 * Rebuilds a PhoneCredentialData from a parcel written by its writeToParcel. It reads the object
 * header to find where the object ends. It then reads field after field, keeping each value by its
 * id, and checks that reading stopped at that end.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a PhoneCredentialData back from a parcel. */
public final class PhoneCredentialDataCreator implements Parcelable.Creator<PhoneCredentialData> {
    @Override
    public final PhoneCredentialData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel stays null in the result.
        String sessionInfo = null;
        String smsCode = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order; a repeated id overwrites the earlier value, so the
            // last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    sessionInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    smsCode = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped, so extra fields do not stop reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the end offset once the loop is over.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneCredentialData(sessionInfo, smsCode);
    }

    @Override
    public final PhoneCredentialData[] newArray(int size) {
        return new PhoneCredentialData[size];
    }
}
