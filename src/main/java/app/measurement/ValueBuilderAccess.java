package app.measurement;

/**
 * Selects a message builder's constructor that the message calls.
 */
public final class ValueBuilderAccess {
}
