/*
 * Gives static access to a BooleanFeature from a NonNullOriginFlag, wrapped by
 * ValueWrappers.ofInstance and then memoize.
 */
package app.measurement;

public final class TimerFlagHolder implements Supplier<BooleanFeature> {
    private static final TimerFlagHolder INSTANCE = new TimerFlagHolder();
    private final Supplier<BooleanFeature> flag;

    public TimerFlagHolder() {
        final Supplier supplier = ValueWrappers.ofInstance(new NonNullOriginFlag());
        this.flag = ValueWrappers.memoize(supplier);



    }

    public static boolean isEnabled() {
        // Unlike the other flag holders, calls isEnabled on a BooleanFeature rather than get, and
        // always goes through the static INSTANCE.
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final BooleanFeature get() {

        return this.flag.get();
    }
}
