/*
 * Converts ParcelableSpec objects to byte arrays by writing them into a pooled Parcel, and
 * rebuilds them from bytes with a Parcelable.Creator. The other helpers wrap this pair: URL-safe
 * Base64 strings, single byte-array Intent extras, and lists stored as ArrayList<byte[]> in a
 * Bundle or Intent extra. Each reader must use the same key and a matching Creator as its writer.
 * The list and intent readers return null when the key holds nothing.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.Preconditions;

import annotations2.Base64Util;
import annotations2.KeepMarker;
import sdk.Keep;

@Keep
@KeepMarker
public final class ParcelUtils {

    /**
     * Items are marshalled in iteration order into a raw ArrayList that is stored as a
     * Serializable, the form getListFromBundle casts back. An empty iterable stores an empty list.
     */
    public static <T extends ParcelableSpec> void putListToBundle(Iterable<T> iterable, Bundle bundle, String s)
    {
        ArrayList array = new ArrayList();

        for (T item : iterable)
            array.add(marshall(item));

        bundle.putSerializable(s, array);
    }

    @Keep
    public static <T extends ParcelableSpec> void putListExtra(Iterable<T> t, Intent intent, String s) {
        ArrayList<byte[]> array = new ArrayList<>();
        Iterator<T> it = t.iterator();
        while (it.hasNext()) {
            array.add(marshall(it.next()));
        }
        // The ArrayList goes in through the Serializable putExtra overload, which is why
        // getListExtra reads it with getSerializableExtra.
        intent.putExtra(s, array);
    }

    @Keep
    public static <T extends ParcelableSpec> String encodeToString(T t) {
        return Base64Util.encodeUrlSafe(marshall(t));
    }

    @Keep
    public static <T extends ParcelableSpec> T decodeFromString(String s, Parcelable.Creator<T> creator) {
        return unmarshall(Base64Util.decodeUrlSafe(s), creator);
    }

    public static <T extends ParcelableSpec> ArrayList<T> getListFromBundle(Bundle bundle, String s, Parcelable.Creator<T> creator)
    {
        ArrayList<byte[]> bytes = (ArrayList) bundle.getSerializable(s);
        if (bytes == null)
            return null;

        ArrayList<T> conn = new ArrayList<>(bytes.size());
        for (byte[] p : bytes)
            conn.add(unmarshall(p, creator));

        return conn;
    }

    @Keep
    public static <T extends ParcelableSpec> byte[] marshall(T t) {
        Parcel obtain = Parcel.obtain();
        t.writeToParcel(obtain, 0);
        // The bytes are taken before recycle, since the Parcel goes back to the pool and must not
        // be used afterwards.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    @Keep
    public static <T extends ParcelableSpec> T unmarshall(byte[] bArr, Parcelable.Creator<T> creator) {
        // Checked before a Parcel is obtained, so a null creator fails without taking one from the
        // pool.
        Preconditions.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bArr, 0, bArr.length);
        // unmarshall leaves the read position at the end of the data; without the rewind the
        // creator would read nothing.
        obtain.setDataPosition(0);
        T createFromParcel = creator.createFromParcel(obtain);
        obtain.recycle();
        return createFromParcel;
    }

    @Keep
    public static <T extends ParcelableSpec> T getFromIntent(Intent intent, String key, Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        if (byteArrayExtra == null) {
            return null;
        }
        return unmarshall(byteArrayExtra, creator);
    }

    @Keep
    public static <T extends ParcelableSpec> void putExtra(T t, Intent intent, String key) {
        intent.putExtra(key, marshall(t));
    }

    @Keep
    public static <T extends ParcelableSpec> ArrayList<T> getListExtra(Intent intent, String key, Parcelable.Creator<T> creator) {
        ArrayList<byte[]> arrayList = (ArrayList) intent.getSerializableExtra(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(unmarshall((byte[]) it.next(), creator));
        }
        return arrayList2;
    }

}
