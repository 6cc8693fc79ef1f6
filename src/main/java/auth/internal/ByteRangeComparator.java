/*
 * Subclasses compare a byte range starting from a state value; matches starts at state 0 and
 * succeeds only on a result of 0.
 */
package auth.internal;

public abstract class ByteRangeComparator {
    public abstract int compareBytes(int state, byte[] bytes, int index, int limit);

    public final boolean matches(byte[] buffer, int start, int length) {
        return compareBytes(0, buffer, start, length) == 0;
    }
}
