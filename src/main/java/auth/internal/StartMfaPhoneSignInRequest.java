/*
 * Immutable parcelable request that starts a phone second-factor sign-in. It carries the enrolled
 * factor, the pending credential, an optional locale, a timeout, SMS-session flags, optional
 * verification tokens and a device-capability flag. The constructor stores its nine arguments as
 * given, and writeToParcel writes them as fields 1 through 9 inside one object header, in
 * declaration order.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import auth.PhoneMultiFactorInfo;
import nullness.Nullable;

/**
 * Request model for starting an MFA phone sign-in flow.
 */
@ParcelableSpec.CreatorSpec(creator = "StartMfaPhoneNumberSignInAidlRequestCreator")
public final class StartMfaPhoneSignInRequest extends AbstractParcelable {
    /**
     * Each FieldSpec id is the tag used when parceling. Ids 1 to 9 must stay unique and must match
     * the ids the creator reads, or fields end up lost or assigned to the wrong member.
     */
    @ParcelableSpec.FieldSpec(getter = "getPhoneMultiFactorInfo", id = 1)
    private final PhoneMultiFactorInfo phoneMultiFactorInfo;

    @ParcelableSpec.FieldSpec(getter = "getPendingCredential", id = 2)
    private final String pendingCredential;

    /**
     * This field can be null, as can fields 7 and 8, and writeString receives such a null exactly
     * as stored.
     */
    @ParcelableSpec.FieldSpec(getter = "getLocaleHeader", id = 3)
    @Nullable
    private final String localeHeader;

    /**
     * Stored as a long and written as field 4 with writeLong. No range is enforced, so zero or
     * negative values pass through unchanged.
     */
    @ParcelableSpec.FieldSpec(getter = "getTimeoutInSeconds", id = 4)
    private final long timeoutInSeconds;

    @ParcelableSpec.FieldSpec(getter = "getForceNewSmsVerificationSession", id = 5)
    private final boolean forceNewSmsVerificationSession;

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

    /**
     * Arguments are stored as given and nothing is rejected here, including a null factor info or
     * a null pending credential.
     */
    @ParcelableSpec.Marker
    public StartMfaPhoneSignInRequest(@ParcelableSpec.IdField(id = 1) PhoneMultiFactorInfo phoneMultiFactorInfo, @ParcelableSpec.IdField(id = 2) String pendingCredential, @ParcelableSpec.IdField(id = 3) @Nullable String localeHeader, @ParcelableSpec.IdField(id = 4) long timeoutInSeconds, @ParcelableSpec.IdField(id = 5) boolean forceNewSmsVerificationSession, @ParcelableSpec.IdField(id = 6) boolean requireSmsVerification, @ParcelableSpec.IdField(id = 7) @Nullable String safetyNetToken, @ParcelableSpec.IdField(id = 8) @Nullable String recaptchaToken, @ParcelableSpec.IdField(id = 9) boolean isGooglePlayServicesAvailable) {
        this.phoneMultiFactorInfo = phoneMultiFactorInfo;
        this.pendingCredential = pendingCredential;
        this.localeHeader = localeHeader;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.requireSmsVerification = requireSmsVerification;
        this.safetyNetToken = safetyNetToken;
        this.recaptchaToken = recaptchaToken;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after field 9 to close
        // the object opened here.
        int startPos = ParcelWriter.beginObjectHeader(parcel);
        // The write flags are passed down, so the nested factor info is parceled with the same
        // flags as this object.
        ParcelWriter.writeParcelable(parcel, 1, this.phoneMultiFactorInfo, flags, false);
        ParcelWriter.writeString(parcel, 2, this.pendingCredential, false);
        ParcelWriter.writeString(parcel, 3, this.localeHeader, false);
        // Fields 4, 5, 6 and 9 are primitives, so they have no null case and are written on every
        // call.
        ParcelWriter.writeLong(parcel, 4, this.timeoutInSeconds);
        ParcelWriter.writeBoolean(parcel, 5, this.forceNewSmsVerificationSession);
        ParcelWriter.writeBoolean(parcel, 6, this.requireSmsVerification);
        ParcelWriter.writeString(parcel, 7, this.safetyNetToken, false);
        ParcelWriter.writeString(parcel, 8, this.recaptchaToken, false);
        ParcelWriter.writeBoolean(parcel, 9, this.isGooglePlayServicesAvailable);
        ParcelWriter.finishObjectHeader(parcel, startPos);
    }

    public final long getTimeoutInSeconds() {
        return this.timeoutInSeconds;
    }

    public final PhoneMultiFactorInfo getPhoneMultiFactorInfo() {
        return this.phoneMultiFactorInfo;
    }

    @Nullable
    public final String getLocaleHeader() {
        return this.localeHeader;
    }

    public final String getPendingCredential() {
        return this.pendingCredential;
    }

    @Nullable
    public final String getRecaptchaToken() {
        return this.recaptchaToken;
    }

    @Nullable
    public final String getSafetyNetToken() {
        return this.safetyNetToken;
    }

    public final boolean getForceNewSmsVerificationSession() {
        return this.forceNewSmsVerificationSession;
    }

    public final boolean getIsGooglePlayServicesAvailable() {
        return this.isGooglePlayServicesAvailable;
    }

    public static final Parcelable.Creator<StartMfaPhoneSignInRequest> CREATOR = new AccountInfoCreator();
}
