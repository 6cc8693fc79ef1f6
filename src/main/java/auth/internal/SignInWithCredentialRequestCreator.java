/*
 * Rebuilds a SignInWithCredentialRequest by walking the fields of a parcel that its writeToParcel
 * wrote, taking id 1 as the VerifyAssertionRequest and skipping any other id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a SignInWithCredentialRequest back from a parcel. */
public final class SignInWithCredentialRequestCreator implements Parcelable.Creator<SignInWithCredentialRequest> {
    @Override
    public final SignInWithCredentialRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        VerifyAssertionRequest request = null;
        // Reads fields until the end position taken from the header; if id 1 never appears,
        // request stays null and the constructor receives null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    request = SafeParcelReader.createParcelable(parcel, header, VerifyAssertionRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInWithCredentialRequest(request);
    }

    @Override
    public final SignInWithCredentialRequest[] newArray(int size) {
        return new SignInWithCredentialRequest[size];
    }
}
