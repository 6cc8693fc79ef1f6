/*
 * Rebuilds a SignInWithCustomTokenRequest from a parcel, reading string field 1 as the token and
 * field 2 as the tenant id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a SignInWithCustomTokenRequest back from a parcel. */
public final class SignInWithCustomTokenRequestCreator implements Parcelable.Creator<SignInWithCustomTokenRequest> {
    @Override
    public final SignInWithCustomTokenRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        String tenantId = null;
        // Fields may come in any order because each header names its id; unknown ids are skipped,
        // so extra fields do not stop the read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either value is null here if its field was absent; for example, a parcel holding only
        // field 1 gives a null tenant id.
        return new SignInWithCustomTokenRequest(token, tenantId);
    }

    @Override
    public final SignInWithCustomTokenRequest[] newArray(int size) {
        return new SignInWithCustomTokenRequest[size];
    }
}
