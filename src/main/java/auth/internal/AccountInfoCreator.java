/*
 * Rebuilds a StartMfaPhoneSignInRequest from a safe-parcel by reading tagged fields until the
 * object's end position, then passing them to its constructor. Field ids 1 to 9 map in order to
 * the nine constructor arguments, so writer and reader must agree on these ids. Fields missing
 * from the parcel keep their defaults: null for objects and strings, 0 for the timeout and false
 * for the flags.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;
import auth.PhoneMultiFactorInfo;

public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new StartMfaPhoneSignInRequest[size];
  }

  @Override
  public final Object createFromParcel(Parcel p) {
    // The returned value is the end position of this object's data and bounds the read loop below.
    int intId = SafeParcelReader.validateObjectHeader(p);
    PhoneMultiFactorInfo phoneMultiFactorInfo = null;
    String mfaEnrollmentId = null;
    String mfaPendingCredential = null;
    long timeout = 0L;
    boolean singleUseCredential = false;
    boolean useAndroidAppCredential = false;
    String mfaAndroidAppId = null;
    String language = null;
    boolean resend = false;

    while(p.dataPosition() < intId) {
      int param = SafeParcelReader.readFieldHeader(p);

      switch(SafeParcelReader.getFieldId(param)) {
        case 1:
          phoneMultiFactorInfo = SafeParcelReader.readParcelable(p, param, PhoneMultiFactorInfo.CREATOR);
          break;
        case 2:
          mfaEnrollmentId = SafeParcelReader.readString(p, param);
          break;
        case 3:
          mfaPendingCredential = SafeParcelReader.readString(p, param);
          break;
        case 4:
          timeout = SafeParcelReader.readLong(p, param);
          break;
        case 5:
          singleUseCredential = SafeParcelReader.readBoolean(p, param);
          break;
        case 6:
          useAndroidAppCredential = SafeParcelReader.readBoolean(p, param);
          break;
        case 7:
          mfaAndroidAppId = SafeParcelReader.readString(p, param);
          break;
        case 8:
          language = SafeParcelReader.readString(p, param);
          break;
        case 9:
          resend = SafeParcelReader.readBoolean(p, param);
          break;
        default:
          // Ids outside 1 to 9 are skipped rather than failing, so a parcel with extra fields
          // still reads.
          SafeParcelReader.skipUnknownField(p, param);
      }
    }

    SafeParcelReader.validateObjectHeader(p, intId);
    return new StartMfaPhoneSignInRequest(phoneMultiFactorInfo, mfaEnrollmentId, mfaPendingCredential, timeout, singleUseCredential, useAndroidAppCredential, mfaAndroidAppId, language, resend);
  }
}
