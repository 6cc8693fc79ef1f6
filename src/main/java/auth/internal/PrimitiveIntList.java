package auth.internal;

/** A list of ints read without boxing. */
public interface PrimitiveIntList {
    int getInt(int index);
}
