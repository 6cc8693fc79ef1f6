package app.measurement;

/**
 * Selects the ListFieldMerger constructor that others may call.
 */
public final class ListMergerAccess {
}
