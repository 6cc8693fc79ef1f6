package app.measurement;

/**
 * Whether the Android id feature is on.
 */
public interface AndroidIdFeature {
    boolean isEnabled();
}
