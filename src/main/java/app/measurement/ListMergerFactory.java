package app.measurement;

/**
 * Selects the ListMerger constructor that others may call.
 */
public final class ListMergerFactory {
}
