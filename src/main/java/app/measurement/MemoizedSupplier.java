/*
 * Builds a ConsentConfig supplier once and shares it through the static INSTANCE. The static
 * checks read their answers from the config that INSTANCE supplies.
 */
package app.measurement;

public final class MemoizedSupplier implements Supplier<ConsentConfig> {
    private static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
    private final Supplier<ConsentConfig> delegate;

    public MemoizedSupplier() {
        // Wraps a single ConsentConfigSupplier instance and passes it through
        // ValueWrappers.memoize.
        Supplier<ConsentConfig> supplier = ValueWrappers.ofInstance(new ConsentConfigSupplier());
        this.delegate = ValueWrappers.memoize(supplier);
    }

    @Override
    public final ConsentConfig get() {
        return this.delegate.get();
    }

    public static boolean isEnabledForNew() {
        return INSTANCE.get().isEnabledForNewInstall();
    }

    public static boolean isEnabledForBoth() {
        return INSTANCE.get().isEnabled();
    }

    /**
     * Calls reset on the supplied config, then returns true regardless of what reset did.
     */
    public static boolean runAndReturnTrue() {
        INSTANCE.get().reset();
        return true;
    }
}
