package app.measurement;

/**
 * A builder seen from a schema: it hands out its message without the initialization check.
 */
public interface Schema {
    MessageReader buildPartial();
}
