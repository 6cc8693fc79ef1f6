/*
 * Rebuilds a ChangeEmailRequest from a safe-parcel: field 1 becomes currentEmail, field 2 becomes
 * email, other ids are skipped, and absent fields stay null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class StringPairCreator2 implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new ChangeEmailRequest[size];
  }

  @Override
  public final Object createFromParcel(Parcel p) {
    String currentEmail = null;
    String email = null;
    // The returned end position bounds the loop, which reads field headers until the parcel
    // position reaches it.
    int intId = SafeParcelReader.validateObjectHeader(p);

    while(p.dataPosition() < intId) {
      int param = SafeParcelReader.readFieldHeader(p);

      switch(SafeParcelReader.getFieldId(param)) {
        case 1:
          currentEmail = SafeParcelReader.readString(p, param);
          break;
        case 2:
          email = SafeParcelReader.readString(p, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(p, param);
      }
    }

    SafeParcelReader.validateObjectHeader(p, intId);
    return new ChangeEmailRequest(currentEmail, email);
  }
}
