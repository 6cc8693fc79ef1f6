/*
 * Single shared holder for one FlagValuesImpl behind a memoizing supplier; the static helpers
 * query it, and ensureEnabled returns true once checkEnabled returns.
 */
package app.measurement;

public final class FlagHolder2 implements Supplier<FlagValues> {
    private static final FlagHolder2 INSTANCE = new FlagHolder2();
    private final Supplier<FlagValues> supplier = ValueWrappers.memoize(ValueWrappers.ofInstance(new FlagValuesImpl()));

    public static boolean isEnabledStatic() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean ensureEnabled() {
        INSTANCE.get().checkEnabled();
        return true;
    }

    @Override
    public final FlagValues get() {
        return this.supplier.get();
    }
}
