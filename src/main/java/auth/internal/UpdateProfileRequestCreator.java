/*
 * Rebuilds an UpdateProfileRequest from a parcel: field 1 holds the profile change, field 2 the
 * cached token state, and other ids are skipped.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.UserProfileChangeRequest;

/** Reads a UpdateProfileRequest back from a parcel. */
public final class UpdateProfileRequestCreator implements Parcelable.Creator<UpdateProfileRequest> {
    @Override
    public final UpdateProfileRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        UserProfileChangeRequest userProfileChangeRequest = null;
        String cachedState = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested profile change is read in full by
                    // UserProfileChangeRequest.CREATOR, so its layout is that class's to define.
                    userProfileChangeRequest = SafeParcelReader.createParcelable(parcel, header, UserProfileChangeRequest.CREATOR);
                    break;
                case 2:
                    cachedState = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either value stays null when its field is absent, and a repeated id keeps the last value
        // read.
        return new UpdateProfileRequest(userProfileChangeRequest, cachedState);
    }

    @Override
    public final UpdateProfileRequest[] newArray(int size) {
        return new UpdateProfileRequest[size];
    }
}
