/*
 * Rebuilds a PhoneAuthCredential2 from a parcel by reading string fields 1 and 2 up to the
 * object's end offset.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A string stays null if its id is absent, and a repeated id keeps its last value.
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                // Other ids are skipped, so extra fields don't stop parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 becomes the first constructor argument and field 2 the second.
        return new PhoneAuthCredential2(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneAuthCredential2[i];
    }
}
