/*
 * Reads a FacebookAuthCredential back from a safe-parcel. It scans field headers up to the object
 * end, keeps field 1 as the access token and skips every other id. It then checks the end and
 * builds the credential.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class FacebookAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String accessToken = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            // If field 1 appears more than once, the last value wins.
            if(SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                accessToken = SafeParcelReader.readString(parcel, header);
            }
        }

        SafeParcelReader.finishObject(parcel, end);
        // A missing token reaches the constructor as null, where it goes through checkNotEmpty.
        return new FacebookAuthCredential(accessToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FacebookAuthCredential[size];
    }
}
