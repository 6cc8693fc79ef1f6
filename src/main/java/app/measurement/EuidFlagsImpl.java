/*
 * Backs EuidFlags with two boolean flags that the static initializer creates once from a
 * FlagFactory bound to the measurement namespace URI. Each getter unboxes its flag's current
 * value.
 */
package app.measurement;

public final class EuidFlagsImpl implements EuidFlags {
    public static final Flag<Boolean> euidClientDevFlag;
    public static final Flag<Boolean> euidServiceFlag;

    static {
        // Initialize flags under gms.measurement namespace
        FlagFactory flagFactory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        // Both flags are created with false as their default value.
        euidClientDevFlag = flagFactory.booleanFlag("measurement.euid.client.dev", false);
        euidServiceFlag = flagFactory.booleanFlag("measurement.euid.service", false);
    }

    @Override
    public final boolean isEuidClientDev() {
        return euidClientDevFlag.get().booleanValue();
    }

    @Override
    public final boolean isEuidService() {
        return euidServiceFlag.get().booleanValue();
    }
}
