/*
 * Holds two InstanceSchema singletons: a lite one created directly, and a full one loaded by
 * reflection that stays null when that class can't be found or constructed.
 */
package app.measurement;

public final class SchemaProvider {
    private static final InstanceSchema FULL_SCHEMA;
    private static final InstanceSchema LITE_SCHEMA = new InstanceSchema();

    static {
        InstanceSchema instance = null;
        // Any exception during lookup or construction is swallowed and leaves FULL_SCHEMA null, so
        // callers of getFullSchema must handle a null result.
        try {
            instance = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        FULL_SCHEMA = instance;
    }

    public static InstanceSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static InstanceSchema getLiteSchema() {
        return LITE_SCHEMA;
    }
}
