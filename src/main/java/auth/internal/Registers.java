package auth.internal;

/** State handed along when a schema merges straight from a byte array. */
public final class Registers {
    private Registers() {
    }
}
