package auth;

import android.os.Parcel;
import android.os.Parcelable;

import auth.PhoneAuthProvider.ForceResendingToken;
import app.parcel.SafeParcelReader;

/**
 * Rebuilds a resend token, which carries no data, so every field in the parcel is skipped and the
 * result never depends on its content.
 */
public final class DefaultForceResendingTokenCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The loop stops at headerPosition, so data after this object in the same parcel is left
    // unread.
    int headerPosition = SafeParcelReader.validateObjectHeader(parcel);
    // No fields are read; every field present is skipped.
    while (parcel.dataPosition() < headerPosition) {
      int fieldId = SafeParcelReader.readFieldId(parcel);
      SafeParcelReader.assertValidFieldId(fieldId);
      SafeParcelReader.skipField(parcel, fieldId);
    }
    SafeParcelReader.checkObjectEnd(parcel, headerPosition);
    return new ForceResendingToken();
  }

  @Override
  public final Object[] newArray(int length) {
    return new ForceResendingToken[length];
  }
}
