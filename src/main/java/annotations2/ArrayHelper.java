/*
 * Linear equals-based search: a null array yields false, and a null value matches a null element.
 */
package annotations2;

/**
 * Array lookups by equals.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> boolean contains(T[] array, T value) {
        if (array != null) {
            for (T each : array) {
                if (each == null ? value == null : each.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
