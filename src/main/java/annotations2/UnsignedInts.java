package annotations2;

/**
 * An int read as unsigned.
 */
public final class UnsignedInts {
    private UnsignedInts() {
    }

    public static long toUnsignedLong(int value) {
        return value & 0xFFFFFFFFL;
    }
}
