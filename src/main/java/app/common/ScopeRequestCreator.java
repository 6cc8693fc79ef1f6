/*
 * Decodes a safe-parcel object into SignInButtonOptions. It loops over field headers up to the
 * object's end, stores ids 1 to 3 as ints and id 4 as a typed Scope array, and skips any other id.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;
import com.google.android.gms.common.api.Scope;

public final class ScopeRequestCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel source) {
      int totalLength = SafeParcelReader.validateObjectHeader(source);
      int parcelId = 0;
      Scope[] scopes = null;
      int firstOption = 0;
      int secondOption = 0;
      
      while(source.dataPosition() < totalLength) {
         int headerLength = SafeParcelReader.readFieldHeader(source);
         switch(SafeParcelReader.getFieldId(headerLength)) {
            case 1:
               parcelId = SafeParcelReader.readInt(source, headerLength);
               break;
            case 2:
               firstOption = SafeParcelReader.readInt(source, headerLength);
               break;
            case 3:
               secondOption = SafeParcelReader.readInt(source, headerLength);
               break;
            case 4:
               // Field 4 stays null when it is absent, so the options can be built with no scopes
               // array at all.
               scopes = SafeParcelReader.createTypedArray(source, headerLength, Scope.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(source, headerLength);
               break;
         }
      }

      SafeParcelReader.ensureAtEnd(source, totalLength);
      // The arguments follow wire ids 1 to 4 in order, and any missing int field arrives as 0.
      return new SignInButtonOptions(parcelId, firstOption, secondOption, scopes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SignInButtonOptions[size];
   }
}
