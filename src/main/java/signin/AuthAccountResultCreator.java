/*
 * Decodes an AuthAccountResult from a parcel. It reads the object header to learn where the object
 * ends, then loops over tagged fields until that position and dispatches on each id to read the
 * version code, the result code or the Intent. Unknown ids are skipped rather than rejected, so
 * extra fields do not stop decoding.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        int versionCode = 0;
        int connectionResultCode = 0;
        // These are the defaults when a field is missing. A missing field 2 leaves code 0, which
        // getStatus maps to Status.RESULT_SUCCESS.
        Intent authResolutionIntent = null;
        while (inParcel.dataPosition() < pos) {
            final int readPos = SafeParcelReader.readFieldHeader(inParcel);
            final int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    connectionResultCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 3:
                    // The Intent is decoded with the platform's Intent.CREATOR, which matches the
                    // nested parcelable written as field 3.
                    authResolutionIntent = SafeParcelReader.createParcelable(inParcel, readPos, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        return new AuthAccountResult(versionCode, connectionResultCode, authResolutionIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
