/*
 * Rebuilds a ClientIdentity from a safe-parcel object. Fields are read by id until the end
 * position from beginObjectRead is reached, so their order in the parcel does not matter.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int pos = SafeParcelReader.beginObjectRead(parcel);
    // Absent fields keep these defaults, 0 and null, which match the defaults declared on
    // ClientIdentity.
    int i = 0;
    String str = null;

    while (parcel.dataPosition() < pos) {
      int header = SafeParcelReader.readHeader(parcel);

      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          i = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          str = SafeParcelReader.readString(parcel, header);
          break;
        default:
          // Unknown ids are skipped, so objects carrying extra fields still parse.
          SafeParcelReader.skipField(parcel, header);
      }
    }

    SafeParcelReader.finishObjectRead(parcel, pos);

    return new ClientIdentity(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ClientIdentity[i];
  }
}
