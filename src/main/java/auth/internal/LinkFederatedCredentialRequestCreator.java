/*
 * Rebuilds a LinkFederatedCredentialRequest from a parcel. It reads field 1 as the token and field
 * 2 as a nested VerifyAssertionRequest until the object's end.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a LinkFederatedCredentialRequest back from a parcel. */
public final class LinkFederatedCredentialRequestCreator implements Parcelable.Creator<LinkFederatedCredentialRequest> {
    @Override
    public final LinkFederatedCredentialRequest createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so fields of a following object are never
        // read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        VerifyAssertionRequest tokenRequest = null;
        // A field that never appears stays null. A repeated id keeps the last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The nested request is rebuilt through its own CREATOR.
                    tokenRequest = SafeParcelReader.createParcelable(parcel, header, VerifyAssertionRequest.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LinkFederatedCredentialRequest(token, tokenRequest);
    }

    @Override
    public final LinkFederatedCredentialRequest[] newArray(int size) {
        return new LinkFederatedCredentialRequest[size];
    }
}
