/*
 * Implements Condition2.test as the measurement.client.condition boolean flag, which is declared
 * with default false.
 */
package app.measurement;

/**
 * Reads measurement.client.condition.
 */
public final class ConditionImpl implements Condition2 {
    public static final Flag<Boolean> FLAG = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).booleanFlag("measurement.client.condition", false);

    @Override
    public final boolean test() {
        return FLAG.get();
    }
}
