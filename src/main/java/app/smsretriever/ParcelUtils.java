/*
 * Static helpers for the Binder wire format shared by the proxies and stubs: nullable parcelables
 * behind an int flag, booleans as ints, and interfaces as binders.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        int flag = parcel.readInt();
        // A flag of 0 means null and nothing else was written for the object. Any other value
        // means the object's fields follow.
        return (flag == 0) ? null : creator.createFromParcel(parcel);
    }

    public static boolean readBoolean(Parcel parcel) {
        int value = parcel.readInt();
        return !(value == 0);
    }

    private static final ClassLoader CLASS_LOADER;

    static {
        CLASS_LOADER = ParcelUtils.class.getClassLoader();
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
