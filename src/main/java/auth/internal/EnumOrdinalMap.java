/*
 * Builds a static seven-entry table, once at class load and after calling FieldNumbers.sequence(),
 * that maps ordinal positions to switch-case numbers 1 to 7.
 */
package auth.internal;

public final class EnumOrdinalMap {
    // Switch-case numbers indexed by ordinal.
    public static final int[] ordinals;

    static {
        FieldNumbers.sequence();
        ordinals = new int[7];

        // Each store has its own guard, so a NoSuchFieldError caught in one block leaves that slot
        // at 0 and the rest still fill; for example ordinals[3] becomes 1 and ordinals[0] becomes
        // 6.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
