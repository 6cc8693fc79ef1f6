/*
 * Rebuilds AppMetadata from a Parcel written by AppMetadata.writeToParcel. createFromParcel reads
 * the object header to find where the object ends, then loops over field headers, storing each
 * known id in a local and skipping the rest. The locals start at the same defaults the FieldSpec
 * annotations declare, so any field absent from the parcel keeps that default.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a typed AppMetadata array of the requested length with every slot null.
        return new AppMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is compared with dataPosition below, so it acts as the end position
        // of this object's data.
        int header = app.parcel.SafeParcelReader.readObjectHeader(parcel);
        // Starting values stand in for absent fields: description "", enabled and trusted true,
        // lastModified Integer.MIN_VALUE, other numbers and booleans 0 or false, and other
        // references null. A parcel holding only field 2 therefore yields enabled true and
        // lastModified -2147483648.
        long firstInstallTime = 0;
        long lastUpdateTime = 0;
        long size = 0;
        long cacheTime = 0;
        long versionCode = 0;
        String packageName = null;
        String appName = null;
        String versionName = null;
        String signature = null;
        String installerPackage = null;
        String dataDir = null;
        String certificate = null;
        Boolean internal = null;
        ArrayList<String> permissions = null;
        String category = null;
        String description = "";
        boolean enabled = true;
        boolean debuggable = false;
        long lastModified = Integer.MIN_VALUE;
        boolean trusted = true;
        boolean verified = false;
        int flags = 0;
        // Each pass consumes exactly one field, read or skipped, so the position always moves
        // toward the end.
        while (parcel.dataPosition() < header) {
            int child = app.parcel.SafeParcelReader.readFieldHeader(parcel);
            // Each case id matches the id writeToParcel uses for that field; a later duplicate of
            // an id overwrites the earlier value.
            switch (app.parcel.SafeParcelReader.getFieldId(child)) {
                case 2:
                    packageName = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 3:
                    appName = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 4:
                    versionName = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 5:
                    signature = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 6:
                    firstInstallTime = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 7:
                    lastUpdateTime = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 8:
                    installerPackage = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 9:
                    enabled = app.parcel.SafeParcelReader.readBoolean(parcel, child);
                    break;
                case 10:
                    debuggable = app.parcel.SafeParcelReader.readBoolean(parcel, child);
                    break;
                case 11:
                    lastModified = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 12:
                    dataDir = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 13:
                    size = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 14:
                    cacheTime = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 15:
                    flags = app.parcel.SafeParcelReader.readInt(parcel, child);
                    break;
                case 16:
                    trusted = app.parcel.SafeParcelReader.readBoolean(parcel, child);
                    break;
                case 18:
                    verified = app.parcel.SafeParcelReader.readBoolean(parcel, child);
                    break;
                case 19:
                    certificate = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 21:
                    internal = app.parcel.SafeParcelReader.readBooleanObject(parcel, child);
                    break;
                case 22:
                    versionCode = app.parcel.SafeParcelReader.readLong(parcel, child);
                    break;
                case 23:
                    permissions = app.parcel.SafeParcelReader.readStringList(parcel, child);
                    break;
                case 24:
                    category = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                case 25:
                    description = app.parcel.SafeParcelReader.readString(parcel, child);
                    break;
                default:
                    // Ids with no case here, such as 17, 20 or anything above 25, are skipped over
                    // instead of stopping the read.
                    app.parcel.SafeParcelReader.skipUnknownField(parcel, child);
                    break;
            }
        }
        // Checked against the same end position after the loop, once all fields are consumed.
        app.parcel.SafeParcelReader.validateObjectHeader(parcel, header);
        // Passing signature fourth selects the Marker constructor, so the packageName check and
        // empty-name normalisation of the other constructor do not run.
        return new AppMetadata(packageName, appName, versionName, signature, firstInstallTime, lastUpdateTime, installerPackage, enabled, debuggable, lastModified, dataDir, size, cacheTime, flags, trusted, verified, certificate, internal, versionCode, permissions, category, description);
    }
}
