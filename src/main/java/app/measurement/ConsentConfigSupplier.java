/*
 * Answers the ConsentConfig questions from two boolean remote flags of the measurement package.
 * Each flag falls back to false when the provider gives no value for its key that parses.
 */
package app.measurement;

/**
 * Reads the consent flags for new and for all installs.
 */
public final class ConsentConfigSupplier implements ConsentConfig {
    private static final FlagFactory FACTORY = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    public static final Flag<Boolean> NEW_INSTALL = FACTORY.booleanFlag("measurement.consent.enabled_for_new_install", false);
    public static final Flag<Boolean> ALL = FACTORY.booleanFlag("measurement.consent.enabled", false);

    @Override
    public final boolean isEnabledForNewInstall() {
        return NEW_INSTALL.get();
    }

    @Override
    public final boolean isEnabled() {
        return ALL.get();
    }

    @Override
    public final boolean reset() {
        // Does no clearing of its own; each call reports true.
        return true;
    }
}
