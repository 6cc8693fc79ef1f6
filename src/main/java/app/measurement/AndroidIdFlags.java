/*
 * Defines two boolean flags read from the measurement Phenotype namespace: the Android ID delete
 * feature, default on, and Android ID logging, default off. isEnabled reports the delete feature
 * flag's current value.
 */
package app.measurement;

public final class AndroidIdFlags implements AndroidIdFeature {
    public static final Flag<Boolean> androidIdDeleteFeature;
    public static final Flag<Boolean> logAndroidIdEnabled;

    @Override
    public final boolean isEnabled() {
        return androidIdDeleteFeature.get().booleanValue();
    }

    static {
        // Both flags come from one factory, so they share the same namespace URI.
        FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        androidIdDeleteFeature = factory.booleanFlag("measurement.androidId.delete_feature", true);
        logAndroidIdEnabled = factory.booleanFlag("measurement.log_androidId_enabled", false);
    }
}
