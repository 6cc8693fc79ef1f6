/*
 * Rebuilds a PhoneVerificationRequest from a parcel written by its writeToParcel. It reads the
 * object header to get the end offset, then reads each field by its id into a local variable. Once
 * the end is checked, it passes all seven values to the constructor.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/** Reads a PhoneVerificationRequest back from a parcel. */
public final class PhoneVerificationRequestCreator implements Parcelable.Creator<PhoneVerificationRequest> {
    @Override
    public final PhoneVerificationRequest createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop; reading stops when the parcel position reaches
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String phoneNumber = null;
        // Absent fields keep these defaults: null strings, a timeout of 0 and false flags.
        long timeoutInSeconds = 0;
        boolean forceNewSmsVerificationSession = false;
        boolean isGooglePlayServicesAvailable = false;
        String tenantId = null;
        String recaptchaToken = null;
        String safetyNetToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field order in the parcel does not matter; a repeated id keeps the last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    timeoutInSeconds = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    forceNewSmsVerificationSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    isGooglePlayServicesAvailable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    tenantId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    recaptchaToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safetyNetToken = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids outside 1 to 7 are skipped rather than rejected.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the end offset after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the constructor's order, which is also id order 1 to 7.
        return new PhoneVerificationRequest(phoneNumber, timeoutInSeconds, forceNewSmsVerificationSession, isGooglePlayServicesAvailable, tenantId, recaptchaToken, safetyNetToken);
    }

    @Override
    public final PhoneVerificationRequest[] newArray(int size) {
        return new PhoneVerificationRequest[size];
    }
}
