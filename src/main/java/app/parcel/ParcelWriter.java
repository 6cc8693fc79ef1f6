package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * A class containing utility methods related to Parcels and
 * Parcelable objects.
 */
public class ParcelWriter {
    /**
     * This class only holds static helpers and is never instantiated.
     */
    private ParcelWriter() {}

    /**
     * Writes a Long into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code value} is null
     * @param value value to write
     */
    public static void writeNullableLong(Parcel parcel, int objectHeader, Long value, boolean isNull) {
        if (value == null) {
            // If isNull is false, a null value writes nothing and the field is absent. If it is
            // true, a header with size 0 is written. Every nullable writer in this class follows
            // this rule.
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        // Fixed-size values use the compact header because their size is known up front, so no
        // placeholder or back-patching is needed.
        writeFieldHeader(parcel, objectHeader, 8);
        parcel.writeLong(value.longValue());
    }

    /**
     * Writes a {@link java.util.List} of {@link android.os.IBinder}s into the given
     * {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code binders} is null
     */
    public static void writeBinderList(Parcel parcel, int objectHeader, List<IBinder> binders, boolean isNull) {
        if (binders == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // As in writeByteArray, the Parcel-native list sits inside one length-delimited field.
        parcel.writeBinderList(binders);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.os.Parcel} into the given destination parcel.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code subParcel} is null
     */
    public static void writeParcel(Parcel parcel, int objectHeader, Parcel subParcel, boolean isNull) {
        if (subParcel == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // This copies the source parcel's bytes from 0 to its dataSize, whatever its current data
        // position is.
        parcel.appendFrom(subParcel, 0, subParcel.dataSize());
        finishObject(parcel, position);
    }

    /**
     * Writes a Boolean into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code value} is null
     * @param value value to write
     */
    public static void writeBooleanObject(Parcel parcel, int objectHeader, Boolean value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        writeFieldHeader(parcel, objectHeader, 4);
        // The Boolean is stored as a full int, 1 or 0, which is why the header gives size 4.
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    /**
     * Writes an array of {@link android.os.Parcel}s into the given destination parcel.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code parcels} is null
     */
    public static void writeParcelArray(Parcel parcel, int objectHeader, Parcel[] parcels, boolean isNull) {
        if (parcels == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = parcels.length;
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            Parcel item = parcels[i];
            if (item != null) {
                // Each element is written as its byte length followed by its raw bytes. A null
                // element writes length 0 and nothing after it, which is the same as an empty
                // parcel.
                parcel.writeInt(item.dataSize());
                parcel.appendFrom(item, 0, item.dataSize());
            } else {
                parcel.writeInt(0);
            }
        }
        finishObject(parcel, position);
    }

    /**
     * Writes an array of {@link java.math.BigInteger}s into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeBigIntegerArray(Parcel parcel, int objectHeader, BigInteger[] values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = values.length;
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each element is written as its two's-complement byte array. A null element throws
            // NullPointerException from toByteArray.
            parcel.writeByteArray(values[i].toByteArray());
        }
        finishObject(parcel, position);
    }

    /**
     * Writes {@link android.os.Bundle} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code bundle} is null
     */
    public static void writeBundle(Parcel parcel, int objectHeader, Bundle bundle, boolean isNull) {
        if (bundle == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeBundle(bundle);
        finishObject(parcel, position);
    }

    /**
     * Writes a byte into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeByte(Parcel parcel, int objectHeader, byte value) {
        writeFieldHeader(parcel, objectHeader, 4); // 1 byte will be aligned to 4 bytes.
        // The byte is widened to int with its sign kept, so -1 is written as 0xFFFFFFFF.
        parcel.writeInt(value);
    }

    /**
     * Writes an array of bytes into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeByteArray(Parcel parcel, int objectHeader, byte[] values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // Parcel's own array format, including its own length prefix, goes inside the field. The
        // field length lets a reader skip the whole field without parsing it.
        parcel.writeByteArray(values);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseArray} of {@link android.os.IBinder}s
     * into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeBinderSparseArray(Parcel parcel, int objectHeader, SparseArray<IBinder> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Entries go out in index order, which for SparseArray is ascending key order. Each
            // entry is an int key followed by the binder.
            parcel.writeInt(val.keyAt(i));
            parcel.writeStrongBinder(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.util.List} of {@link android.os.Parcel}s into the provided destination parcel.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code list} is null
     */
    public static void writeParcelList(Parcel parcel, int objectHeader, List<Parcel> list, boolean isNull) {
        if (list == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = list.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            Parcel item = list.get(i);
            if (item != null) {
                // This uses the same element layout as writeParcelArray: a length then raw bytes,
                // or a lone 0 for null.
                parcel.writeInt(item.dataSize());
                parcel.appendFrom(item, 0, item.dataSize());
            } else {
                parcel.writeInt(0);
            }
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.util.List} of Floats into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeFloatList(Parcel parcel, int objectHeader, List<Float> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Unboxing a null element throws NullPointerException, so the list must not contain
            // nulls.
            parcel.writeFloat(val.get(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Starts the enclosing object; the result is passed to
     * {@link #finishObjectHeader(android.os.Parcel, int)}.
     *
     * @return data position right after the object header
     */
    public static int beginObjectHeader(Parcel parcel) {
        // Everything written until finishObjectHeader is wrapped in one long-form field under this
        // fixed id. Callers must pass the returned position to finishObjectHeader.
        return beginObject(parcel, 20293);
    }

    /**
     * Writes a {@link android.util.SparseArray} of {@link android.os.Parcel}s into the given destination parcel.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeParcelSparseArray(Parcel parcel, int objectHeader, SparseArray<Parcel> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            parcel.writeInt(val.keyAt(i));
            Parcel item = val.valueAt(i);
            if (item != null) {
                // The key comes first, then the same length-prefixed bytes as writeParcelArray.
                parcel.writeInt(item.dataSize());
                parcel.appendFrom(item, 0, item.dataSize());
            } else {
                parcel.writeInt(0);
            }
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a boolean into the give {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeBoolean(Parcel parcel, int objectHeader, boolean value) {
        writeFieldHeader(parcel, objectHeader, 4);
        // This uses the same 1 or 0 int encoding as writeBooleanObject.
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Writes a Float into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     * @param isNull whether to write an empty field when {@code value} is null
     */
    public static void writeFloatObject(Parcel parcel, int objectHeader, Float value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        writeFieldHeader(parcel, objectHeader, 4);
        parcel.writeFloat(value.floatValue());
    }

    /**
     * Writes a {@link android.os.Parcelable} object to the destination parcel.
     *
     * @param objectHeader id of the field
     * @param parcelableFlags flags passed to {@link android.os.Parcelable#writeToParcel}
     * @param isNull whether to write an empty field when {@code parcelable} is null
     */
    public static void writeParcelable(Parcel parcel, int objectHeader, Parcelable parcelable, int parcelableFlags, boolean isNull) {
        if (parcelable == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // The parcelable writes straight into this field with no size prefix of its own. The field
        // length from finishObject marks where it ends.
        parcelable.writeToParcel(parcel, parcelableFlags);
        finishObject(parcel, position);
    }

    /**
     * Writes a two-dimensional array of Bytes into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code arr} is null
     */
    public static void writeByteArrayArray(Parcel parcel, int objectHeader, byte[][] arr, boolean isNull) {
        if (arr == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = arr.length;
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            parcel.writeByteArray(arr[i]);
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseArray} of Floats into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeFloatSparseArray(Parcel parcel, int objectHeader, SparseArray<Float> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            parcel.writeInt(val.keyAt(i));
            // Each entry is a key then a float. A null value throws when unboxed.
            parcel.writeFloat(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.math.BigDecimal} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code value} is null
     */
    public static void writeBigDecimal(Parcel parcel, int objectHeader, BigDecimal value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // For 12.34 the unscaled value 1234 is written as the bytes {0x04, 0xD2}, followed by
        // scale 2. A reader needs both parts to rebuild the value.
        parcel.writeByteArray(value.unscaledValue().toByteArray());
        parcel.writeInt(value.scale());
        finishObject(parcel, position);
    }

    /**
     * Writes a short into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeShort(Parcel parcel, int objectHeader, short value) {
        writeFieldHeader(parcel, objectHeader, 4); // 2 bytes will be aligned to 4 bytes.
        // The short is widened with its sign kept, the same as in writeByte.
        parcel.writeInt(value);
    }

    /**
     * Writes an array of Booleans into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeBooleanArray(Parcel parcel, int objectHeader, boolean[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeBooleanArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseBooleanArray} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeSparseBooleanArray(Parcel parcel, int objectHeader, SparseBooleanArray val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeSparseBooleanArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseIntArray} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeSparseIntArray(Parcel parcel, int objectHeader, SparseIntArray val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each entry takes 8 bytes. With 3 entries the payload is 4 + 3 * 8 = 28 bytes,
            // counting the leading count.
            parcel.writeInt(val.keyAt(i));
            parcel.writeInt(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Finishes the enclosing object by writing its length.
     *
     * @param objectHeader position returned by {@link #beginObjectHeader(android.os.Parcel)}
     */
    public static void finishObjectHeader(Parcel parcel, int objectHeader) {
        // Here objectHeader is the position returned by beginObjectHeader, not a field id.
        finishObject(parcel, objectHeader);
    }

    /**
     * Writes a Long into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeLong(Parcel parcel, int objectHeader, long value) {
        writeFieldHeader(parcel, objectHeader, 8);
        // A long always fits the compact header at 8 bytes.
        parcel.writeLong(value);
    }

    /**
     * Writes a Double into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeDouble(Parcel parcel, int objectHeader, double value) {
        writeFieldHeader(parcel, objectHeader, 8);
        parcel.writeDouble(value);
    }

    /**
     * Writes an array of Longs into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeLongArray(Parcel parcel, int objectHeader, long[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeLongArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.util.List} of Integers into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeIntegerList(Parcel parcel, int objectHeader, List<Integer> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // A null element throws here, as it does in writeFloatList.
            parcel.writeInt(val.get(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseLongArray} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeSparseLongArray(Parcel parcel, int objectHeader, SparseLongArray val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each entry takes 12 bytes: 4 for the key and 8 for the long value.
            parcel.writeInt(val.keyAt(i));
            parcel.writeLong(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a String into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     * @param isNull whether to write an empty field when {@code value} is null
     */
    public static void writeString(Parcel parcel, int objectHeader, String value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeString(value);
        finishObject(parcel, position);
    }

    /**
     * Writes an array of Strings into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeStringArray(Parcel parcel, int objectHeader, String[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeStringArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.util.List} of Strings into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeStringList(Parcel parcel, int objectHeader, List<String> values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeStringList(values);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseArray} of Strings into the give {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeStringSparseArray(Parcel parcel, int objectHeader, SparseArray<String> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each entry is a key followed by its string.
            parcel.writeInt(val.keyAt(i));
            parcel.writeString(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes an array of Doubles into the give {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeDoubleArray(Parcel parcel, int objectHeader, double[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeDoubleArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes an array of {@link java.math.BigDecimal}s into the give {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeBigDecimalArray(Parcel parcel, int objectHeader, BigDecimal[] values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = values.length;
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each element uses the same layout as writeBigDecimal. A null element throws
            // NullPointerException.
            parcel.writeByteArray(values[i].unscaledValue().toByteArray());
            parcel.writeInt(values[i].scale());
        }
        finishObject(parcel, position);
    }

    /**
     * Writes an array of {@link android.os.Parcelable}s into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param flags flags passed to {@link android.os.Parcelable#writeToParcel}
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int objectHeader, T[] values, int flags, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);

        final int N = values.length;
        // The count comes first so a reader knows how many entries follow.
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            T val = values[i];
            if (val == null) {
                // A lone 0 stands for a null element. A present element gets a size prefix from
                // writeNestedParcelable.
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, val, flags);
            }
        }

        finishObject(parcel, position);
    }

    /**
     * This writes a list of Parcelables as a count, then one entry per element: a size-prefixed
     * payload, or 0 for null.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int objectHeader, List<T> values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);

        final int N = values.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            T val = values.get(i);
            if (val == null) {
                parcel.writeInt(0);
            } else {
                // This always passes flags 0, whereas writeParcelableArray passes the caller's
                // flags through.
                writeNestedParcelable(parcel, val, 0);
            }
        }
        finishObject(parcel, position);
    }

    /**
     * The binder is wrapped in a length-delimited field, so a reader can skip it by its length.
     */
    public static void writeStrongBinder(Parcel parcel, int objectHeader, IBinder value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeStrongBinder(value);
        finishObject(parcel, position);
    }

    /**
     * Writes an array of {@link android.os.IBinder}s into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeBinderArray(Parcel parcel, int objectHeader, IBinder[] values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeBinderArray(values);
        finishObject(parcel, position);
    }

    /**
     * A non-null Integer gets a compact 4-byte field. A null one follows isNull, giving an empty
     * field or nothing.
     */
    public static void writeIntegerObject(Parcel parcel, int objectHeader, Integer value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        writeFieldHeader(parcel, objectHeader, 4);
        parcel.writeInt(value.intValue());
    }

    /**
     * Writes a {@link java.util.List} of Doubles into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static void writeDoubleList(Parcel parcel, int objectHeader, List<Double> values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = values.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // A null element throws here, as it does in writeFloatList.
            parcel.writeDouble(values.get(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link android.util.SparseArray} of Parcelables into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code values} is null
     */
    public static <T extends Parcelable> void writeParcelableSparseArray(Parcel parcel, int objectHeader, SparseArray<T> values, boolean isNull) {
        if (values == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = values.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            parcel.writeInt(values.keyAt(i));
            T val = values.valueAt(i);
            if (val == null) {
                parcel.writeInt(0);
            } else {
                // The key comes first, then the element. As in writeParcelableList, flags are
                // always 0.
                writeNestedParcelable(parcel, val, 0);
            }
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a field header with a placeholder length and returns the position
     * where the field's data starts.
     */
    private static int beginObject(Parcel parcel, int objectHeader) {
        // The payload size isn't known yet, so this always uses the long form. The 0 is a
        // placeholder that finishObject overwrites later.
        parcel.writeInt(objectHeader | 0xffff0000);
        parcel.writeInt(0);
        // This is the position just past the placeholder. finishObject steps back 4 bytes from
        // here to find the slot.
        return parcel.dataPosition();
    }

    /**
     * Writes a nullable Double into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     * @param isNull whether to write an empty field when {@code value} is null
     */
    public static void writeDoubleObject(Parcel parcel, int objectHeader, Double value, boolean isNull) {
        if (value == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        // A Double always fits the compact header at 8 bytes.
        writeFieldHeader(parcel, objectHeader, 8);
        parcel.writeDouble(value.doubleValue());
    }

    /**
     * Serialize a {@link android.os.Parcelable} object into a {@link android.os.Parcel},
     * preceded by its size.
     */
    private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel,
            T value, int parcelableFlags) {
        int dataStartPosition = parcel.dataPosition();
        // This is a placeholder size, replaced once the payload is written. Callers write 0 in
        // this same slot for a null element.
        parcel.writeInt(1);
        int dataSizePosition = parcel.dataPosition();
        value.writeToParcel(parcel, parcelableFlags);
        int dataEndPosition = parcel.dataPosition();
        // Step back and overwrite the placeholder with the payload length. The length leaves out
        // the 4-byte prefix itself, so a payload from 112 to 136 gives 24.
        parcel.setDataPosition(dataStartPosition);
        parcel.writeInt(dataEndPosition - dataSizePosition);
        // Return to the end so the next element follows this one.
        parcel.setDataPosition(dataEndPosition);
    }

    /**
     * Writes a {@link android.util.SparseArray} of Double into the give {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeDoubleSparseArray(Parcel parcel, int objectHeader, SparseArray<Double> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            parcel.writeInt(val.keyAt(i));
            // Each entry is a key then a double. A null value throws when unboxed.
            parcel.writeDouble(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes an Integer into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeInt(Parcel parcel, int objectHeader, int value) {
        writeFieldHeader(parcel, objectHeader, 4);
        // An int always fits the compact header at 4 bytes.
        parcel.writeInt(value);
    }

    /**
     * Writes a {@link android.util.SparseArray} of byte arrays in the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeByteArraySparseArray(Parcel parcel, int objectHeader, SparseArray<byte[]> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // Each entry is a key followed by its byte array.
            parcel.writeInt(val.keyAt(i));
            parcel.writeByteArray(val.valueAt(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a Float into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param value value to write
     */
    public static void writeFloat(Parcel parcel, int objectHeader, float value) {
        // A float always fits the compact header at 4 bytes.
        writeFieldHeader(parcel, objectHeader, 4);
        parcel.writeFloat(value);
    }

    /**
     * Writes a {@link java.util.List} of Longs into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeLongList(Parcel parcel, int objectHeader, List<Long> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // A null element throws here, as it does in writeFloatList.
            parcel.writeLong(val.get(i));
        }
        finishObject(parcel, position);
    }

    /**
     * Finishes a field by writing its length into the placeholder
     * written by {@link #beginObject(android.os.Parcel, int)}.
     */
    private static void finishObject(Parcel parcel, int position) {
        // Suppose the header sits at 100, the placeholder at 104, and the data runs from 108 to
        // 140. Then 32 is written at 104. The length never counts the two header ints.
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(position - 4);
        parcel.writeInt(endPosition - position);
        // Going back to the end makes later writes append after this field instead of overwriting
        // it.
        parcel.setDataPosition(endPosition);
    }

    /**
     * Writes a {@link java.util.List} of Booleans into the given
     * {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeBooleanList(Parcel parcel, int objectHeader, List<Boolean> val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        final int N = val.size();
        parcel.writeInt(N);
        for (int i=0; i<N; i++) {
            // A null element throws when unboxed. true and false are stored as the ints 1 and 0.
            parcel.writeInt(val.get(i) ? 1 : 0);
        }
        finishObject(parcel, position);
    }

    /**
     * Writes a char into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     */
    public static void writeChar(Parcel parcel, int objectHeader, char val) {
        writeFieldHeader(parcel, objectHeader, 4);
        parcel.writeInt(val);
    }

    /**
     * Writes an array of Floats into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeFloatArray(Parcel parcel, int objectHeader, float[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeFloatArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.util.List} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeList(Parcel parcel, int objectHeader, List val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // The whole list, in Parcel's writeList format, sits inside one length-delimited field.
        parcel.writeList(val);
        finishObject(parcel, position);
    }

    /**
     * Writes a {@link java.math.BigInteger} into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeBigInteger(Parcel parcel, int objectHeader, BigInteger val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        // This writes two's-complement bytes. For example, 255 becomes {0x00, 0xFF}, because the
        // sign bit needs an extra byte.
        parcel.writeByteArray(val.toByteArray());
        finishObject(parcel, position);
    }

    /**
     * Writes a Parcel field header for the given field id and expected payload
     * size.
     */
    private static void writeFieldHeader(Parcel parcel, int objectHeader, int expectedPayloadSize) {
        // Id and size share one int, with the id in the low 16 bits and the size in the high 16. A
        // size of 0xffff or more uses the long form. In the long form the high half is all ones
        // and the size follows as a second int. A size of exactly 0xffff can't use the compact
        // form because it would look like that marker.
        if (expectedPayloadSize >= 0xffff) {
            parcel.writeInt(objectHeader | 0xffff0000);
            parcel.writeInt(expectedPayloadSize);
        } else {
            // For id 3 and size 4 this writes 0x00040003. An id wider than 16 bits would run into
            // the size half, so ids must stay below 0x10000.
            parcel.writeInt(objectHeader | (expectedPayloadSize << 16));
        }
    }

    /**
     * Writes an array of Ints into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeIntArray(Parcel parcel, int objectHeader, int[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeIntArray(val);
        finishObject(parcel, position);
    }

    /**
     * Writes an array of char into the given {@link android.os.Parcel}.
     *
     * @param objectHeader id of the field
     * @param isNull whether to write an empty field when {@code val} is null
     */
    public static void writeCharArray(Parcel parcel, int objectHeader, char[] val, boolean isNull) {
        if (val == null) {
            if (!isNull) return;

            writeFieldHeader(parcel, objectHeader, 0);
            return;
        }

        int position = beginObject(parcel, objectHeader);
        parcel.writeCharArray(val);
        finishObject(parcel, position);
    }
}
