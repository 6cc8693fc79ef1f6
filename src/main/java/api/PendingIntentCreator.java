package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * Rebuilds a ConnectionResult from a parcel by field id: 1 first code, 2 second code, 3 PendingIntent, 4
 * text.
 */
public final class PendingIntentCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q4.if__2.u(parcel);
        // Fields absent from the parcel keep these defaults: 0 for both codes, null for the intent
        // and the text.
        int secondCode = 0;
        PendingIntent pendingIntent = null;
        String text = null;
        int firstCode = 0;

        while (parcel.dataPosition() < end) {
            int header = q4.if__2.k(parcel);
            switch (q4.if__2.b(header)) {
                case 1:
                    firstCode = q4.if__2.m(parcel, header);
                    break;
                case 2:
                    secondCode = q4.if__2.m(parcel, header);
                    break;
                case 3:
                    pendingIntent = q4.if__2.private__3(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    text = q4.if__2.volatile__3(parcel, header);
                    break;
                default:
                    q4.if__2.t(parcel, header);
            }
        }

        q4.if__2.a(parcel, end);
        // Arguments follow the field id order, not the order the locals are declared in.
        return new ConnectionResult(firstCode, secondCode, pendingIntent, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
