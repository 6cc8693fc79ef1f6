/*
 * Rebuilds a PhoneCredentialRequest from a Parcel, reading only field id 2 as PhoneCredentialData
 * and skipping every other field up to the object's end.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(in);
        // Stays null when field 2 is absent, and the request is then built with null; a repeated
        // id 2 keeps the last value.
        PhoneCredentialData tokenAsString = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(in);
            if (ParcelReader.getFieldId(readHeader) != 2) {
                ParcelReader.skipUnknownField(in, readHeader);
            } else {
                tokenAsString = ParcelReader.createParcelable(in, readHeader, PhoneCredentialData.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new PhoneCredentialRequest(tokenAsString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneCredentialRequest[size];
    }
}
