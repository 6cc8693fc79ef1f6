/*
 * Builds a static table from MethodKind positions to case labels 1 through 7; for example, index 3
 * maps to 1 and index 0 maps to 6.
 */
package auth.internal;

/** Maps {@link MethodKind} ordinals to switch case numbers. */
public final class MethodKindSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Calling values() makes MethodKind initialize before the table is filled.
        MethodKind.values();
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
