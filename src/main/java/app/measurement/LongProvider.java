/*
 * Holds one clock object, wrapped once at construction, and a static shortcut that returns its
 * current time as a long.
 */
package app.measurement;

public final class LongProvider implements Supplier<Clock2> {
    private static final LongProvider INSTANCE = new LongProvider();
    private final Supplier<Clock2> provider;

    public LongProvider() {
        Supplier supplier = ValueWrappers.ofInstance(new ClockImpl());
        this.provider = ValueWrappers.memoize(supplier);
    }

    public static long getLong() {
        // Uses the static INSTANCE on every call, not a new provider.
        return INSTANCE.get().now();
    }

    @Override
    public final Clock2 get() {
        return this.provider.get();
    }
}
