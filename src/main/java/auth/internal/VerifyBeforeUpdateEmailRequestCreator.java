/*
 * Rebuilds a VerifyBeforeUpdateEmailRequest from a parcel. It reads field headers until the
 * object's end position and dispatches on each field id, so the fields can arrive in any order.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.ActionCodeSettings;

/** Reads a VerifyBeforeUpdateEmailRequest back from a parcel. */
public final class VerifyBeforeUpdateEmailRequestCreator implements Parcelable.Creator<VerifyBeforeUpdateEmailRequest> {
    @Override
    public final VerifyBeforeUpdateEmailRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these starting values: a parcel holding only field 2
        // gives a request whose idToken and settings are null.
        String idToken = null;
        String newEmail = null;
        ActionCodeSettings actionCodeSettings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    newEmail = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    actionCodeSettings = SafeParcelReader.createParcelable(parcel, header, ActionCodeSettings.CREATOR);
                    break;
                default:
                    // An id this reader does not know, such as 4, goes here instead of failing the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VerifyBeforeUpdateEmailRequest(idToken, newEmail, actionCodeSettings);
    }

    @Override
    public final VerifyBeforeUpdateEmailRequest[] newArray(int size) {
        return new VerifyBeforeUpdateEmailRequest[size];
    }
}
