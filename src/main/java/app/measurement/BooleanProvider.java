/*
 * Holds one condition object, wrapped once at construction, and a static shortcut that returns its
 * test result through the shared instance.
 */
package app.measurement;

public final class BooleanProvider implements Supplier<Condition2> {
    private static final BooleanProvider INSTANCE = new BooleanProvider();
    private final Supplier<Condition2> provider;

    public BooleanProvider() {
        Supplier supplier = ValueWrappers.ofInstance(new ConditionImpl());
        this.provider = ValueWrappers.memoize(supplier);
    }

    public static boolean getFlag() {
        // Reads through the static INSTANCE, so every call uses the provider made when the class
        // loaded.
        return INSTANCE.get().test();
    }

    @Override
    public final Condition2 get() {
        return this.provider.get();
    }
}
