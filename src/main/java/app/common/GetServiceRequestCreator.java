/*
 * Rebuilds a ConnectionRequest from a parcel by reading each tagged field up to the object's end
 * into a local of matching type. All twelve values then go to the constructor. Ids it does not
 * know, 9 among them, go to skipUnknownField, and an id repeated in the parcel keeps its last
 * value.
 */
package app.common;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import api.FeatureInfo;
import app.parcel.SafeParcelReader;

/**
 * Reads a ConnectionRequest in the field ids it writes (1 to 13, no 9).
 */
public final class GetServiceRequestCreator implements Parcelable.Creator<ConnectionRequest> {
    @Override
    public ConnectionRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for ids missing from the parcel: numbers 0, references null, useIdentityAuth
        // false. A request without field 13, for example, has connectionType 0.
        int version = 0, serviceId = 0, apiVersion = 0, connectionType = 0;
        String packageName = null;
        IBinder callbackBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        FeatureInfo[] features = null, optionalFeatures = null;
        boolean useIdentityAuth = false;
        // The loop compares dataPosition with the end taken from the object header, so reading
        // stops at this object's end even when more data follows in the same parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: serviceId = SafeParcelReader.readInt(parcel, header); break;
                case 3: apiVersion = SafeParcelReader.readInt(parcel, header); break;
                case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                case 5: callbackBinder = SafeParcelReader.readIBinder(parcel, header); break;
                case 6: scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                case 7: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 8: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 10: features = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR); break;
                case 11: optionalFeatures = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR); break;
                case 12: useIdentityAuth = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: connectionType = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the values in the same order as their ids, 1 to 8 then 10 to 13,
        // with nothing for 9.
        return new ConnectionRequest(version, serviceId, apiVersion, packageName, callbackBinder, scopes, extras, account,
                features, optionalFeatures, useIdentityAuth, connectionType);
    }

    @Override
    public ConnectionRequest[] newArray(int size) {
        return new ConnectionRequest[size];
    }
}
