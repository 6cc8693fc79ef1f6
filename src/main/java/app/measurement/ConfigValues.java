package app.measurement;

/**
 * The test flags, one of each type.
 */
public interface ConfigValues {
    String getString();

    double getDouble();

    boolean getBoolean();

    long getLong();

    long getLongAlt();
}
