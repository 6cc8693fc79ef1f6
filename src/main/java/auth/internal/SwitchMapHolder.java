/*
 * Fills, at class initialization, a seven-entry int table in which every index from 0 to 6
 * receives its own label between 1 and 7.
 */
package auth.internal;

public final class SwitchMapHolder {
    // Lookup table from case positions to switch labels.
    public static final int[] mapping;

    static {
        // Runs before the table is allocated, so FieldNumbers is initialized first; any value it
        // returns is discarded.
        FieldNumbers.allValues();
        mapping = new int[7];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
