/*
 * Rebuilds a SignInAnonymouslyRequest from a Parcel by walking the field headers inside its object
 * header. It keeps field 1 as a string and skips every other id.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class StringCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int headerEnd = SafeParcelReader.validateObjectHeader(parcel);
    // s stays null if field 1 is absent; if field 1 appears twice, the last value wins.
    String s = null;
    while (parcel.dataPosition() < headerEnd) {
      int field = SafeParcelReader.readFieldHeader(parcel);
      if (SafeParcelReader.getFieldId(field) != 1) {
        SafeParcelReader.skipUnknownField(parcel, field);
      } else {
        s = SafeParcelReader.readString(parcel, field);
      }
    }
    // Called once the loop has reached headerEnd, with that end position.
    SafeParcelReader.finishHeader(parcel, headerEnd);
    return new SignInAnonymouslyRequest(s);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInAnonymouslyRequest[size];
  }
}
