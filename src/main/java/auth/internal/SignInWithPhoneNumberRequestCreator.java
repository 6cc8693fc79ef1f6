/*
 * Rebuilds a SignInWithPhoneNumberRequest from a parcel: field 1 goes through
 * PhoneAuthCredential.CREATOR, field 2 is read as the tenant id string, and other ids are skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.PhoneAuthCredential;

/** Reads a SignInWithPhoneNumberRequest back from a parcel. */
public final class SignInWithPhoneNumberRequestCreator implements Parcelable.Creator<SignInWithPhoneNumberRequest> {
    @Override
    public final SignInWithPhoneNumberRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential credential = null;
        String tenantId = null;
        // The loop stops at the end position taken from the object header, so reading never runs
        // past this object into whatever follows in the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                case 2:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields give null here; for example, a parcel with only field 2 gives a null
        // credential.
        return new SignInWithPhoneNumberRequest(credential, tenantId);
    }

    @Override
    public final SignInWithPhoneNumberRequest[] newArray(int size) {
        return new SignInWithPhoneNumberRequest[size];
    }
}
