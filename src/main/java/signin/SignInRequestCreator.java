/*
 * Reverses SignInRequest.writeToParcel. It reads where the object ends, then, for each tagged
 * field before that point, stores the version code (id 1) or a ResolveAccountRequest decoded by
 * that type's CREATOR (id 2), skipping any other id. Absent fields leave version 0 and a null
 * request.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ResolveAccountRequest;
import app.parcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        int pos = SafeParcelReader.readObjectHeader(inParcel);
        int versionCode = 0;
        ResolveAccountRequest resolveAccountRequest = null;
        while (inParcel.dataPosition() < pos) {
            final int readPos = SafeParcelReader.readFieldHeader(inParcel);
            final int fieldID = SafeParcelReader.getFieldId(readPos);
            switch (fieldID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(inParcel, readPos);
                    break;
                case 2:
                    resolveAccountRequest = SafeParcelReader.createParcelable(inParcel, readPos, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(inParcel, readPos);
            }
        }
        // Runs after the loop, once every field up to the recorded end has been consumed.
        SafeParcelReader.ensureObjectEnd(inParcel, pos);
        return new SignInRequest(versionCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new SignInRequest[size];
    }
}
