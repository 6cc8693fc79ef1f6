/*
 * Fills a seven-slot int table once, when the class is initialized, giving the seven slots the
 * values 1 to 7. Each store sits in its own try block that catches NoSuchFieldError.
 */
package app.measurement;

public final class MethodSwitchMap {
    // Ordinal lookup table used to dispatch on message methods.
    public static final int[] METHOD_ORDINALS;

    static {
        // Calling values() first makes MessageMethod initialize before the table is filled.
        MessageMethod.values();
        METHOD_ORDINALS = new int[7];
        try {
            METHOD_ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
