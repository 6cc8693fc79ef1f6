package auth.internal;

import java.util.List;

/** Reads, merges and freezes the list fields of messages, found by field offset. */
public abstract class ListFieldBase {
    public ListFieldBase(ListFieldMarker unused) {
    }

    /** The list at the offset, made mutable first. */
    public abstract <E> List<E> getList(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
