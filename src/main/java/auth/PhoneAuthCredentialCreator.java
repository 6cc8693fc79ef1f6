/*
 * Rebuilds a PhoneAuthCredential from a parcel by walking its tagged fields up to the object's end
 * offset. It keeps each recognized id in a local and passes all seven to the constructor in id
 * order; ids 3 and 5 are booleans and the rest are strings.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, and each field read moves the parcel position
        // toward it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Absent fields keep these defaults, so a parcel holding only ids 1 and 3 yields
        // PhoneAuthCredential(str, null, z, null, false, null, null).
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unrecognized ids are skipped, so parcels with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneAuthCredential(str, str2, z, str3, z2, str4, str5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneAuthCredential[i];
    }
}
