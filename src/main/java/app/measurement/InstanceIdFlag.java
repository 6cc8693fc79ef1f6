/*
 * Availability check that always reports available, while readiness follows a boolean flag for the
 * instance ID integration, created once in the static initializer with a default of false.
 */
package app.measurement;

public final class InstanceIdFlag implements Availability {
    public static final Flag<Boolean> disableFirebaseInstanceIdFlag;

    static {
        FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        disableFirebaseInstanceIdFlag = factory.booleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return disableFirebaseInstanceIdFlag.get().booleanValue();
    }
}
