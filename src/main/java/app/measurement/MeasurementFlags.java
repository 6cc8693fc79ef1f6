/*
 * Exposes one boolean flag, created when the class loads from a factory bound to a fixed URI, with
 * a default of true; getValue reads its current value.
 */
package app.measurement;

public final class MeasurementFlags implements BooleanFlag {
    public static final Flag<Boolean> LOG_EVENT_AND_BUNDLE_V2;

    static {
        FlagFactory forUri = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        LOG_EVENT_AND_BUNDLE_V2 = forUri.booleanFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean getValue() {
        return LOG_EVENT_AND_BUNDLE_V2.get().booleanValue();
    }
}
