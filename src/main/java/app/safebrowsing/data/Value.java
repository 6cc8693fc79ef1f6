/*
 * A parcelable pair of an int and a boolean, written as safe-parcel fields 2 and 3 inside one
 * object header and read back through CREATOR.
 */
package app.safebrowsing.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * An int (field 2) with a boolean (field 3), as ThrottleInfoCreator reads them.
 */
public final class Value extends AbstractParcelable {
    public static final Parcelable.Creator<Value> CREATOR = new ThrottleInfoCreator();
    public final int value;
    public final boolean flag;

    public Value(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so finishObjectHeader can close the object that begins there.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, value);
        ParcelWriter.writeBoolean(parcel, 3, flag);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
