/*
 * Gives static access to a boolean from a ClickIdControl, wrapped by ValueWrappers.ofInstance and
 * then memoize.
 */
package app.measurement;

public final class ConsentFlagHolder implements Supplier<BooleanFlag3> {
    private static final ConsentFlagHolder INSTANCE = new ConsentFlagHolder();
    private final Supplier<BooleanFlag3> flag;

    public ConsentFlagHolder() {
        final Supplier<BooleanFlag3> supplier = ValueWrappers.ofInstance(new ClickIdControl());
        this.flag = ValueWrappers.memoize(supplier);
    }

    public static boolean isEnabled() {
        // Reads through the static INSTANCE, so holders made with the public constructor play no
        // part here.
        return INSTANCE.get().get();
    }

    @Override
    public final BooleanFlag3 get() {
        return flag.get();
    }
}
