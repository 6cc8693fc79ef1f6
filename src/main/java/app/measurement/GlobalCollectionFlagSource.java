package app.measurement;

/**
 * Whether the global collection flag is honoured.
 */
public interface GlobalCollectionFlagSource {
    boolean isEnabled();
}
