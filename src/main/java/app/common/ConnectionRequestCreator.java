/*
 * Reads a safe-parcel object field by id and builds a ServiceRequest from it. Id 1 is the version,
 * 2 the binder, 3 the scopes, 4 the service id, 5 the API version and 6 the account; any other id
 * is skipped.
 */
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.SafeParcelReader;

public final class ConnectionRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int pos = SafeParcelReader.beginObjectRead(parcel);
    int version = 0;
    Scope[] scopes = null;
    IBinder callbackBinder = null;
    // The two ints are boxed, so a missing field reaches ServiceRequest as null rather than 0,
    // while a missing version stays 0.
    Integer apiVersion = null;
    Integer serviceId = null;
    Account account = null;

    // The loop stops at the end position from beginObjectRead, so fields may arrive in any order
    // and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < pos) {
      int header = SafeParcelReader.readHeader(parcel);

      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          callbackBinder = SafeParcelReader.readStrongBinder(parcel, header);
          break;
        case 3:
          scopes = SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
          break;
        case 4:
          serviceId = SafeParcelReader.readInteger(parcel, header);
          break;
        case 5:
          apiVersion = SafeParcelReader.readInteger(parcel, header);
          break;
        case 6:
          account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
          break;
        default:
          SafeParcelReader.skipField(parcel, header);
      }
    }

    SafeParcelReader.finishObjectRead(parcel, pos);

    return new ServiceRequest(version, callbackBinder, scopes, serviceId, apiVersion, account);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ServiceRequest[i];
  }
}
