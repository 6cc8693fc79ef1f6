package auth.internal;

/** The unknown-field schema handed to the message schemas. */
public abstract class UnknownFieldSchema<T, B> extends FieldSetSchema<T, B> {
}
