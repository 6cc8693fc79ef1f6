/*
 * Supplies the numbers 1 to 7; each call builds a new array, so callers may change it freely.
 */
package auth.internal;

public final class FieldNumbers {
    public static int[] sequence() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }

    public static int[] values() {
        return sequence();
    }

    public static int[] allValues() {
        return sequence();
    }
}
