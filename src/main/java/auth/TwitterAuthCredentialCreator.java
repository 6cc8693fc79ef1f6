/*
 * Rebuilds a TwitterAuthCredential from a parcel: it reads field headers until the object's end,
 * keeps field 1 as the token and field 2 as the secret, skips other ids, then calls the
 * constructor.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads the token (field 1) and secret (field 2) written by TwitterAuthCredential.writeToParcel.
 */
public final class TwitterAuthCredentialCreator implements Parcelable.Creator<TwitterAuthCredential> {
    @Override
    public final TwitterAuthCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Either string stays null when its field is absent from the parcel.
        String token = null;
        String secret = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secret = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Any other id is skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the reader stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TwitterAuthCredential(token, secret);
    }

    @Override
    public final TwitterAuthCredential[] newArray(int size) {
        return new TwitterAuthCredential[size];
    }
}
