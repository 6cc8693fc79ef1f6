/*
 * Static pass-throughs that forward each call unchanged to ParcelWriter, so parcelables written
 * against these names share its header and field format; writeTypedList maps to
 * writeParcelableList. As with ParcelWriter, beginObjectHeader comes first, and its returned start
 * goes to finishObjectHeader after all fields are written.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelWriter;

/**
 * The writer calls that some parcelables make under this name; each is {@link ParcelWriter}'s.
 */
public final class SafeParcelWriter {
    /**
     * Private constructor: only the static methods are meant to be called.
     */
    private SafeParcelWriter() {}

    public static int beginObjectHeader(Parcel parcel) {
        return ParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        ParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        ParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        ParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values, boolean writeNull) {
        ParcelWriter.writeParcelableList(parcel, id, values, writeNull);
    }
}
