/*
 * Rebuilds ActionCodeSettings from a safe parcel. validateObjectHeader gives the end of the
 * object, and each field header read before that end picks one of ten fields by its id. The
 * collected values then go to the constructor. Ids missing from the parcel keep their defaults
 * (null strings, false booleans, request type 0), and unknown ids are skipped, so a parcel with
 * extra fields still reads.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * Reads fields 1 to 10 written by ActionCodeSettings.writeToParcel.
 */
public final class ActionCodeSettingsCreator implements Parcelable.Creator<ActionCodeSettings> {
    @Override
    public final ActionCodeSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String url = null;
        String iOSBundle = null;
        String iOSAppStoreId = null;
        String androidPackageName = null;
        boolean androidInstallApp = false;
        String androidMinimumVersion = null;
        boolean canHandleCodeInApp = false;
        String localeHeader = null;
        int requestType = 0;
        String dynamicLinkDomain = null;
        // Reading stops at end, so bytes after this object are left for the next reader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    iOSBundle = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    iOSAppStoreId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    androidPackageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    androidInstallApp = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    androidMinimumVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    canHandleCodeInApp = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    localeHeader = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    requestType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    dynamicLinkDomain = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // The field's own header tells how far to skip, so the next read lands on the
                    // following field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the reader finished exactly at end after the last field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActionCodeSettings(url, iOSBundle, iOSAppStoreId, androidPackageName, androidInstallApp,
                androidMinimumVersion, canHandleCodeInApp, localeHeader, requestType, dynamicLinkDomain);
    }

    @Override
    public final ActionCodeSettings[] newArray(int size) {
        return new ActionCodeSettings[size];
    }
}
