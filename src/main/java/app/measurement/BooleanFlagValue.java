package app.measurement;

/**
 * A boolean flag; the provider's "true" and "false" are its values.
 */
public final class BooleanFlagValue extends Flag {
    public BooleanFlagValue(FlagFactory factory, String name, Boolean defaultValue, boolean unused) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    public final Object parseValue(Object value) {
        if ("true".equalsIgnoreCase((String) value)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase((String) value)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
