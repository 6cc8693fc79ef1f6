package q4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelReader;

/**
 * The parcel reader under the short names that three creators in api call.
 */
public final class if__2 extends SafeParcelReader {
    private if__2() {}

    public static int u(Parcel parcel) { return validateObjectHeader(parcel); }

    public static int k(Parcel parcel) { return readHeader(parcel); }

    public static int b(int header) { return getFieldId(header); }

    public static void t(Parcel parcel, int header) { skipUnknownField(parcel, header); }

    public static void a(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static String volatile__3(Parcel parcel, int header) { return createString(parcel, header); }

    public static IBinder l(Parcel parcel, int header) { return readIBinder(parcel, header); }

    public static boolean c(Parcel parcel, int header) { return readBoolean(parcel, header); }

    public static int m(Parcel parcel, int header) { return readInt(parcel, header); }

    public static long p(Parcel parcel, int header) { return readLong(parcel, header); }

    public static <T extends Parcelable> T private__3(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }
}
