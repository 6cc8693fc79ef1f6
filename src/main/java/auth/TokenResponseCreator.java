/*
 * Rebuilds a TokenResponse from a parcel by reading three string fields and one long field up to
 * the object's end offset, then passing them to the constructor in id order 1 to 4.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.internal.TokenResponse;

public final class TokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep their defaults: a parcel with only ids 1 and 3 gives
        // TokenResponse(str, null, j, null), and without id 3 the long is 0.
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unrecognized ids are skipped, and a repeated id overwrites the earlier value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenResponse(str, str2, j, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenResponse[i];
    }
}
