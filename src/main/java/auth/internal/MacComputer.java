package auth.internal;

/** Joins byte arrays, as the MAC input and the ciphertext are laid out. */
public final class MacComputer {
    private MacComputer() {
    }

    public static byte[] compute(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int position = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, position, part.length);
            position += part.length;
        }
        return joined;
    }
}
