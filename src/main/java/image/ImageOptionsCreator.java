/*
 * Parcelable creator that reads a WebImage from a field-tagged parcel: it loops over headers up to
 * the object's end, picks fields by id and skips all others.
 */
package image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

public final class ImageOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, and it bounds the loop
        // below.
        int beginObjectHeader = SafeParcelReader.beginObjectHeader(parcel);
        int versionCode = 0;
        Uri uri = null;
        int width = 0;
        int height = 0;
        // Field ids are 1 for the version code, 2 for the Uri, 3 for the width and 4 for the
        // height; a missing field keeps its default of 0 or null.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
            } else if (fieldId == 3) {
                width = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                // Unknown ids are skipped, so data written with extra fields still reads.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                height = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, beginObjectHeader);
        return new WebImage(versionCode, uri, width, height);
    }
}
