package api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * Rebuilds a GoogleCertificatesQuery from a parcel by field id: 1 text, 2 binder, 3 first flag, 4 second flag.
 */
public final class StringBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q4.if__2.u(parcel);
        // Fields absent from the parcel keep these defaults: false flags, null text and binder.
        boolean firstFlag = false;
        String text = null;
        IBinder binder = null;
        boolean secondFlag = false;

        // Reads fields until the end offset taken at the start; ids other than 1 to 4 go to t.
        while (parcel.dataPosition() < end) {
            int header = q4.if__2.k(parcel);
            switch (q4.if__2.b(header)) {
                case 1:
                    text = q4.if__2.volatile__3(parcel, header);
                    break;
                case 2:
                    binder = q4.if__2.l(parcel, header);
                    break;
                case 3:
                    firstFlag = q4.if__2.c(parcel, header);
                    break;
                case 4:
                    secondFlag = q4.if__2.c(parcel, header);
                    break;
                default:
                    q4.if__2.t(parcel, header);
            }
        }

        q4.if__2.a(parcel, end);
        return new GoogleCertificatesQuery(text, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleCertificatesQuery[size];
    }
}
