/*
 * Rebuilds a GetAccessTokenRequest from a parcel, reading tagged fields up to the end given by the
 * header and passing the id 1 string to the constructor as the refresh token.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a GetAccessTokenRequest back from a parcel. */
public final class GetAccessTokenRequestCreator implements Parcelable.Creator<GetAccessTokenRequest> {
    @Override
    public final GetAccessTokenRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String refreshToken = null;
        // Unknown ids are skipped by size so the loop stays on field boundaries; if id 1 never
        // appears, the token passed on is null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    refreshToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetAccessTokenRequest(refreshToken);
    }

    @Override
    public final GetAccessTokenRequest[] newArray(int size) {
        return new GetAccessTokenRequest[size];
    }
}
