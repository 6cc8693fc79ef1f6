/*
 * Rebuilds a PhoneAuthLinkRequest from a Parcel by reading id-tagged fields up to the end of the
 * object, then passes the values to its constructor.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;
import auth.PhoneAuthCredential;

/**
 * Creates {@link PhoneAuthLinkRequest} instances from a parcel.
 */
public final class CredentialPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String cachedState = null;
        // Returns the end position of this object, and the loop below reads field headers until
        // dataPosition reaches it.
        int validatePos = ParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential phoneAuthCredential = null;
        // Fields can arrive in any order. A missing id leaves its value null, a repeated id keeps
        // its last value, and unknown ids are skipped instead of failing the read.
        while (parcel.dataPosition() < validatePos) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    cachedState = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 2:
                    phoneAuthCredential = ParcelReader.readParcelable(parcel, readFieldHeader, PhoneAuthCredential.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end of the object.
        ParcelReader.ensureAtEnd(parcel, validatePos);
        return new PhoneAuthLinkRequest(cachedState, phoneAuthCredential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneAuthLinkRequest[size];
    }
}
