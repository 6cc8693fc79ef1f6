package auth.internal;

/** The extension values of an extendable message. */
public final class FieldSet<T> {
    private FieldSet() {
    }
}
