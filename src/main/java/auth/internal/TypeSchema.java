package auth.internal;

/** A schema as the size and list helpers take it. */
public interface TypeSchema<T> extends Schema<T> {
}
