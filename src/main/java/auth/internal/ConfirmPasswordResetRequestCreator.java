/*
 * Reads back a ConfirmPasswordResetRequest from a Parcel. It goes through fields by id until the
 * end position taken from the object header, then builds the request from the code, the new
 * password and the tenant ID.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a ConfirmPasswordResetRequest back from a parcel. */
public final class ConfirmPasswordResetRequestCreator implements Parcelable.Creator<ConfirmPasswordResetRequest> {
    @Override
    public final ConfirmPasswordResetRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String code = null;
        String newPassword = null;
        String tenantId = null;
        // Fields may arrive in any order. Ids 1 to 3 fill the code, the new password and the
        // tenant ID, and any other id is skipped, so a parcel carrying extra fields still reads. A
        // field that never appears stays null in the built request.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    newPassword = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at end, the position that validateObjectHeader returned,
        // before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfirmPasswordResetRequest(code, newPassword, tenantId);
    }

    @Override
    public final ConfirmPasswordResetRequest[] newArray(int size) {
        return new ConfirmPasswordResetRequest[size];
    }
}
