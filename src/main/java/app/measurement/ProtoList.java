package app.measurement;

/**
 * Marks the lists of this runtime that may be frozen in place rather than wrapped.
 */
public interface ProtoList {
}
