/*
 * Rebuilds CredentialInfo objects from a Parcel laid out as an object header followed by fields
 * tagged with ids. createFromParcel reads the header to learn where the object ends and reads
 * fields by id up to that position. It then closes the read against that end and calls the
 * constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class CredentialInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CredentialInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object in the parcel; the loop below stops there.
        int iValidateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Defaults for any field absent from the parcel: 0 for the long, null for strings, false
        // for flags.
        long j = 0;
        String strReadString = null;
        String strReadString2 = null;
        String strReadString3 = null;
        String strReadString4 = null;
        String strReadString5 = null;
        boolean zReadBoolean = false;
        boolean zReadBoolean2 = false;
        boolean zReadBoolean3 = false;
        // A field id seen twice overwrites the earlier value. Ids outside 1 to 9 are skipped, so
        // data that carries extra fields still reads.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    strReadString = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 2:
                    strReadString2 = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    strReadString3 = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 5:
                    zReadBoolean = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 6:
                    zReadBoolean2 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 7:
                    strReadString4 = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 8:
                    strReadString5 = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 9:
                    zReadBoolean3 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Closes the read against the end position taken from the header, once every field up to
        // it has been consumed.
        ParcelReader.validateObjectHeader(parcel, iValidateObjectHeader);
        // Constructor arguments follow field ids 1 to 9 in order, with the long from field 4 in
        // fourth place.
        return new CredentialInfo(strReadString, strReadString2, strReadString3, j, zReadBoolean, zReadBoolean2, strReadString4, strReadString5, zReadBoolean3);
    }
}
