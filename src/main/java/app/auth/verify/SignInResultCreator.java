/*
 * Rebuilds a SignInResult from a parcel written by SignInResult.writeToParcel. Fields 1 to 3 are
 * nested parcelables, and each is decoded with its own type's CREATOR. Unknown ids are skipped.
 * Missing fields stay null, and the result goes to the three-argument constructor, which does not
 * run the provider scan.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.OAuthCredential;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        DefaultUser firebaseUser = null;
        AdditionalUserInfoImpl defaultUserSettings = null;
        OAuthCredential oAuthCredential = null;
        while (parcel.dataPosition() < startObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    // Decodes the nested user with DefaultUser's own CREATOR.
                    firebaseUser = SafeParcelReader.createParcelable(parcel, readFieldHeader, DefaultUser.CREATOR);
                    break;
                case 2:
                    defaultUserSettings = SafeParcelReader.createParcelable(parcel, readFieldHeader, AdditionalUserInfoImpl.CREATOR);
                    break;
                case 3:
                    oAuthCredential = SafeParcelReader.createParcelable(parcel, readFieldHeader, OAuthCredential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
        // A parcel with no field 1 produces a result whose user is null.
        return new SignInResult(firebaseUser, defaultUserSettings, oAuthCredential);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResult[i];
    }
}
