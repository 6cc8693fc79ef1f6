package app.measurement;

/**
 * Freezes and merges a list field, given the field's offset in its message.
 */
public abstract class ListMerger2 {
    public ListMerger2(Object unused) {
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeFrom(Object message, Object other, long offset);
}
