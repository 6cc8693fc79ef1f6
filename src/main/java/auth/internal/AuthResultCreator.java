/*
 * Rebuilds an AuthResult from a parcel written by AuthResult.writeToParcel, matching each field by
 * its id rather than by its position.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.parcel.SafeParcelReader;
import auth.OAuthCredential;

/** Reads a AuthResult back from a parcel. */
public final class AuthResultCreator implements Parcelable.Creator<AuthResult> {
    @Override
    public final AuthResult createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so only this object's fields are read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        OAuthCredential credential = null;
        String email = null;
        String tenantId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; unknown ids are skipped, and any field never seen
            // stays null in the result.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    credential = SafeParcelReader.createParcelable(parcel, header, OAuthCredential.CREATOR);
                    break;
                case 3:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthResult(status, credential, email, tenantId);
    }

    @Override
    public final AuthResult[] newArray(int size) {
        return new AuthResult[size];
    }
}
