/*
 * Rebuilds a TokenPair from a parcel by reading field-tagged entries up to the object's end. Field
 * 1 becomes the ID token and field 2 the access token.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class TokenPairCreator implements Parcelable.Creator<TokenPair> {
    public TokenPair createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        String accessToken = null;
        // Fields may arrive in any order and unknown ids are skipped, so a field missing from the
        // parcel stays null in the result.
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                idToken = SafeParcelReader.readString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                accessToken = SafeParcelReader.readString(parcel, header);
            }
        }
        SafeParcelReader.finishObject(parcel, validate);
        return new TokenPair(idToken, accessToken);
    }

    public TokenPair[] newArray(int size) {
        return new TokenPair[size];
    }
}
