/*
 * Rebuilds a SignInWithEmailAndPasswordRequest from a parcel. It reads the object header, then
 * loops until the header's end position, keeping string fields 1, 2 and 3.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class RequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int u = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Fields with any other id are skipped, so extra fields do not break parsing; missing
        // fields stay null.
        while (parcel.dataPosition() < u) {
            int k = ParcelReader.readFieldHeader(parcel);
            int b = ParcelReader.getFieldId(k);
            if (b == 1) {
                str3 = ParcelReader.readString(parcel, k);
            } else if (b == 2) {
                str2 = ParcelReader.readString(parcel, k);
            } else if (b != 3) {
                ParcelReader.skipField(parcel, k);
            } else {
                str = ParcelReader.readString(parcel, k);
            }
        }
        ParcelReader.checkEnd(parcel, u);
        // The constructor takes field 1, field 2 and field 3 in that order, although the locals
        // are declared in reverse.
        return new SignInWithEmailAndPasswordRequest(str3, str2, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInWithEmailAndPasswordRequest[i];
    }
}
