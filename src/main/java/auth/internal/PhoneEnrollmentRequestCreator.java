/*
 * Rebuilds a PhoneEnrollmentRequest from a parcel. It gets the object's end from its header, then
 * loops over the fields and sends each id to the matching string, long or boolean reader. Finally
 * it checks that the end was reached and calls the constructor with all nine values.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a PhoneEnrollmentRequest back from a parcel. */
public final class PhoneEnrollmentRequestCreator implements Parcelable.Creator<PhoneEnrollmentRequest> {
    @Override
    public final PhoneEnrollmentRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null strings, a timeout of 0 and
        // false flags. The constructor takes these defaults as they are.
        String idToken = null;
        String phoneNumber = null;
        String localeHeader = null;
        long timeoutInSeconds = 0;
        boolean forceNewSmsVerificationSession = false;
        boolean requireSmsVerification = false;
        String safetyNetToken = null;
        String recaptchaToken = null;
        boolean isGooglePlayServicesAvailable = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each field header carries its id, so field order in the parcel does not matter; a
            // repeated id keeps the last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    localeHeader = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    timeoutInSeconds = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    forceNewSmsVerificationSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    requireSmsVerification = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    safetyNetToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    recaptchaToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    isGooglePlayServicesAvailable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow id order 1 to 9, which is also the constructor's parameter order.
        return new PhoneEnrollmentRequest(idToken, phoneNumber, localeHeader, timeoutInSeconds, forceNewSmsVerificationSession, requireSmsVerification, safetyNetToken, recaptchaToken, isGooglePlayServicesAvailable);
    }

    @Override
    public final PhoneEnrollmentRequest[] newArray(int size) {
        return new PhoneEnrollmentRequest[size];
    }
}
