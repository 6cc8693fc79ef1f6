/*
 * Parcelable inputs for a phone verification: the number, a timeout, a flag to force a new SMS
 * session, a Play-services flag, and an optional tenant id and reCAPTCHA and SafetyNet tokens.
 * writeToParcel stores them as fields 1 to 7, and PhoneVerificationRequestCreator reads them back
 * by id. The getters named in the FieldSpec annotations return each value.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to send a verification code to a phone number, with the app check's token when there is
 * one.
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneVerificationRequestCreator")
public final class PhoneVerificationRequest extends AbstractParcelable {
    /**
     * The CREATOR reads the same ids that this class writes, so the two classes change together.
     */
    public static final Parcelable.Creator<PhoneVerificationRequest> CREATOR = new PhoneVerificationRequestCreator();

    @ParcelableSpec.FieldSpec(getter = "getPhoneNumber", id = 1)
    private final String phoneNumber;

    /**
     * Written as a long; a parcel without field 2 reads back as 0.
     */
    @ParcelableSpec.FieldSpec(getter = "getTimeoutInSeconds", id = 2)
    private final long timeoutInSeconds;

    @ParcelableSpec.FieldSpec(getter = "getForceNewSmsVerificationSession", id = 3)
    private final boolean forceNewSmsVerificationSession;

    @ParcelableSpec.FieldSpec(getter = "getIsGooglePlayServicesAvailable", id = 4)
    private final boolean isGooglePlayServicesAvailable;

    /**
     * These ids differ from the ones in PhoneEnrollmentRequest: here the tenant id is 5 and the
     * reCAPTCHA token is 6, so parcels of the two types cannot be read with each other's creator.
     */
    @ParcelableSpec.FieldSpec(getter = "getTenantId", id = 5)
    @Nullable
    private final String tenantId;

    @ParcelableSpec.FieldSpec(getter = "getRecaptchaToken", id = 6)
    @Nullable
    private final String recaptchaToken;

    @ParcelableSpec.FieldSpec(getter = "getSafetyNetToken", id = 7)
    @Nullable
    private final String safetyNetToken;

    @ParcelableSpec.Marker
    public PhoneVerificationRequest(@ParcelableSpec.IdField(id = 1) String phoneNumber, @ParcelableSpec.IdField(id = 2) long timeoutInSeconds, @ParcelableSpec.IdField(id = 3) boolean forceNewSmsVerificationSession, @ParcelableSpec.IdField(id = 4) boolean isGooglePlayServicesAvailable, @ParcelableSpec.IdField(id = 5) @Nullable String tenantId, @ParcelableSpec.IdField(id = 6) @Nullable String recaptchaToken, @ParcelableSpec.IdField(id = 7) @Nullable String safetyNetToken) {
        this.phoneNumber = phoneNumber;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.tenantId = tenantId;
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final long getTimeoutInSeconds() {
        return timeoutInSeconds;
    }

    public final boolean getForceNewSmsVerificationSession() {
        return forceNewSmsVerificationSession;
    }

    public final boolean getIsGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    @Nullable
    public final String getTenantId() {
        return tenantId;
    }

    @Nullable
    public final String getRecaptchaToken() {
        return recaptchaToken;
    }

    @Nullable
    public final String getSafetyNetToken() {
        return safetyNetToken;
    }

    /** The number the verification is for. */
    public final String getAppInfo() {
        // Reads the same field as getPhoneNumber, so the two always agree; no separate value is
        // stored.
        return phoneNumber;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset links beginObjectHeader to finishObjectHeader; all seven fields are
        // written between them in id order.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.phoneNumber, false);
        ParcelWriter.writeLong(parcel, 2, this.timeoutInSeconds);
        ParcelWriter.writeBoolean(parcel, 3, this.forceNewSmsVerificationSession);
        ParcelWriter.writeBoolean(parcel, 4, this.isGooglePlayServicesAvailable);
        // The three nullable strings may be null here, while the timeout and the booleans are
        // written on every call.
        ParcelWriter.writeString(parcel, 5, this.tenantId, false);
        ParcelWriter.writeString(parcel, 6, this.recaptchaToken, false);
        ParcelWriter.writeString(parcel, 7, this.safetyNetToken, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
