/*
 * Implements ConfigValues over five test flags that one FlagFactory builds once at class load.
 * Each getter returns its own flag's current value.
 */
package app.measurement;

/**
 * The test flags, one of each type; the engine's test flags (app.measurement2.Flags) read the
 * string, boolean and long ones, with the engine's defaults.
 */
public final class ConfigLoader implements ConfigValues {
    private static final FlagFactory FACTORY = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    /**
     * The declared defaults, in order, are "---", -3.0, false, -1 and 0.
     */
    public static final Flag<String> STRING_FLAG = FACTORY.stringFlag("measurement.test.string_flag", "---");
    public static final Flag<Double> DOUBLE_FLAG = FACTORY.doubleFlag("measurement.test.double_flag", -3.0);
    public static final Flag<Boolean> BOOLEAN_FLAG = FACTORY.booleanFlag("measurement.test.boolean_flag", false);
    public static final Flag<Long> LONG_FLAG = FACTORY.longFlag("measurement.test.long_flag", -1L);
    /**
     * Although it is named INT_FLAG and read through getLongAlt, it is a long flag with the key
     * measurement.test.int_flag and default 0.
     */
    public static final Flag<Long> INT_FLAG = FACTORY.longFlag("measurement.test.int_flag", 0L);

    @Override
    public final String getString() {
        return STRING_FLAG.get();
    }

    @Override
    public final double getDouble() {
        return DOUBLE_FLAG.get();
    }

    @Override
    public final boolean getBoolean() {
        return BOOLEAN_FLAG.get();
    }

    @Override
    public final long getLong() {
        return LONG_FLAG.get();
    }

    @Override
    public final long getLongAlt() {
        return INT_FLAG.get();
    }
}
