/*
 * Carries the inputs for starting a phone second-factor enrollment: ID token, number, optional
 * locale header, timeout, two SMS-session flags, optional SafetyNet and reCAPTCHA tokens and a
 * Play-services flag. writeToParcel writes them as fields 1 to 9, and
 * PhoneEnrollmentRequestCreator reads them back by the same ids. getAnonymousParams copies most of
 * these values into an AnonymousAuthRequest for the service call.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

/**
 * Request to start enrolling a phone number as a second factor: a code is sent to it.
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneEnrollmentRequestCreator")
public final class PhoneEnrollmentRequest extends AbstractParcelable {
    /**
     * The creator named here must read the same ids that writeToParcel writes, so the two classes
     * change together.
     */
    public static final Parcelable.Creator<PhoneEnrollmentRequest> CREATOR = new PhoneEnrollmentRequestCreator();

    /**
     * Each getter attribute names a public getter below; ids 1 to 9 are the parcel keys.
     */
    @ParcelableSpec.FieldSpec(getter = "getIdToken", id = 1)
    private final String idToken;

    @ParcelableSpec.FieldSpec(getter = "getPhoneNumber", id = 2)
    private final String phoneNumber;

    /**
     * Parceled, but not copied into the request that getAnonymousParams builds.
     */
    @ParcelableSpec.FieldSpec(getter = "getLocaleHeader", id = 3)
    @Nullable
    private final String localeHeader;

    /**
     * Written with writeLong and read with readLong; the creator leaves it at 0 when the field is
     * absent.
     */
    @ParcelableSpec.FieldSpec(getter = "getTimeoutInSeconds", id = 4)
    private final long timeoutInSeconds;

    @ParcelableSpec.FieldSpec(getter = "getForceNewSmsVerificationSession", id = 5)
    private final boolean forceNewSmsVerificationSession;

    /**
     * Kept and parceled, but not passed to the AnonymousAuthRequest.
     */
    @ParcelableSpec.FieldSpec(getter = "getRequireSmsVerification", id = 6)
    private final boolean requireSmsVerification;

    @ParcelableSpec.FieldSpec(getter = "getSafetyNetToken", id = 7)
    @Nullable
    private final String safetyNetToken;

    @ParcelableSpec.FieldSpec(getter = "getRecaptchaToken", id = 8)
    @Nullable
    private final String recaptchaToken;

    @ParcelableSpec.FieldSpec(getter = "getIsGooglePlayServicesAvailable", id = 9)
    private final boolean isGooglePlayServicesAvailable;

    @ParcelableSpec.Marker
    public PhoneEnrollmentRequest(@ParcelableSpec.IdField(id = 1) String idToken, @ParcelableSpec.IdField(id = 2) String phoneNumber, @ParcelableSpec.IdField(id = 3) @Nullable String localeHeader, @ParcelableSpec.IdField(id = 4) long timeoutInSeconds, @ParcelableSpec.IdField(id = 5) boolean forceNewSmsVerificationSession, @ParcelableSpec.IdField(id = 6) boolean requireSmsVerification, @ParcelableSpec.IdField(id = 7) @Nullable String safetyNetToken, @ParcelableSpec.IdField(id = 8) @Nullable String recaptchaToken, @ParcelableSpec.IdField(id = 9) boolean isGooglePlayServicesAvailable) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.localeHeader = localeHeader;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.requireSmsVerification = requireSmsVerification;
        this.safetyNetToken = safetyNetToken;
        this.recaptchaToken = recaptchaToken;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    public final String getIdToken() {
        return idToken;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public final String getLocaleHeader() {
        return localeHeader;
    }

    public final long getTimeoutInSeconds() {
        return timeoutInSeconds;
    }

    public final boolean getForceNewSmsVerificationSession() {
        return forceNewSmsVerificationSession;
    }

    public final boolean getRequireSmsVerification() {
        return requireSmsVerification;
    }

    @Nullable
    public final String getSafetyNetToken() {
        return safetyNetToken;
    }

    @Nullable
    public final String getRecaptchaToken() {
        return recaptchaToken;
    }

    public final boolean getIsGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    /** The request for the identity server; a phone number has one verification at a time. */
    public final AnonymousAuthRequest getAnonymousParams() {
        // A new request is built on each call. Its arguments do not follow field order: the
        // reCAPTCHA token comes before the SafetyNet token, and localeHeader and
        // requireSmsVerification are dropped.
        return new AnonymousAuthRequest(idToken, phoneNumber, timeoutInSeconds, forceNewSmsVerificationSession,
                isGooglePlayServicesAvailable, recaptchaToken, safetyNetToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids written here must match the cases in PhoneEnrollmentRequestCreator.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
        ParcelWriter.writeString(parcel, 3, this.localeHeader, false);
        // The timeout and the three flags are primitives, so they are written on every call; the
        // string fields may hold null.
        ParcelWriter.writeLong(parcel, 4, this.timeoutInSeconds);
        ParcelWriter.writeBoolean(parcel, 5, this.forceNewSmsVerificationSession);
        ParcelWriter.writeBoolean(parcel, 6, this.requireSmsVerification);
        ParcelWriter.writeString(parcel, 7, this.safetyNetToken, false);
        ParcelWriter.writeString(parcel, 8, this.recaptchaToken, false);
        ParcelWriter.writeBoolean(parcel, 9, this.isGooglePlayServicesAvailable);
        // Closes the header opened above, so the reader's end offset covers all nine fields.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
