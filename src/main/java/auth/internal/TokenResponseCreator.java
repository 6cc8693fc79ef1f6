/*
 * Reads an object from a Parcel one field at a time. The position returned by readObjectHeader
 * bounds the loop. Field 1 is read as a string, every other field is skipped, the end is checked,
 * and a ReloadAidlRequest holding that string is returned.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class TokenResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int objectStart = SafeParcelReader.readObjectHeader(in);
      String cachedState = null;

      while(in.dataPosition() < objectStart) {
         int fieldHeader = SafeParcelReader.readFieldHeader(in);
         int fieldId = SafeParcelReader.getFieldId(fieldHeader);
         // Unknown ids are skipped, not rejected. If field 1 is absent, cachedState stays null. If
         // it appears twice, the last value wins.
         if (fieldId != 1) {
            SafeParcelReader.skipField(in, fieldHeader);
         } else {
            cachedState = SafeParcelReader.readString(in, fieldHeader);
         }
      }

      SafeParcelReader.ensureObjectEnd(in, objectStart);
      return new ReloadAidlRequest(cachedState);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ReloadAidlRequest[size];
   }
}
