package j5;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.ParcelHelper;

/**
 * {@link ParcelHelper} under the short names the measurement service binder classes call.
 */
public final class d_2 extends ParcelHelper {
    private d_2() {}

    public static <T extends Parcelable> T for__4(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static void new__4(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }

    public static boolean do__5(Parcel parcel) {
        return readBoolean(parcel);
    }

    public static void if__4(Parcel parcel, boolean value) {
        writeBoolean(parcel, value);
    }
}
