package auth.internal;

/** A key derived from a master key. */
public interface Subkey {
}
