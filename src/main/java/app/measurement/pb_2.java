/*
 * Holds Long flags of the measurement module, each registered by the FlagFactory under the key
 * "measurement.pb_2." plus its name, with a default of 0. Each static accessor returns its flag's
 * current value through Flag.get, so callers read the flag on every call rather than once.
 */
package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class pb_2 {
    /**
     * One factory bound to the measurement module's phenotype URI registers every flag below.
     */
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    /**
     * These flags are read with Flag.get each time an accessor is called.
     */
    private static final Flag<Long> CONST_3 = FLAGS.longFlag("measurement.pb_2.const_3", 0L);
    private static final Flag<Long> FINALLY_3 = FLAGS.longFlag("measurement.pb_2.finally_3", 0L);
    private static final Flag<Long> IMPLEMENTS_3 = FLAGS.longFlag("measurement.pb_2.implements_3", 0L);
    private static final Flag<Long> NEW_4 = FLAGS.longFlag("measurement.pb_2.new_4", 0L);
    private static final Flag<Long> THROWS_3 = FLAGS.longFlag("measurement.pb_2.throws_3", 0L);
    private static final Flag<Long> VOLATILE_3 = FLAGS.longFlag("measurement.pb_2.volatile_3", 0L);

    private pb_2() {
    }

    public static long const__3() {
        return CONST_3.get();
    }

    public static long finally__3() {
        return FINALLY_3.get();
    }

    public static long implements__3() {
        return IMPLEMENTS_3.get();
    }

    public static long new__4() {
        return NEW_4.get();
    }

    public static long throws__3() {
        return THROWS_3.get();
    }

    public static long volatile__3() {
        return VOLATILE_3.get();
    }
}
