/*
 * Decodes a SignInResponse by walking the tagged fields up to the end recorded in the object
 * header. Id 1 is read as the version code, ids 2 and 3 as nested parcelables through the
 * ConnectionResult and ResolveAccountResponse creators, and any other id is skipped. The fields
 * may come in any order.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.ConnectionResult;
import app.common.ResolveAccountResponse;
import app.parcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        // Stays null when field 3 is absent, and getResolveAccountResponse then returns that null
        // unchanged.
        ResolveAccountResponse resolveAccountResponse = null;
        while (inParcel.dataPosition() < pos) {
            final int readPos = SafeParcelReader.readFieldHeader(inParcel);
            final int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(inParcel, readPos, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.createParcelable(inParcel, readPos, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        // Uses the three-argument constructor so the decoded version code is kept rather than
        // replaced by 1.
        return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
