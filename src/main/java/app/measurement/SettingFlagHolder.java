/*
 * Gives static access to a boolean from a SyntheticDataFlag, wrapped by ValueWrappers.ofInstance
 * and then memoize inside one shared holder.
 */
package app.measurement;

public final class SettingFlagHolder implements Supplier<BooleanFlagProvider> {
    private static final SettingFlagHolder INSTANCE = new SettingFlagHolder();
    private final Supplier<BooleanFlagProvider> flag;

    public SettingFlagHolder() {
        final Supplier<BooleanFlagProvider> supplier = ValueWrappers.ofInstance(new SyntheticDataFlag());
        this.flag = ValueWrappers.memoize(supplier);
    }

    public static boolean isEnabled() {
        // Reads through the static INSTANCE, so SettingFlagHolder objects made elsewhere are never
        // consulted here.
        return INSTANCE.get().get();
    }

    @Override
    public final BooleanFlagProvider get() {
        return flag.get();
    }
}
