package app.measurement;

/**
 * Attaches a throwable to another as suppressed.
 */
public abstract class SuppressorBase {
    public abstract void addSuppressed(Throwable parent, Throwable child);
}
