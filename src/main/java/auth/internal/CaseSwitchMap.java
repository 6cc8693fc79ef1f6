/*
 * Builds, once when the class loads, a fixed seven-slot int table that maps each index from 0 to 6
 * to a distinct label from 1 to 7.
 */
package auth.internal;

public final class CaseSwitchMap {
    // Lookup table from case positions to switch labels.
    public static final int[] mapping;

    static {
        FieldNumbers.allValues();
        // Each slot is written exactly once below; for example, mapping[3] becomes 1 and
        // mapping[0] becomes 6.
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
