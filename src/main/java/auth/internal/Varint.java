package auth.internal;

/** Sizes of varint-encoded values. */
public final class Varint {
    private Varint() {
    }

    /** Bytes taken by value as an unsigned 32-bit varint: 1 below 128, up to 5. */
    public static int encodedSize(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
