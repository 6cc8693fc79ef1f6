/*
 * A null check that returns its argument, and a byte-array hash for the messages and maps.
 */
package app.measurement;

/**
 * Helpers the messages and maps share.
 */
public final class ProtoUtil {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Starts from the length and folds in each signed byte times 31. A zero result becomes 1, so
     * an empty array hashes to 1.
     */
    public static int hashBytes(byte[] bytes) {
        int hash = bytes.length;
        for (byte b : bytes) {
            hash = hash * 31 + b;
        }
        return hash == 0 ? 1 : hash;
    }
}
