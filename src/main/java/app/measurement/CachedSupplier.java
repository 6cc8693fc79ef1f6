/*
 * Supplies one UploadTruncateFixFlag through a memoized wrapper, and the static isEnabled asks the
 * shared INSTANCE's result whether it's enabled.
 */
package app.measurement;

public final class CachedSupplier implements Supplier<FeatureCheck> {
    private static final CachedSupplier INSTANCE = new CachedSupplier();
    private final Supplier<FeatureCheck> delegate;

    public CachedSupplier() {
        // Each CachedSupplier builds its own flag object, and ValueWrappers.memoize wraps the
        // fixed-instance supplier before it is stored.
        Supplier<FeatureCheck> delegate = ValueWrappers.ofInstance(new UploadTruncateFixFlag());
        this.delegate = ValueWrappers.memoize(delegate);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureCheck get() {
        return this.delegate.get();
    }
}
