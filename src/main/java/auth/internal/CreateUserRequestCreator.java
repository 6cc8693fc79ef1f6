/*
 * Reads back a CreateUserRequest from a Parcel. It walks the fields by id up to the end position
 * from the object header, then passes the email, password and tenant ID to the request's
 * constructor.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a CreateUserRequest back from a parcel. */
public final class CreateUserRequestCreator implements Parcelable.Creator<CreateUserRequest> {
    @Override
    public final CreateUserRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String tenantId = null;
        // The loop is bounded by end rather than by the parcel size, so reading stops at this
        // object's own fields.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 3 may come in any order, and unknown ids are skipped. Any of the three
            // strings that is absent stays null, including email and password.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the loop finished exactly at end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CreateUserRequest(email, password, tenantId);
    }

    @Override
    public final CreateUserRequest[] newArray(int size) {
        return new CreateUserRequest[size];
    }
}
