/*
 * Reports the boolean remote flag measurement.client.flag_values, which is false when the provider
 * gives no value that parses. It also reports a compiled-in check that is always true.
 */
package app.measurement;

/**
 * Reads measurement.client.flag_values.
 */
public final class FlagValuesImpl implements FlagValues {
    public static final Flag<Boolean> FLAG = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).booleanFlag("measurement.client.flag_values", false);

    @Override
    public final boolean checkEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return FLAG.get();
    }
}
