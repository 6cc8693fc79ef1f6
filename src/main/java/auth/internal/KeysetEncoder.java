package auth.internal;

/** Writes bytes as lower-case hex, as keysets are kept in preferences. */
public final class KeysetEncoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private KeysetEncoder() {
    }

    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            chars[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(chars);
    }
}
