package app.measurement;

/**
 * The persisted last-modified config flag.
 */
public interface Service {
    boolean isEnabled();

    boolean isPersistLastModified();
}
