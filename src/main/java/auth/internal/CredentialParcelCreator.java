/*
 * Rebuilds an IdTokenCredential from a Parcel in the safe-parcel layout: an object header that
 * gives the end position, followed by tagged fields in any order. Field ids 2, 3 and 4 are read as
 * strings and id 5 as an ActionCodeSettings. The credential is built from whatever fields were
 * found.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;
import auth.ActionCodeSettings;

public final class CredentialParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        Parcel parcel = in;
        int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        ActionCodeSettings actionCodeSettings = null;
        // The value from readObjectHeader is compared with dataPosition, so reading stops at this
        // object's end even if the parcel holds more data.
        while (parcel.dataPosition() < readObjectHeader) {
            int readFieldHeader = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 4:
                    third = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    actionCodeSettings = SafeParcelReader.createParcelable(parcel, readFieldHeader, ActionCodeSettings.CREATOR);
                    break;
                // Any other id, including 1, is skipped, so extra fields do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // After the loop, the read position is checked against the object's end.
        SafeParcelReader.validateObjectHeader(parcel, readObjectHeader);
        // A field missing from the parcel stays null, so any of the four arguments may be null; if
        // an id repeats, the last value wins.
        return new IdTokenCredential(first, second, third, actionCodeSettings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdTokenCredential[size];
    }
}
