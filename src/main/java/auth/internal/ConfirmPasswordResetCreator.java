/*
 * Reads a SendOobConfirmationCodeEmailRequest back from a Parcel. It walks tagged fields until the
 * object's end, keeps email (id 1), action code settings (id 2) and tenant id (id 3), and steps
 * over any other id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import auth.ActionCodeSettings;
import app.parcel.ParcelReader;

public final class ConfirmPasswordResetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(in);
        String email = null;
        ActionCodeSettings actionCodeSettings = null;
        String tenantId = null;
        // Fields may arrive in any order. One that never appears leaves its variable null, and a
        // repeated id keeps the last value read.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(in);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                email = ParcelReader.createString(in, readHeader);
            } else if (fieldId == 2) {
                actionCodeSettings = ParcelReader.createParcelable(in, readHeader, ActionCodeSettings.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(in, readHeader);
            } else {
                tenantId = ParcelReader.createString(in, readHeader);
            }
        }
        // Confirms that reading stopped exactly at the recorded end before the object is built.
        ParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new SendOobConfirmationCodeEmailRequest(email, actionCodeSettings, tenantId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SendOobConfirmationCodeEmailRequest[size];
    }
}
