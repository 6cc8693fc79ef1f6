/*
 * Decodes a safe-parcel object into ResolveAccountResponse. It reads field headers up to the
 * object's end position, keeps ids 1 to 5 as an int, a binder, a ConnectionResult and two flags,
 * and passes them to the response constructor. Fields that are absent stay 0, null or false.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import api.ConnectionResult;
import app.parcel.SafeParcelReader;

public final class ServiceRequestCreator
        implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel source) {
        int totalLength = SafeParcelReader.validateObjectHeader(source);
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        int parcelId = 0;
        boolean success = false;
        boolean ignoreLegacyAccountAuto = false;
        while (source.dataPosition() < totalLength) {
            int headerLength = SafeParcelReader.readFieldHeader(source);
            // Known ids continue the loop directly, so only an unknown id leaves the switch and
            // reaches skipUnknownField; an id of 9, for example, is skipped there.
            switch (SafeParcelReader.getFieldId(headerLength)) {
                case 1:
                    parcelId = SafeParcelReader.readInt(source, headerLength);
                    continue;
                case 2:
                    // Stored as a raw IBinder, with no conversion to an interface.
                    binder = SafeParcelReader.readStrongBinder(source, headerLength);
                    continue;
                case 3:
                    connectionResult = SafeParcelReader.readParcelable(source, headerLength, ConnectionResult.CREATOR);
                    continue;
                case 4:
                    success = SafeParcelReader.readBoolean(source, headerLength);
                    continue;
                case 5:
                    ignoreLegacyAccountAuto = SafeParcelReader.readBoolean(source, headerLength);
                    continue;
            }
            SafeParcelReader.skipUnknownField(source, headerLength);
        }
        SafeParcelReader.ensureAtEnd(source, totalLength);
        return new ResolveAccountResponse(parcelId, binder, connectionResult, success, ignoreLegacyAccountAuto);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
