/*
 * Reads a ResultWrapper back from a Parcel by scanning tagged fields up to the object's end
 * position. Field 1 becomes an IdTokenCredential and any other id is skipped. If field 1 is
 * missing, the credential stays null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class ResultWrapperCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel in) {
        int objectHeaderPos = SafeParcelReader.readObjectHeader(in);
        IdTokenCredential credentialParcel = null;
        while (in.dataPosition() < objectHeaderPos) {
            int header = SafeParcelReader.readFieldHeader(in);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                // If field 1 appears more than once, the last copy wins.
                credentialParcel = SafeParcelReader.createParcelable(in, header, IdTokenCredential.CREATOR);
            }
        }
        SafeParcelReader.validateObjectHeader(in, objectHeaderPos);
        return new ResultWrapper(credentialParcel);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new ResultWrapper[size];
    }
}
