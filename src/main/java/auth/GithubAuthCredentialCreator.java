/*
 * Rebuilds a GithubAuthCredential from a safe parcel. Only field 1 is kept, as the token, and
 * every other field up to the object's end is skipped.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the token (field 1) written by GithubAuthCredential.writeToParcel.
 */
public final class GithubAuthCredentialCreator implements Parcelable.Creator<GithubAuthCredential> {
    @Override
    public final GithubAuthCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        // If field 1 is absent the token stays null; if it appears twice, the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                token = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the reader finished exactly at the end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GithubAuthCredential(token);
    }

    @Override
    public final GithubAuthCredential[] newArray(int size) {
        return new GithubAuthCredential[size];
    }
}
