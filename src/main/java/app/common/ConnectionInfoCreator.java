/*
 * Rebuilds a ConnectionInfo from a parcel. It reads tagged fields up to the object's end position
 * and keeps the last value seen for each known id. It then hands the three values to the
 * constructor.
 */
package app.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import api.FeatureInfo;
import app.parcel.SafeParcelReader;

/**
 * Reads a ConnectionInfo: field 1 extras, 2 features, 3 service version.
 */
public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {
    @Override
    public ConnectionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        FeatureInfo[] features = null;
        // Ids absent from the parcel leave these defaults, so a parcel without field 3 yields
        // version 0, and one without fields 1 and 2 yields null extras and features.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Runs only after every field up to end has been read or passed to skipUnknownField, which
        // is why unknown ids must be consumed rather than ignored.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(extras, features, version);
    }

    @Override
    public ConnectionInfo[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
