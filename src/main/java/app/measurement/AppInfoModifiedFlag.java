/*
 * Exposes a boolean flag, default true, read from the flag store for the measurement package;
 * isAllowed follows the flag's value while isEnabled always returns true.
 */
package app.measurement;

public final class AppInfoModifiedFlag implements ConfigFeature {
    public static final Flag<Boolean> USE_APPINFO_MODIFIED = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).booleanFlag("measurement.service.use_appinfo_modified", true);

    @Override
    public final boolean isAllowed() {
        return USE_APPINFO_MODIFIED.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
