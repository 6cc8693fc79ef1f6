/*
 * Defines two measurement config flags, made by a flag factory bound to one namespace URI. The
 * service methods report the boolean flag's value and always report the service as enabled.
 */
package app.measurement;

public final class ConfigFlags2 implements Service {
    public static final Flag<Boolean> persistLastModified;
    public static final Flag<Long> persistLastModifiedId;

    static {
        // Both flags are created once, in the static initializer, so their namespace is fixed for
        // the life of the class.
        FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
        persistLastModified = factory.booleanFlag("measurement.config.persist_last_modified", true);
        persistLastModifiedId = factory.longFlag("measurement.id.config.persist_last_modified", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isPersistLastModified() {
        return persistLastModified.get().booleanValue();
    }
}
