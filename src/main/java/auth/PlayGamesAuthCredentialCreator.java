/*
 * Rebuilds a PlayGamesAuthCredential from a parcel, taking field 1 as the server auth code and
 * skipping every other field id until the object's end position.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the server auth code (field 1) written by PlayGamesAuthCredential.writeToParcel.
 */
public final class PlayGamesAuthCredentialCreator implements Parcelable.Creator<PlayGamesAuthCredential> {
    @Override
    public final PlayGamesAuthCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 1, and the constructor then receives null.
        String serverAuthCode = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                serverAuthCode = SafeParcelReader.createString(parcel, header);
            } else {
                // Skipping lets parcels carrying extra fields still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlayGamesAuthCredential(serverAuthCode);
    }

    @Override
    public final PlayGamesAuthCredential[] newArray(int size) {
        return new PlayGamesAuthCredential[size];
    }
}
