/*
 * Rebuilds a CheckActionCodeRequest from a Parcel by reading string fields 1 and 2, in any order,
 * from inside the object header; unknown ids are skipped so extra fields do not break reading.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class StringPairCreator3 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int headerEnd = SafeParcelReader.validateObjectHeader(parcel);
    // A field that is absent leaves its string null; if an id repeats, the last value wins.
    String str1 = null;
    String str2 = null;
    while (parcel.dataPosition() < headerEnd) {
      int field = SafeParcelReader.readFieldHeader(parcel);
      switch (SafeParcelReader.getFieldId(field)) {
        case 1:
          str1 = SafeParcelReader.readString(parcel, field);
          break;
        case 2:
          str2 = SafeParcelReader.readString(parcel, field);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel, headerEnd);
    return new CheckActionCodeRequest(str1, str2);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array typed to CheckActionCodeRequest so Parcel array reads match the objects
    // createFromParcel returns.
    return new CheckActionCodeRequest[size];
  }
}
