package auth.internal;

/** A list of longs read without boxing. */
public interface Value {
    long getLong(int index);
}
