package app.measurement;

/**
 * Selects the MapEntryIterator constructor that others may call.
 */
public final class EntryMarker {
}
