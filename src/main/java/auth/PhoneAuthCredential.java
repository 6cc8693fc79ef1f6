/*
 * Represents a phone credential that the constructor accepts only when it matches at least one of
 * four shapes: a verification proof with a phone number but no MFA enrollment id, a verification
 * proof with an enrollment id but no phone number, session info with an SMS code, or a phone
 * number with a temporary proof. fromVerificationCode and fromTemporaryProof build the third and
 * fourth shapes with autoCreate set to true. copy() and clone() both rebuild through the
 * constructor, so every copy passes the same check, and writeToParcel writes seven fields under
 * the ids the constructor's parameters declare. clearAutoCreate is the only method here that
 * changes an instance after construction.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import annotation.NonNull;
import annotation.Nullable;
import app.common.Preconditions;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import app.parcel.ParcelableSpec.Param;
import app.parcel.ParcelableSpec.PopulateMethod;

/**
 * PhoneAuth specific implementation of {@link AuthCredential}.
 *
 */
@ParcelableSpec.CreatorSpec(creator = "PhoneAuthCredentialCreator")
public class PhoneAuthCredential extends AuthCredential implements Cloneable {

  @NonNull
  public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();

  @Field(getter = "getSessionInfo", id = 1)
  @Nullable
  private String sessionInfo;

  @Field(getter = "getSmsCode", id = 2)
  @Nullable
  private String smsCode;

  @Field(getter = "getHasVerificationProof", id = 3)
  private boolean hasVerificationProof;

  @Field(getter = "getPhoneNumber", id = 4)
  @Nullable
  private String phoneNumber;

  @Field(getter = "getAutoCreate", id = 5)
  private boolean autoCreate;

  @Field(getter = "getTemporaryProof", id = 6)
  @Nullable
  private String temporaryProof;

  @Field(getter = "getMfaEnrollmentId", id = 7)
  @Nullable
  private String mfaEnrollmentId;

  /**
   * Either a verification proof, session info with an SMS code, a temporary proof, or an MFA
   * enrollment ID must be present.
   */
  @PopulateMethod
  public PhoneAuthCredential(@Param(id = 1) @Nullable String sessionInfo,
      @Param(id = 2) @Nullable String smsCode,
      @Param(id = 3) boolean hasVerificationProof,
      @Param(id = 4) @Nullable String phoneNumber,
      @Param(id = 5) boolean autoCreate,
      @Param(id = 6) @Nullable String temporaryProof,
      @Param(id = 7) @Nullable String mfaEnrollmentId) {

    // Null and "" both count as empty. For example, hasVerificationProof true with both a phone
    // number and an enrollment id fails the first two clauses, so it is accepted only if session
    // info with an SMS code, or a phone number with a temporary proof, is also present.
    Preconditions.checkArgumentWithMessage(
        (hasVerificationProof && !TextUtils.isEmpty(phoneNumber)
            && TextUtils.isEmpty(mfaEnrollmentId))
            || (hasVerificationProof && TextUtils.isEmpty(phoneNumber)
            && !TextUtils.isEmpty(mfaEnrollmentId))
            || (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode))
            || (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(temporaryProof)),
        "Cannot create PhoneAuthCredential without either verificationProof, "
            + "sessionInfo, temporary proof, or enrollment ID.");
    this.sessionInfo = sessionInfo;
    this.smsCode = smsCode;
    this.hasVerificationProof = hasVerificationProof;
    this.phoneNumber = phoneNumber;
    this.autoCreate = autoCreate;
    this.temporaryProof = temporaryProof;
    this.mfaEnrollmentId = mfaEnrollmentId;
  }

  @NonNull
  public static PhoneAuthCredential fromVerificationCode(@NonNull String sessionInfo,
      @NonNull String smsCode) {
    // Satisfies the session-info-and-SMS-code case, so an empty smsCode makes the constructor
    // reject it.
    return new PhoneAuthCredential(sessionInfo, smsCode,
        /* hasVerificationProof = */ false, /* phoneNumber */ null, /* autoCreate */ true,
        /* temporaryProof = */ null, /*mfaEnrollmentId=*/null);
  }

  @NonNull
  public static PhoneAuthCredential fromTemporaryProof(@NonNull String phoneNumber,
      @NonNull String temporaryProof) {
    // Satisfies the phone-number-and-temporary-proof case; sessionInfo and smsCode stay null.
    return new PhoneAuthCredential(/* sessionInfo = */ null, /* smsCode = */ null,
        /* hasVerificationProof = */ false, phoneNumber, /* autoCreate */ true,
        temporaryProof, /*mfaEnrollmentId=*/null);
  }

  @NonNull
  @Override
  public final AuthCredential copy() {
    // clone() constructs a new instance instead of calling Object.clone, so the result is
    // independent and revalidated.
    return clone();
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(dest);

    ParcelWriter.writeString(dest, 1, sessionInfo, false);
    // Reads through the non-final getSmsCode rather than the field, so a subclass override decides
    // the value written; clone does the same.
    ParcelWriter.writeString(dest, 2, getSmsCode(), false);
    ParcelWriter.writeBoolean(dest, 3, hasVerificationProof);
    ParcelWriter.writeString(dest, 4, phoneNumber, false);
    ParcelWriter.writeBoolean(dest, 5, autoCreate);
    ParcelWriter.writeString(dest, 6, temporaryProof, false);
    ParcelWriter.writeString(dest, 7, mfaEnrollmentId, false);
    ParcelWriter.finishObjectHeader(dest, headerStart);
  }

  /**
   * Returns a new instance with the same content.
   */
  @Override
  @NonNull
  public final PhoneAuthCredential clone() {
    return new PhoneAuthCredential(sessionInfo, getSmsCode(),
        hasVerificationProof, phoneNumber, autoCreate, temporaryProof, mfaEnrollmentId);
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getProviderId() {
    return "phone";
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String getSignInMethod() {
    return "phone";
  }

  /**
   * Returns the SMS code used to create the credential.
   */
  @Nullable
  public String getSmsCode() {
    return smsCode;
  }

  /**
   * Turns auto-creation off; the argument is not used.
   */
  @NonNull
  public final PhoneAuthCredential clearAutoCreate(boolean autoCreate) {
    // Changes this instance in place and returns it, so other holders of the reference see
    // autoCreate as false, and later parcels write false under id 5.
    this.autoCreate = false;
    return this;
  }

  @Nullable
  public final String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  public final String getSessionInfo() {
    return sessionInfo;
  }

  @Nullable
  public final String getTemporaryProof() {
    return temporaryProof;
  }

  public final boolean isAutoCreate() {
    return autoCreate;
  }
}
