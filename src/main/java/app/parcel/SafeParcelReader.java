/*
 * A creator first calls validateObjectHeader to get the end position. For each field it reads a
 * header with readHeader, chooses by getFieldId, and passes that same header to one typed reader
 * or to skipUnknownField, each of which consumes the size and payload. ensureAtEnd then checks
 * where reading stopped. The class keeps no state of its own: everything lives in the Parcel's
 * data position, which each typed reader leaves at the next field header. A wrong header, size or
 * end throws ParseException.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the id-tagged layout that {@link ParcelWriter} writes: an object header (id 20293, long
 * form) whose size gives the end position, then one header per field (id in the low 16 bits, size
 * in the high 16 bits, or 0xffff there and the size in the next int).
 */
public class SafeParcelReader {
    /**
     * Field id that validateObjectHeader requires of the object header; any other id is rejected.
     */
    private static final int OBJECT_HEADER = 20293;

    /**
     * Thrown when the parcel does not hold the layout the reader expects.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // The message carries the data position and size at the moment of failure, which
            // locates the bad field.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /**
     * Protected so ParcelReader can extend it; every member is static, so no instance is needed.
     */
    protected SafeParcelReader() {}

    /** Reads a field header; pass it to {@link #getFieldId} and the typed readers. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // For a header of 0x00080003 the id is 3.
        return header & 0xffff;
    }

    /** Returns the payload size of the field and leaves the parcel at the payload. */
    public static int readSize(Parcel parcel, int header) {
        // A high half of 0xffff marks the long form. In the short form, 0x00080003 gives size 8
        // from the header itself; in the long form, 0xffff0005 takes the size from the next int.
        if ((header & 0xffff0000) != 0xffff0000) {
            // The mask after the shift undoes sign extension: 0x80000001 shifts to 0xffff8000 and
            // masks to 32768.
            return (header >> 16) & 0xffff;
        }
        return parcel.readInt();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, leaving the parcel at the next header.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Reads the object header and returns the position where the object's data ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        // start is taken after the size, so for a long-form header at position 0 the data starts
        // at 8.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end > dataSize catches a size
        // beyond the data. For example, start 8 and size 40 give end 48, which is accepted only if
        // dataSize is at least 48.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Checks that reading stopped exactly at the end that {@link #validateObjectHeader} gave. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any mismatch throws, whether the fields stopped short of end or ran past it.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * Reads the size from the header and requires it to equal required, so a field written with a
     * different width fails instead of being misread.
     */
    private static void readAndEnforceSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /**
     * Same check for a size already read, used by the object readers after their zero test.
     */
    private static void enforceSize(Parcel parcel, int size, int required) {
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // A header of 0x00040002 passes, while 0x00080002 throws, since an int must take exactly 4
        // bytes.
        readAndEnforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        // Requires 8 bytes, so an int-sized field cannot be read as a long.
        readAndEnforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** The object readers give null for a field written empty (size 0). */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // On size 0 nothing beyond the header is consumed; otherwise the size must match exactly,
        // as in readInt.
        if (size == 0) return null;
        enforceSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        enforceSize(parcel, size, 4);
        return parcel.readInt() != 0;
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        enforceSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        enforceSize(parcel, size, 4);
        return parcel.readFloat();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        enforceSize(parcel, size, 8);
        return parcel.readDouble();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // pos is the payload start. After the parcel's own read, the position is set to pos +
        // size, so payload padding or a shorter read still leaves the parcel at the next header.
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        // The nested creator reads from the same parcel; the repositioning below keeps this
        // field's size in charge even if the creator reads more or less.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        // The element count comes from the parcel's own array encoding; the header size only fixes
        // where the next field starts.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(pos + size);
        return value;
    }

    // The same calls under the other names the callers use.

    public static int readObjectHeader(Parcel parcel) { return validateObjectHeader(parcel); }

    /**
     * Each of these returns the end position from validateObjectHeader, exactly as it does; pair
     * it with one of the end checks below.
     */
    public static int beginObjectRead(Parcel parcel) { return validateObjectHeader(parcel); }

    public static int readObjectEnd(Parcel parcel) { return validateObjectHeader(parcel); }

    public static int beginObjectHeader(Parcel parcel) { return validateObjectHeader(parcel); }

    public static int readFieldHeader(Parcel parcel) { return readHeader(parcel); }

    public static int readFieldId(Parcel parcel) { return readHeader(parcel); }

    public static int assertValidFieldId(int header) { return getFieldId(header); }

    /**
     * Despite sharing validateObjectHeader's name, this two-argument overload only checks the end
     * position, as ensureAtEnd does.
     */
    public static void validateObjectHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void ensureObjectEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void finishObject(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void validateObjectEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void checkObjectEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void validateHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void finishObjectRead(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void finishObjectHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void finishHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void checkEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    public static void skipField(Parcel parcel, int header) { skipUnknownField(parcel, header); }

    /**
     * These forward unchanged, so size 0 still gives null and fixed sizes are still enforced.
     */
    public static String readString(Parcel parcel, int header) { return createString(parcel, header); }

    public static Integer readInteger(Parcel parcel, int header) { return readIntegerObject(parcel, header); }

    public static Long readNullableLong(Parcel parcel, int header) { return readLongObject(parcel, header); }

    public static Float readNullableFloat(Parcel parcel, int header) { return readFloatObject(parcel, header); }

    public static Double readNullableDouble(Parcel parcel, int header) { return readDoubleObject(parcel, header); }

    public static IBinder readStrongBinder(Parcel parcel, int header) { return readIBinder(parcel, header); }

    public static Bundle readBundle(Parcel parcel, int header) { return createBundle(parcel, header); }

    public static ArrayList<String> readStringList(Parcel parcel, int header) { return createStringList(parcel, header); }

    /**
     * readParcelable and readTypedObject both go through createParcelable and behave identically.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    /**
     * The list is rebuilt from the parcel's typed-list encoding with creator; size 0 gives null,
     * not an empty list.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }
}
