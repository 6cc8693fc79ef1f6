/*
 * Reads a parcel object field by field up to its end position. Field 1 is the token string, field
 * 2 is the ActionCodeSettings, other ids are skipped, and the two values build the request.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import auth.ActionCodeSettings;

/** Reads a SendEmailVerificationWithSettingsRequest back from a parcel. */
public final class SendEmailVerificationWithSettingsCreator implements Parcelable.Creator<SendEmailVerificationWithSettingsRequest> {
    @Override
    public final SendEmailVerificationWithSettingsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both start null, so a field missing from the parcel reaches the request as null; a field
        // read twice keeps its last value.
        String token = null;
        ActionCodeSettings actionCodeSettings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The nested settings object is rebuilt with ActionCodeSettings.CREATOR.
                    actionCodeSettings = SafeParcelReader.createParcelable(parcel, header, ActionCodeSettings.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets a parcel with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SendEmailVerificationWithSettingsRequest(token, actionCodeSettings);
    }

    @Override
    public final SendEmailVerificationWithSettingsRequest[] newArray(int size) {
        return new SendEmailVerificationWithSettingsRequest[size];
    }
}
