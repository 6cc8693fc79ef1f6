package auth.internal;

import java.util.List;

/** A list field that can be frozen, and copied into a mutable list. */
public interface GrowableList<E> extends List<E> {
    GrowableList<E> mutableCopyWithCapacity(int capacity);

    boolean isMutable();

    void makeImmutable();
}
